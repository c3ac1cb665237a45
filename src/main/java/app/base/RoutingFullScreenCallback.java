/*
 * Ends the routing screen by calling openHome whether the interstitial is dismissed or fails to
 * show, and sets interstitialLoading when it appears so RoutingCountdownTimer.onFinish does not
 * open home while the ad is on screen.
 */
package app.base;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import net.wellania.wifi.speedtest.RoutingActivity;

public final class RoutingFullScreenCallback extends FullScreenContentCallback {
    public final RoutingActivity activity;

    public RoutingFullScreenCallback(RoutingActivity routingActivity) {
        this.activity = routingActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        RoutingActivity routingActivity = this.activity;
        super.onAdDismissedFullScreenContent();
        routingActivity.openHome();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        RoutingActivity routingActivity = this.activity;
        super.onAdFailedToShowFullScreenContent(adError);
        routingActivity.openHome();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        RoutingActivity routingActivity = this.activity;
        super.onAdShowedFullScreenContent();
        // Once set, the timer leaves opening home to the dismissal callback.
        routingActivity.interstitialLoading.set(true);
    }
}
