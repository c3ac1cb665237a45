/*
 * Waits, then schedules another retry for the request identified by token, counting the attempts
 * in the shared state.
 */
package app.ui

import android.content.Context
import kotlinx.coroutines.delay
import net.wellania.wifi.speedtest.MyApp
import utils.scheduleRetry

internal suspend fun speedTestTick(delayMillis: Long, token: Long, app: MyApp, context: Context) {
    delay(delayMillis)
    val firstState = MyApp.speedTestState
    // A newer request changes requestNumber, so a stale tick with token 4 does nothing while the
    // state holds 5.
    if (firstState.requestNumber == token) {
        firstState.retryTime++
        val retryTime = firstState.retryTime
        scheduleRetry(app, context, token, retryTime)
    }
}
