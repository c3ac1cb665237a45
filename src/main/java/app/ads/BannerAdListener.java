/*
 * Handles MAX ad view events for one banner or MREC slot created by AdManager. A kind of 0 marks a
 * standard banner and any other value an MREC. The only event with an effect is a failed load,
 * which replaces whatever the container holds with a fallback view from BannerFactory of the
 * matching size type. Every other callback only enforces non-null arguments in both branches.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import adtypes.BannerType;
import banners.BannerFactory;
import runtime.KotlinIntrinsics;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final AdManager owner;
    public final Context context;
    /**
     * Holds the listenerKey given to the loader, not the MAX unit id; it is forwarded to
     * BannerFactory.create on failure.
     */
    public final String adUnitId;
    /**
     * The slot the ad view was added to; it is emptied and refilled on failure.
     */
    public final FrameLayout container;
    /**
     * AdManager passes 0 from loadBanner and 1 from loadMrecBanner; only onAdLoadFailed acts
     * differently per kind.
     */
    public final int kind;

    public BannerAdListener(AdManager owner, Context context, String adUnitId, FrameLayout frameLayout, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.adUnitId = adUnitId;
        this.container = frameLayout;
    }

    @Override
    public void onAdClicked(MaxAd p0) {

        switch (this.kind) {
            case 0: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
            default: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
        }
    }

    @Override
    public void onAdCollapsed(MaxAd p0) {

        switch (this.kind) {
            case 0: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
            default: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd p0, MaxError p1) {

        switch (this.kind) {
            case 0: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                KotlinIntrinsics.checkNotNullParameter(p1, "p1");
                return;
            }
            default: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                KotlinIntrinsics.checkNotNullParameter(p1, "p1");
                return;
            }
        }
    }

    @Override
    public void onAdDisplayed(MaxAd p0) {

        switch (this.kind) {
            case 0: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
            default: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
        }
    }

    @Override
    public void onAdExpanded(MaxAd p0) {

        switch (this.kind) {
            case 0: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
            default: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
        }
    }

    @Override
    public void onAdHidden(MaxAd p0) {

        switch (this.kind) {
            case 0: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
            default: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
        }
    }

    /**
     * The string argument is the failed ad unit id; both branches use it only in the null check.
     */
    @Override
    public void onAdLoadFailed(String p0, MaxError p1) {

        switch (this.kind) {
            case 0: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                KotlinIntrinsics.checkNotNullParameter(p1, "p1");
                Log.i(this.owner.tag, "Loading banner for max -- failed");
                BannerFactory helper = BannerFactory.helper;
                // Banner branch: the fallback is built as BannerType.BANNER with the stored key.
                LinearLayout linearLayout = BannerFactory.create(this.context, BannerType.BANNER, this.adUnitId);
                ViewGroup viewGroup = this.container;
                // Clearing first removes the failed MaxAdView so the fallback is the container's
                // only child.
                viewGroup.removeAllViews();
                viewGroup.addView(linearLayout);
                return;
            }
            default: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                KotlinIntrinsics.checkNotNullParameter(p1, "p1");
                Log.i(this.owner.tag, "Loading MREC banner for max -- failed");
                BannerFactory helper = BannerFactory.helper;
                // MREC branch: same replacement as above but with BannerType.MREC, so the fallback
                // matches the larger slot.
                LinearLayout linearLayout2 = BannerFactory.create(this.context, BannerType.MREC, this.adUnitId);
                ViewGroup viewGroup2 = this.container;
                viewGroup2.removeAllViews();
                viewGroup2.addView(linearLayout2);
                return;
            }
        }
    }

    /**
     * A successful load needs no action here: the view is already in the container, added by
     * AdManager before loadAd.
     */
    @Override
    public void onAdLoaded(MaxAd p0) {

        switch (this.kind) {
            case 0: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
            default: {

                KotlinIntrinsics.checkNotNullParameter(p0, "p0");
                return;
            }
        }
    }
}
