/*
 * Tracks a MAX interstitial through load, display and dismissal and keeps one preloaded.
 * loadIfNeeded requests an ad only when AppLovin is the active network, the user is not gold or
 * premium, nothing is loading or showing, no fresh ad is held and location is resolved.
 * interstitialAd, callback and context are not assigned in this class. callback is notified when
 * the ad closes or fails to show, then the next ad is preloaded.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import adnetwork.AdProvider;
import callbacks.AdShowCallback;
import ads.AdsLocationManager;

import java.util.Date;

import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.MyApp;

public final class AppLovinInterstitialListener implements MaxAdListener {
    public MaxInterstitialAd interstitialAd;
    public boolean loading;
    public boolean loaded;
    public boolean showing;
    public AdShowCallback callback;
    public Context context;
    public long loadedAtMillis;
    public int displayCount;

    // A loaded ad counts as fresh for four hours
    public final boolean isAdFresh() {
        // Example: with loadedAtMillis 1,000 and now 14,401,000 the difference is 14,400,000,
        // which is not below the limit, so the ad is stale.
        return this.loaded && new Date().getTime() - this.loadedAtMillis < 14400000;
    }

    public final void loadIfNeeded() {
        if (AdsLocationManager.adNetwork == AdProvider.APP_LOVIN && !HomeActivity.isGoldUser && !HomeActivity.isPremiumUser && !this.loading && !isAdFresh() && !this.showing && AdsLocationManager.locationResolved) {
            this.loading = true;
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onAdLoaded(MaxAd p0) {
        this.loading = false;
        this.loaded = true;
        this.showing = false;
        // Start of the freshness window used by isAdFresh.
        this.loadedAtMillis = new Date().getTime();
    }

    @Override
    public void onAdLoadFailed(String p0, MaxError p1) {
        p1.getMessage();
        this.loading = false;
        // Only the flags are reset; nothing retries until loadIfNeeded is called again.
        this.loaded = false;
    }

    @Override
    public void onAdDisplayed(MaxAd p0) {
        MyApp.isInterstitialBlocked = true;
        this.showing = true;
        this.loaded = false;
        // Each display sets the app-wide MyApp flag and zeroes displayCount.
        this.displayCount = 0;
    }

    @Override
    public void onAdDisplayFailed(MaxAd p0, MaxError p1) {
        this.loaded = false;
        this.showing = false;
        AdShowCallback adShowCallback = this.callback;
        if (adShowCallback != null) {
            // The caller's continuation runs even though nothing was shown.
            adShowCallback.onComplete();
        }
        loadIfNeeded();
    }

    @Override
    public void onAdClicked(MaxAd p0) {
    }

    @Override
    public void onAdHidden(MaxAd p0) {
        AppLovinInterstitialListener appLovinManager = this;
        appLovinManager.showing = false;
        appLovinManager.loaded = false;
        AdShowCallback adShowCallback = this.callback;
        if (adShowCallback != null) {
            adShowCallback.onComplete();
        }
        // The caller is notified first, then the next ad is preloaded.
        appLovinManager.loadIfNeeded();
    }
}
