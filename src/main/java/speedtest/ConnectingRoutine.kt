package speedtest

import app.db.HistoryDao
import app.home.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import utils.requestServers

/**
 * The Home screen's connect step, run on the IO dispatcher: one server-list request whose outcome
 * the fragment shows.
 */
class ConnectingRoutine(
    val mainDao: HistoryDao,
    val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        requestServers(fragment.requireContext(), mainDao, fragment)
    }
}
