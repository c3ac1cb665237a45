// Stand-in for AppLovin MAX SDK: revenue listener (never called: no ad loads).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
