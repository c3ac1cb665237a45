package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.wellania.wifi.speedtest.RoutingActivity

/**
 * Polls once a second, launching a new Main coroutine for each retry. With retryCount starting at
 * 0, it gives up waiting after about 60 seconds.
 * A finishing activity stops the polling.
 */
suspend fun retryPremiumUIUpdateCoroutine(activity: RoutingActivity, retryCount: Int){
    delay(1000L)
    if (activity.isFinishing) return
    if (activity.adDisplayed.get() || retryCount >= 60) {
        // If an interstitial is still loading at this point, Home is not opened and polling stops.
        if (!activity.interstitialLoading.get()){
            activity.openHome()
        }
    } else {
        CoroutineScope(Dispatchers.Main).launch {
            retryPremiumUIUpdateCoroutine(activity, retryCount+1)
        }
    }
}

/**
 * The retry that RoutingCountdownTimer launches when its countdown ends and no ad is on screen.
 */
class RoutingRetryCoroutine(
    private val activity: RoutingActivity,
    private val retryCount: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        retryPremiumUIUpdateCoroutine(activity, retryCount)
    }
}
