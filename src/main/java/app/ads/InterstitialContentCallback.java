/*
 * Handles the full-screen events of an AdMob interstitial for an InterstitialAdManager. Dismissal
 * and show failure both drop the used ad, let the caller's AdShowCallback continue and preload the
 * next ad while consent still allows it. A successful show sets the app-wide block flag and zeroes
 * the manager's showCounter.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import callbacks.AdShowCallback;
import net.wellania.wifi.speedtest.MyApp;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final AdShowCallback cb;
    public final Activity activity;

    public InterstitialContentCallback(InterstitialAdManager manager, AdShowCallback callback, Activity activity) {
        this.manager = manager;
        this.cb = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdManager i = this.manager;
        // Nulling the ad makes loadInterstitial's "no ad" check pass at once instead of after four
        // hours.
        i.interstitialAd = null;
        AdShowCallback adShowCallback = this.cb;
        if (adShowCallback != null) {
            // cb may be null; then only the reload happens.
            adShowCallback.onComplete();
        }
        // Checked here as well as inside loadInterstitial; with consent withdrawn nothing is
        // requested.
        if (this.manager.consentManager.consentInfo.canRequestAds()) {
            this.manager.loadInterstitial(this.activity);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adError.getMessage();
        InterstitialAdManager interstitialAdManager = this.manager;
        // A failed show also discards the ad, so the reload below can fetch a new one.
        interstitialAdManager.interstitialAd = null;
        AdShowCallback adShowCallback = this.cb;
        if (adShowCallback != null) {
            adShowCallback.onComplete();
        }
        if (interstitialAdManager.consentManager.consentInfo.canRequestAds()) {
            this.manager.loadInterstitial(this.activity);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAdManager i = this.manager;
        MyApp.isInterstitialBlocked = true;
        i.showCounter = 0;
    }
}
