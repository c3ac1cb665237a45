/*
 * Handles the load of an AdMob rewarded ad for AdMobManager and shows the ad as soon as it
 * arrives. On success the ad is stored in adManager.rewardedAd, given full-screen and paid-event
 * callbacks and shown in the activity. On failure the stored ad is cleared and the
 * SessionLifecycleClient is told to dismiss.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import session.SessionLifecycleClient;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final AdMobManager adManager;
    public final SessionLifecycleClient listener;
    public final Activity activity;

    public RewardedLoadCallback(AdMobManager adManager, SessionLifecycleClient listener, Activity activity) {
        this.adManager = adManager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Testing6559", "Reward Ad loading failed: " + adError);
        // After a failure adManager holds no rewarded ad.
        adManager.rewardedAd = null;
        listener.dismissOnError();
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAd it = (RewardedAd) rewardedAd;
        Log.d("Testing6559", "Ad was loaded.");
        this.adManager.rewardedAd = it;
        // Callbacks are set before show so they are in place when display begins.
        it.setFullScreenContentCallback(new FullScreenAdCallback(1, this.adManager, this.listener));
        it.setOnPaidEventListener(new CallbackHub(3, this.adManager, this.activity));
        try {
            // The show call gets its own CallbackHub, built with the listener.
            it.show(this.activity, new CallbackHub(4, this.adManager, this.listener));
        } catch (Exception e) {
            // A failure to show is only logged; the listener is not notified on this path.
            e.printStackTrace();
        }
    }
}
