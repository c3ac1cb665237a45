/*
 * Shows a MAX rewarded ad as soon as it loads and reports each outcome to a
 * SessionLifecycleClient. The ad lives in the shared holder. A reward, a load failure and a close
 * each null holder.rewardedAd so the next request starts fresh; a display failure only tells the
 * listener.
 */
package app.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import net.wellania.wifi.speedtest.MyApp;
import session.SessionLifecycleClient;

public final class AppLovinRewardedListener implements MaxRewardedAdListener {
    public final AppLovinRewardedHolder holder;
    public final Activity activity;
    public final SessionLifecycleClient listener;

    public AppLovinRewardedListener(AppLovinRewardedHolder holder, Activity activity, SessionLifecycleClient listener) {
        this.holder = holder;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onUserRewarded(MaxAd p0, MaxReward p1) {
        // Cleared on reward, so onAdHidden later finds the holder already empty.
        this.holder.rewardedAd = null;
        this.listener.notifyRewarded();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        MaxRewardedAd maxRewardedAd = this.holder.rewardedAd;
        // Display is driven from the load callback; if the holder was cleared in the meantime,
        // nothing is shown.
        if (maxRewardedAd != null)
            maxRewardedAd.showAd(this.activity);
    }

    @Override
    public void onAdLoadFailed(String p0, MaxError p1) {
        this.listener.dismissOnError();
        this.holder.rewardedAd = null;
    }

    @Override
    public void onAdDisplayed(MaxAd p0) {
        MyApp.isInterstitialBlocked = true;
        // Sets the app-wide MyApp flag, then tells the listener the ad is on screen.
        this.listener.dismissWhenShown();
    }

    @Override
    public void onAdHidden(MaxAd p0) {
        AppLovinRewardedHolder appLovinRewardedHolder = this.holder;
        appLovinRewardedHolder.rewardedAd = null;
        this.listener.showRewardLog();
    }


    @Override
    public void onAdClicked(MaxAd p0) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd p0, MaxError p1) {
        // Unlike a load failure, this leaves the holder's ad reference in place.
        this.listener.dismissOnError();
    }
}
