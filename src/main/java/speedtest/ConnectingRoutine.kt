package speedtest

import app.ads.CallbackHub
import app.db.HistoryDao
import app.home.HomeFragment
import app.model.CurrentServerRequest
import app.speedtest.helpers.RequestQueueHolder
import app.speedtest.helpers.VolleyStringRequest
import app.ui.AdsLocationHandler
import com.android.volley.Request
import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.wellania.wifi.speedtest.MyApp
import servers.ViewFinder
import types.RequestStatus

/**
 * Starts one server-list request: a new request number in MyApp.speedTestState, then a Volley GET
 * of "<server setting>location", whose answer CallbackHub parses and AdsLocationHandler stores.
 */
class ConnectingRoutine(
    val mainDao: HistoryDao,
    val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext().applicationContext
        val baseUrl = ViewFinder.configure(context)
        val requestNumber = MyApp.speedTestState.requestNumber + 1
        MyApp.speedTestState = CurrentServerRequest(System.currentTimeMillis(), RequestStatus.Idle, requestNumber, 0)
        val handler = AdsLocationHandler(mainDao, fragment, requestNumber)
        val holder = RequestQueueHolder.getInstance(context)
        val request = VolleyStringRequest(
            Request.Method.GET,
            baseUrl + "location",
            @Suppress("UNCHECKED_CAST") (CallbackHub(12, holder, handler) as Response.Listener<String>),
            Response.ErrorListener { error -> handler.onError(error.toString()) }
        )
        RequestQueueHolder.requestQueue.add(request)
    }
}
