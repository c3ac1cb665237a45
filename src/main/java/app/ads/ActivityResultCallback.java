package app.ads;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.speedtest.helpers.AnalyticsLogger;

/**
 * Kind 0: paid-event listener of the AdMob app-open ad (target is its AppOpenAdManager). Kind 3:
 * revenue listener of the MAX rewarded ad (target is the activity showing it), which logs the
 * impression.
 */
public final class ActivityResultCallback implements OnPaidEventListener, MaxAdRevenueListener {
    public final Object target;
    public final int kind;

    public ActivityResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AppOpenAdManager manager = (AppOpenAdManager) this.target;
        Log.d(manager.logTag, "OpenApp Ad: paid " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AnalyticsLogger.Companion.getInstance().logAdImpression((Context) this.target, ad);
    }
}
