/*
 * Loads an app open ad only when the AD_PLUS network is selected, the user is neither gold nor
 * premium, and no request is in flight. The load callback receives this manager.
 * FullScreenAdCallback clears appOpenAd and shown when the ad is dismissed or fails to show, and
 * then calls loadAd again.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import adnetwork.AdProvider;
import androidx.core.content.ContextCompat;
import ads.AdsLocationManager;
import ads.ConsentManager;
import net.wellania.wifi.speedtest.HomeActivity;

public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public final ConsentManager consentManager;
    public final String logTag;
    public long loadTime;
    public boolean requesting;
    public boolean shown;

    public AppOpenAdManager(Context context) {
        this.logTag = AppOpenAdManager.class.getSimpleName();
        this.consentManager = ConsentManager.provider.getConsentManager(context);
    }

    public final void loadAd(Context context) {
        if (AdsLocationManager.adNetwork == AdProvider.AD_PLUS && !HomeActivity.isGoldUser && !HomeActivity.isPremiumUser && !this.requesting) {
            // a loaded ad is reused for up to four hours
            if (this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000) {
                // Set before the request, so a second call made while loading returns early.
                // Example: an ad loaded three hours ago gives an elapsed time of 10800000, below
                // the limit, so no new request is made.
                this.requesting = true;
                AdRequest adRequestBuild = new AdRequest.Builder().build();
                // The ad unit id is read from a string resource, and the result arrives in
                // AppOpenLoadCallback.
                AppOpenAd.load(context, ContextCompat.getString(context, 2131951628), adRequestBuild, new AppOpenLoadCallback(this));
            }
        }
    }
}
