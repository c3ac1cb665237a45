/*
 * Waits half a second in the caller's coroutine, then starts a separate main-thread coroutine that
 * puts a banner into the fragment's frame layout. The banner view that is returned is stored on
 * the fragment as adView or maxAdView, depending on the network.
 */
package app.home

import android.content.Context
import android.widget.FrameLayout
import adnetwork.AdProvider
import ads.AdsLocationManager
import app.ads.AdManager
import app.ads.AdMobManager
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.wellania.wifi.speedtest.HomeActivity
import net.wellania.wifi.speedtest.R

suspend fun DelayedLaunchCoroutine(fragment: HomeFragment, context: Context) {

    delay(500)
    // The new CoroutineScope is not tied to the caller or to the fragment's lifecycle, so it can
    // run after the fragment has gone. That is why the block below checks isAdded first.
    CoroutineScope(Dispatchers.Main).launch {
        speedTestLaunchBlock(fragment, context)
    }
}

/**
 * Loads the Home banner into the ad container from the network AdsLocationManager chose. Gold and
 * premium users get none.
 */
private fun speedTestLaunchBlock(fragment: HomeFragment, context: Context) {
    // This check runs after the delay, so a fragment detached during those 500 ms gets no banner.
    if (!fragment.isAdded || HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
        return
    }
    val container = fragment.getBinding().frameLayout as FrameLayout
    // This when is a statement, so a provider value not listed here loads nothing and leaves both
    // ad fields unchanged.
    when (AdsLocationManager.adNetwork) {
        AdProvider.AD_PLUS -> fragment.adView = AdMobManager.getInstance()
            .loadBanner(context, container, R.string.admob_speed_test_banner_unit, AdSize.BANNER, "HomeFragment")
        AdProvider.APP_LOVIN -> fragment.maxAdView = AdManager.getInstance()
            .loadBanner(context, container, R.string.applovin_speed_test_banner_unit, "HomeFragment")
    }
}
