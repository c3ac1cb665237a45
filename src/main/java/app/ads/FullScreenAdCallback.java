/*
 * Routes full screen ad lifecycle events to one of three owners, chosen by kind. Kind 0 tracks an
 * AppOpenAdManager's shown flag; on dismissal or a show failure it clears the ad and reloads when
 * consent allows requests. Kind 1 logs events, clears AdMobManager.rewardedAd on dismissal and
 * notifies a SessionLifecycleClient. The other kinds, including the adapter constructor's kind 2,
 * forward opened and closed events to a mediation interstitial listener. An event a kind does not
 * handle goes to the base class.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import app.model.CurrentServerRequest;
import net.wellania.wifi.speedtest.MyApp;
import session.SessionLifecycleClient;

/**
 * Full screen ad callback; kind 0 serves the app open ad manager, kind 1 the AdMob manager,
 * other kinds forward to a mediation interstitial listener.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int kind;
    /**
     * owner is the manager or adapter. target is the activity, the session client or the mediation
     * listener, depending on kind.
     */
    public final Object owner;
    public final Object target;

    public FullScreenAdCallback(int kind, Object obj, Object obj2) {
        this.kind = kind;
        owner = obj;
        target = obj2;
    }

    /**
     * Any kind other than 0 and 1 takes the mediation branch, and this constructor fixes kind at
     * 2.
     */
    public FullScreenAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.kind = 2;
        owner = abstractAdViewAdapter;
        target = mediationInterstitialListener;
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 1:
                Log.d("Testing6559", "Ad was clicked.");
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                String str = appOpenAdManager.logTag;
                Object obj = target;
                Log.d(str, "Ad dismissed fullscreen content.");
                // Clearing appOpenAd lets the next loadAd request a new ad, since loadAd skips
                // while an ad is held and under four hours old.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.shown = false;
                // Reloads only when the consent info allows ad requests. The target is cast to
                // Activity and used as the load context.
                if (appOpenAdManager.consentManager.consentInfo.canRequestAds()) {
                    appOpenAdManager.loadAd((Activity) obj);
                    return;
                }
                return;
            case 1:
                Log.d("Testing6559", "Ad dismissed fullscreen content.");
                AdMobManager adMobManager = (AdMobManager) owner;
                // The stored rewarded ad is cleared before the session client's showRewardLog
                // runs.
                adMobManager.rewardedAd = null;
                SessionLifecycleClient sessionLifecycleClient = (SessionLifecycleClient) target;
                sessionLifecycleClient.showRewardLog();
                return;
            default:
                ((MediationInterstitialListener) this.target).onAdClosed((AbstractAdViewAdapter) this.owner);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                String str = appOpenAdManager.logTag;
                Object obj = target;
                // A show failure is handled like a dismissal, except that the error message is
                // logged: the ad is cleared, shown is reset and a reload is attempted.
                Log.d(str, adError.getMessage());
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.shown = false;
                if (appOpenAdManager.consentManager.consentInfo.canRequestAds()) {
                    appOpenAdManager.loadAd((Activity) obj);
                    return;
                }
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 1:
                Log.d("Testing6559", "Ad recorded an impression.");
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                Log.d(appOpenAdManager.logTag, "Ad showed fullscreen content.");
                // shown stays true until a dismissal or a show failure resets it.
                appOpenAdManager.shown = true;
                return;
            case 1:
                Log.d("Testing6559", "Ad showed fullscreen content.");
                CurrentServerRequest currentServerRequest = MyApp.speedTestState;
                // Sets the app-wide isInterstitialBlocked flag while a kind 1 ad is on screen. No
                // method in this class sets it back.
                MyApp.isInterstitialBlocked = true;
                SessionLifecycleClient sessionLifecycleClient = (SessionLifecycleClient) target;
                // dismissWhenShown is called on the session client after the flag is set.
                sessionLifecycleClient.dismissWhenShown();
                return;
            default:
                ((MediationInterstitialListener) this.target).onAdOpened((AbstractAdViewAdapter) this.owner);
                return;
        }
    }
}
