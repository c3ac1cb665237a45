package app.ads;

import com.applovin.mediation.ads.MaxRewardedAd;

import locks.Mutex;

/**
 * Holds the current MAX rewarded ad. Listeners null it after a reward, a hide or a load failure.
 */
public final class AppLovinRewardedHolder {
    public static volatile AppLovinRewardedHolder instance;
    public static final Mutex lock = new Mutex();
    public MaxRewardedAd rewardedAd;
}
