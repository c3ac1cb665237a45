/*
 * Serves two users of AdMob interstitials, chosen by variant: 0 means target is an
 * InterstitialAdManager, any other value means a RoutingActivity. For the manager, load results
 * only update its ad, loading flag and load time. For the routing activity, a loaded ad gets
 * full-screen and paid-event listeners and is shown at once unless adSkipped is set. If adSkipped
 * is set, or the load fails, the activity goes straight to openHome.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

import net.wellania.wifi.speedtest.RoutingActivity;
import app.base.RoutingAdRevenueListener;
import app.base.RoutingFullScreenCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int variant;
    public final Object target;


    public InterstitialLoadCallback(Object target, int variant) {
        super();
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The cast of target must match variant; a mismatched pair throws ClassCastException.
        switch (this.variant) {
            case 0:
                loadAdError.getMessage();
                InterstitialAdManager manager = (InterstitialAdManager) target;
                // Only loading is reset, so any ad held earlier and its load time stay as they
                // were.
                manager.loading = false;
                return;
            default:
                loadAdError.getMessage();
                RoutingActivity routingActivity = (RoutingActivity) target;
                routingActivity.openHome();
                return;

        }
    }

    @Override
    public void onAdLoaded(InterstitialAd o) {
        switch (this.variant) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) o;
                ad.getResponseInfo().getMediationAdapterClassName();
                InterstitialAdManager manager = (InterstitialAdManager) target;
                manager.interstitialAd = ad;
                manager.loading = false;
                // The moment the four-hour age check in loadInterstitial measures from.
                manager.lastLoadTime = new Date().getTime();
                return;
            }
            default: {
                InterstitialAd ad = (InterstitialAd) o;
                ad.getResponseInfo().getMediationAdapterClassName();
                RoutingActivity routingActivityRef = (RoutingActivity) target;
                routingActivityRef.interstitialAd = ad;
                // The listeners are attached before show is called.
                ad.setFullScreenContentCallback(new RoutingFullScreenCallback(routingActivityRef));
                InterstitialAd interstitialAd = routingActivityRef.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setOnPaidEventListener(new RoutingAdRevenueListener(routingActivityRef));
                }
                // When adSkipped is already set as the load completes, the ad is stored but not
                // shown and navigation goes ahead.
                if (!routingActivityRef.adSkipped.get()) {
                    InterstitialAd interstitialAd2 = routingActivityRef.interstitialAd;
                    if (interstitialAd2 != null) {
                        interstitialAd2.show(routingActivityRef);
                    }
                } else {
                    routingActivityRef.openHome();
                }
            }
        }
    }
}
