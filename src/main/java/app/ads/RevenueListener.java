/*
 * Forwards each MAX ad revenue event to AnalyticsLogger as an impression tied to the context the
 * ad view was built with. AdManager passes kind 1 for banners and 0 for MRECs, but both branches
 * log the same way, so kind has no effect here.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import app.speedtest.helpers.AnalyticsLogger;

import runtime.KotlinIntrinsics;

public final class RevenueListener implements MaxAdRevenueListener {
    public final int kind;
    /**
     * The context of the ad view, passed on with every logged impression.
     */
    public final Context context;

    public RevenueListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        switch (kind) {
            case 0: {

                KotlinIntrinsics.checkNotNullParameter(ad, "ad");
                AnalyticsLogger.Companion.getInstance().logAdImpression(this.context, ad);
                return;
            }
            default: {

                KotlinIntrinsics.checkNotNullParameter(ad, "ad");
                AnalyticsLogger.Companion.getInstance().logAdImpression(this.context, ad);
                return;
            }
        }
    }
}
