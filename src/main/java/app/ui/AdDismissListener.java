package app.ui;

import android.content.DialogInterface;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Ref;

/**
 * Dismiss listener of a dialog that may hold a banner. Kind 0 (the tools speed-test dialog of
 * ClickDispatcher action 6) destroys whichever banner was stored into the holders by the time the
 * dialog closes: adMobBanner an AdMob AdView, maxBanner an AppLovin MaxAdView.
 */
public final class AdDismissListener implements DialogInterface.OnDismissListener {
    public final Ref.ObjectRef<Object> adMobBanner;
    public final Ref.ObjectRef<Object> maxBanner;
    public final int kind;

    public AdDismissListener(Ref.ObjectRef<Object> adMobBanner, Ref.ObjectRef<Object> maxBanner, int kind) {
        this.adMobBanner = adMobBanner;
        this.maxBanner = maxBanner;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.kind == 0) {
            AdView adView = (AdView) this.adMobBanner.element;
            if (adView != null) {
                adView.destroy();
            }
            MaxAdView maxAdView = (MaxAdView) this.maxBanner.element;
            if (maxAdView != null) {
                maxAdView.destroy();
            }
        }
    }
}
