package adlisteners;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import net.wellania.wifi.speedtest.RoutingActivity;

/**
 * Listener of the splash screen's MAX interstitial (kind 7, target RoutingActivity): a loaded ad
 * is shown unless the countdown already gave up on it; a failed load, a failed show or a closed ad
 * all go on to home, the same way the AdMob path does.
 */
public final class AppLovinInterstitialAdListener implements MaxAdListener {
    public final Object target;
    public final int kind;

    public AppLovinInterstitialAdListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        RoutingActivity activity = (RoutingActivity) this.target;
        MaxInterstitialAd interstitialAd = activity.maxInterstitialAd;
        if (!activity.adSkipped.get() && interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd(activity);
        } else {
            activity.openHome();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("RoutingActivity", "MAX interstitial failed to load: " + error.getMessage());
        ((RoutingActivity) this.target).openHome();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        ((RoutingActivity) this.target).interstitialLoading.set(true);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        ((RoutingActivity) this.target).openHome();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        ((RoutingActivity) this.target).openHome();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
