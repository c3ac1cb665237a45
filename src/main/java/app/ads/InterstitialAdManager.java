/*
 * Keeps one AdMob interstitial preloaded for the AD_PLUS network. loadInterstitial requests an ad
 * only when consent allows ads, the user is not gold or premium, no request is running, and no ad
 * is held or the held one is at least four hours old. InterstitialLoadCallback with variant 0
 * stores the result and clears loading. InterstitialContentCallback drops a used ad and reloads.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adnetwork.AdProvider;
import androidx.core.content.ContextCompat;
import ads.AdsLocationManager;
import ads.ConsentManager;

import java.util.Date;

import net.wellania.wifi.speedtest.HomeActivity;

public final class InterstitialAdManager {
    public InterstitialAd interstitialAd;
    public final ConsentManager consentManager;
    public long lastLoadTime;
    public boolean loading;
    public int showCounter;
    public final int maxShows;

    public InterstitialAdManager(Context context) {
        this.consentManager = ConsentManager.provider.getConsentManager(context);
        // Starts equal to maxShows (3); InterstitialContentCallback sets it to 0 on each display.
        this.showCounter = 3;
        this.maxShows = 3;
    }

    public final void loadInterstitial(Context context) {
        if (this.consentManager.consentInfo.canRequestAds() && AdsLocationManager.adNetwork == AdProvider.AD_PLUS && !HomeActivity.isGoldUser && !HomeActivity.isPremiumUser && !this.loading) {
            // A loaded ad is kept for up to four hours before a new one is requested
            if (this.interstitialAd == null || new Date().getTime() - this.lastLoadTime >= 14400000) {
                // Set before the asynchronous load so overlapping calls make no second request;
                // the callback clears it on both success and failure.
                this.loading = true;
                AdRequest build = new AdRequest.Builder().build();
                InterstitialAd.load(context, ContextCompat.getString(context, 2131951617), build, new InterstitialLoadCallback(this, 0));
            }
        }
    }
}
