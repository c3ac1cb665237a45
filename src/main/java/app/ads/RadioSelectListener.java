package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.speedtest.helpers.AnalyticsLogger;

/**
 * Kind 2: revenue listener of the MAX app-open ad (target is its AppLovinAppOpenListener), which
 * logs the impression. Kind 4: failure listener of the UMP consent update (target is the
 * CallbackTask of the consent flow), which hands the error on so the flow goes on.
 */
public final class RadioSelectListener implements MaxAdRevenueListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public RadioSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AppLovinAppOpenListener owner = (AppLovinAppOpenListener) this.target;
        AnalyticsLogger.Companion.getInstance().logAdImpression(owner.context, ad);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((CallbackTask) this.target).handleFormError(formError);
    }
}
