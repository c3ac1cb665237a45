package speedtest

import app.db.HistoryDao
import app.home.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import utils.requestServers

/**
 * The Home screen's connect step, run on the IO dispatcher: one server-list request, then the
 * fragment's best-server task is posted again, which shows the outcome on the ring (also after a
 * Retry, when nothing else posts it).
 */
class ConnectingRoutine(
    val mainDao: HistoryDao,
    val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        requestServers(fragment.requireContext(), mainDao, fragment)
        fragment.updateHandler.removeCallbacks(fragment.bestServerUpdateTask)
        fragment.updateHandler.post(fragment.bestServerUpdateTask)
    }
}
