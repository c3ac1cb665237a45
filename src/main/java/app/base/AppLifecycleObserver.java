/*
 * Releases the app's AppLovin interstitial and app-open ads when the observed lifecycle is
 * destroyed. On each resume it may show an app-open ad from whichever network
 * AdsLocationManager.adNetwork names. Both callbacks reach their state through the MyApp given at
 * construction: its ad managers, current activity, visibleActivityCount and isInterstitialPending,
 * plus static flags on MyApp, HomeMenuAdapter and HomeActivity. onResume checks
 * isInterstitialPending and MyApp.isInterstitialBlocked first and resets them only afterwards, so
 * a block raised elsewhere suppresses the ad for the next resume only.
 */
package app.base;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import adapters.HomeMenuAdapter;
import adnetwork.AdProvider;
import ads.AdsLocationManager;
import app.ads.ActivityResultCallback;
import app.ads.AppLovinAppOpenListener;
import app.ads.AppLovinInterstitialListener;
import app.ads.AppOpenAdManager;
import app.ads.CallbackHub;
import app.ads.FullScreenAdCallback;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.MyApp;
import utils.AppUtils;

/**
 * Application-wide lifecycle observer. onDestroy releases both AppLovin ads, and onResume may show
 * an app-open ad each time the app comes back to the foreground.
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final MyApp app;

    public AppLifecycleObserver(MyApp myApp) {
        this.app = myApp;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Runs first, so the reset happens even when a missing ad manager below throws out of this
        // method.
        MyApp.speedTestState.time = -1L;

        MyApp myApp = app;
        AppLovinInterstitialListener appLovinInterstitialListener = myApp.appLovinInterstitialAdManager;
        // This check sits outside the try, so an unset interstitial manager propagates out of
        // onDestroy and the app-open ad below is not destroyed.
        if (appLovinInterstitialListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appLovinInterstitialAdManager");
            throw null;
        }
        // The catch covers both an unset interstitialAd and a failing destroy, printing the trace
        // and moving on so the app-open ad is still released.
        try {
            MaxInterstitialAd maxInterstitialAd = appLovinInterstitialListener.interstitialAd;
            if (maxInterstitialAd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                throw null;
            }
            maxInterstitialAd.destroy();
        } catch (Exception e12) {
            e12.printStackTrace();
        }

        AppLovinAppOpenListener appLovinAppOpenListener = myApp.appLovinOpenAdManager;
        if (appLovinAppOpenListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appLovinOpenAdManager");
            throw null;
        }
        // Same pattern as above: an unset manager throws out of the method, while an unset ad or a
        // failing destroy is only logged.
        try {
            MaxAppOpenAd maxAppOpenAd = appLovinAppOpenListener.appOpenAd;
            if (maxAppOpenAd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
                throw null;
            }
            maxAppOpenAd.destroy();
        } catch (Exception e22) {
            e22.printStackTrace();
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        MyApp myApp = app;
        Log.i(myApp.logTag, "LifeCycle owner: Application Resumed");
        boolean skipAds = AppUtils.shouldSkipAds(myApp);
        // All four must hold: an interstitial marked pending, HomeMenuAdapter not initialized, no
        // block on interstitials and no skip from AppUtils; otherwise control goes straight to the
        // flag reset at the end.
        if (myApp.isInterstitialPending && !HomeMenuAdapter.initialized && !MyApp.isInterstitialBlocked && !skipAds) {
            // The counter is raised, then cleared once it reaches zero or more, so a non-negative
            // count passes at once while a negative one delays the ad: starting at -2, this resume
            // yields -1 and skips, the next yields 0 and proceeds.
            int i10 = myApp.visibleActivityCount + 1;
            myApp.visibleActivityCount = i10;
            if (i10 >= 0) {
                myApp.visibleActivityCount = 0;
                Activity activity = myApp.currentActivity;
                // With no current activity nothing is shown or loaded, though the counter has
                // already been reset to zero.
                if (activity != null) {
                    // Ordinal 0 leads to the Google Mobile Ads manager, which further requires
                    // AD_PLUS, and ordinal 1 to the AppLovin manager, which requires APP_LOVIN;
                    // any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = AdsLocationManager.adNetwork.ordinal();
                    if (ordinal == 0) {
                        AppOpenAdManager appOpenAdManager2 = myApp.admobOpenAdManager;
                        if (appOpenAdManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("admobOpenAdManager");
                            throw null;
                        }
                        if (AdsLocationManager.adNetwork == AdProvider.AD_PLUS && !HomeActivity.isGoldUser && !HomeActivity.isPremiumUser) {
                            // an ad counts as ready only within four hours of loading
                            boolean z = appOpenAdManager2.appOpenAd != null && new Date().getTime() - appOpenAdManager2.loadTime < 14400000L;
                            String str = appOpenAdManager2.logTag;
                            // Without a fresh ad this resume shows nothing and only starts a load,
                            // and only if the consent info allows requesting ads; a later resume
                            // can then show it.
                            if (!z) {
                                Log.d(str, "The app open ad is not ready yet.");
                                if (appOpenAdManager2.consentManager.consentInfo.canRequestAds()) {
                                    appOpenAdManager2.loadAd(activity);
                                }
                            } else {
                                Log.d(str, "Will show ad.");
                                AppOpenAd appOpenAd = appOpenAdManager2.appOpenAd;
                                if (appOpenAd != null) {
                                    appOpenAd.setOnPaidEventListener(new ActivityResultCallback(appOpenAdManager2, 0));
                                }
                                AppOpenAd appOpenAd2 = appOpenAdManager2.appOpenAd;
                                if (appOpenAd2 != null) {
                                    appOpenAd2.setFullScreenContentCallback(new FullScreenAdCallback(0, appOpenAdManager2, activity));
                                }
                                AppOpenAd appOpenAd3 = appOpenAdManager2.appOpenAd;
                                if (appOpenAd3 != null) {
                                    appOpenAd3.setOnPaidEventListener(new CallbackHub(1, appOpenAdManager2, activity));
                                }
                                AppOpenAd appOpenAd4 = appOpenAdManager2.appOpenAd;
                                if (appOpenAd4 != null) {
                                    appOpenAd4.show(activity);
                                }
                            }
                        }
                    } else if (ordinal == 1) {
                        AppLovinAppOpenListener appLovinAppOpenListener = myApp.appLovinOpenAdManager;
                        if (appLovinAppOpenListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appLovinOpenAdManager");
                            throw null;
                        }
                        // Besides the network and user tier checks, the AppLovin path skips while
                        // an ad is already showing or before the location is resolved.
                        if (AdsLocationManager.adNetwork == AdProvider.APP_LOVIN && !HomeActivity.isGoldUser && !HomeActivity.isPremiumUser && !appLovinAppOpenListener.showing && AdsLocationManager.locationResolved) {
                            MaxAppOpenAd maxAppOpenAd = appLovinAppOpenListener.appOpenAd;
                            if (maxAppOpenAd == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
                                throw null;
                            }
                            // Shows only if the SDK reports ready, the loaded flag is set and the
                            // load is under 14,400,000 ms old; otherwise it loads only when not
                            // loaded, so an ad loaded five hours ago (18,000,000 ms) is neither
                            // shown nor reloaded here.
                            if (!maxAppOpenAd.isReady() || !appLovinAppOpenListener.loaded || new Date().getTime() - appLovinAppOpenListener.loadedAtMillis >= 14400000L) {
                                if (!appLovinAppOpenListener.loaded) {
                                    appLovinAppOpenListener.loadIfNeeded();
                                }
                            } else {
                                maxAppOpenAd.showAd();
                            }
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        }
        MyApp.isInterstitialBlocked = false;
        myApp.isInterstitialPending = true;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
