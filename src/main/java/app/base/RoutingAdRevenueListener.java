/*
 * Forwards ad revenue on the routing screen to AnalyticsLogger from either SDK: AppLovin revenue
 * is logged as an impression with the MaxAd as given, while a Google paid event is logged as
 * "Interstitial" revenue with the ad unit id and ad source name read from the activity's current
 * interstitial.
 */
package app.base;

import app.speedtest.helpers.AnalyticsLogger;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import net.wellania.wifi.speedtest.RoutingActivity;

public final class RoutingAdRevenueListener implements MaxAdRevenueListener, OnPaidEventListener {
    public final RoutingActivity activity;

    public RoutingAdRevenueListener(RoutingActivity routingActivity) {
        this.activity = routingActivity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        RoutingActivity routingActivity = this.activity;
        AnalyticsLogger.Companion.getInstance().logAdImpression(routingActivity, ad);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        RoutingActivity activity = this.activity;
        InterstitialAd interstitialAd = activity.interstitialAd;
        String str = "";
        String adUnitId;
        // The id comes from the activity's interstitialAd field at event time and becomes an empty
        // string when no ad is held or it reports no id.
        if (interstitialAd == null || (adUnitId = interstitialAd.getAdUnitId()) == null) {
            adUnitId = "";
        }
        InterstitialAd interstitialAd2 = activity.interstitialAd;
        // A null anywhere along interstitial, response info, loaded adapter or source name leaves
        // the source name empty, so the logger receives non-null strings.
        if (interstitialAd2 != null) {
            ResponseInfo responseInfo = interstitialAd2.getResponseInfo();
            if (responseInfo != null) {
                AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null) {
                    String sourceName = loadedAdapterResponseInfo.getAdSourceName();
                    if (sourceName != null) {
                        str = sourceName;
                    }
                }
            }
        }
        String adSourceName = str;
        AnalyticsLogger.Companion.getInstance();
        AnalyticsLogger.logAdRevenue(activity, adValue, adUnitId, "Interstitial", adSourceName);
    }
}
