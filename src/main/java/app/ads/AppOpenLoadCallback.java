/*
 * Receives the outcome of an AdMob app-open ad request and writes it back into the
 * AppOpenAdManager that made it. Both outcomes clear the owner's requesting flag so another
 * request can start; only success stores the ad and stamps loadTime.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import runtime.KotlinIntrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager owner;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.owner = appOpenAdManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        KotlinIntrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AppOpenAdManager appOpenAdManager = this.owner;
        Log.d(appOpenAdManager.logTag, loadAdError.getMessage());
        // On failure the owner's previous appOpenAd and loadTime are left untouched.
        appOpenAdManager.requesting = false;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        KotlinIntrinsics.checkNotNullParameter(appOpenAd, "ad");
        AppOpenAdManager appOpenAdManager = this.owner;
        Log.d(appOpenAdManager.logTag, "OpenApp Ad: Loaded... MeditationAdapterName: " + appOpenAd.getResponseInfo().getMediationAdapterClassName() + " ");
        appOpenAdManager.appOpenAd = appOpenAd;
        appOpenAdManager.requesting = false;
        // Load moment in milliseconds since the epoch.
        appOpenAdManager.loadTime = new Date().getTime();
    }
}
