package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.CallbackHub
import app.db.HistoryDao
import app.home.HomeFragment
import app.model.CurrentServerRequest
import app.speedtest.helpers.RequestQueueHolder
import app.speedtest.helpers.VolleyStringRequest
import app.ui.AdsLocationHandler
import app.ui.speedTestTick
import com.android.volley.Request
import com.android.volley.Response
import servers.ViewFinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.wellania.wifi.speedtest.MyApp
import types.RequestStatus

// The server-list request of MyApp.speedTestState: how long one try may take and how many tries
// an unanswered request gets before it counts as cancelled.
const val SERVER_REQUEST_TICK_MILLIS = 10_000L
const val SERVER_REQUEST_MAX_TRIES = 3

/**
 * Starts one server-list request: a new request number in MyApp.speedTestState, then a Volley GET
 * of "<server setting>location", whose answer CallbackHub parses and AdsLocationHandler stores. A
 * refused lookup (HTTP 429) is announced with the TooMuchRequestsForServers broadcast. An
 * unanswered request is cancelled after a few ticks (see scheduleRetry). fragment, when given, is
 * the Home screen that shows the outcome.
 */
fun requestServers(context: Context, dao: HistoryDao, fragment: HomeFragment?) {
    val appContext = context.applicationContext
    val baseUrl = ViewFinder.configure(appContext)
    val requestNumber = MyApp.speedTestState.requestNumber + 1
    MyApp.speedTestState = CurrentServerRequest(System.currentTimeMillis(), RequestStatus.Idle, requestNumber, 0)
    val handler = AdsLocationHandler(appContext, dao, fragment, requestNumber)
    val holder = RequestQueueHolder.getInstance(appContext)
    val request = VolleyStringRequest(
        Request.Method.GET,
        baseUrl + "location",
        @Suppress("UNCHECKED_CAST") (CallbackHub(12, holder, handler) as Response.Listener<String>),
        Response.ErrorListener { error ->
            if (error.networkResponse?.statusCode == 429) {
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent("net.wellania.wifi.speedtest.TooMuchRequestsForServers"))
            }
            handler.onError(error.toString())
        }
    )
    RequestQueueHolder.requestQueue.add(request)
    val app = appContext as MyApp
    CoroutineScope(Dispatchers.Default).launch {
        speedTestTick(SERVER_REQUEST_TICK_MILLIS, requestNumber, app, appContext)
    }
}

/** Starts a new, not yet answered server-list request; answers to older ones are then ignored. */
fun resetSpeedTest(app: MyApp, activity: Activity) {
    val state = MyApp.speedTestState
    MyApp.speedTestState = CurrentServerRequest(System.currentTimeMillis(), RequestStatus.Idle, state.requestNumber + 1, 0)
}

/** Ends a request that is over (cancelled or completed), so the next Home visit asks again. */
fun finishTest(app: MyApp, activity: Activity) {
    resetSpeedTest(app, activity)
}

/**
 * Called each time a request has waited one more tick. A request still unanswered after
 * SERVER_REQUEST_MAX_TRIES ticks is cancelled; otherwise the next tick is started.
 */
fun scheduleRetry(app: MyApp, context: Context, token: Long, retryTime: Int) {
    val state = MyApp.speedTestState
    if (state.requestNumber != token || state.status != RequestStatus.Idle) {
        return
    }
    if (retryTime >= SERVER_REQUEST_MAX_TRIES) {
        state.status = RequestStatus.Cancelled
    } else {
        CoroutineScope(Dispatchers.Default).launch {
            speedTestTick(SERVER_REQUEST_TICK_MILLIS, token, app, context)
        }
    }
}
