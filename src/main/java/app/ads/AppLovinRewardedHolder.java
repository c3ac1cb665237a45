/*
 * Holds the current MAX rewarded ad, which AppLovinRewardedListener clears once it is used or
 * fails to load.
 */
package app.ads;

import com.applovin.mediation.ads.MaxRewardedAd;

public final class AppLovinRewardedHolder {
    public static volatile AppLovinRewardedHolder instance;
    public static final Object lock = new Object();
    public MaxRewardedAd rewardedAd;
}
