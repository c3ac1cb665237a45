/*
 * Waits two seconds, then asks the home screen to show its interstitial ad.
 */
package app.base

import kotlinx.coroutines.delay
import net.wellania.wifi.speedtest.HomeActivity

suspend fun homeDelayedInitCoroutine(activity: HomeActivity) {
    delay(2000L)
    activity.showInterstitialAd()
}
