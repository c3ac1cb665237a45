/*
 * AdMob listener for banners made by AdMobManager.loadBanner. Only a failed load does anything:
 * the container's contents are replaced by a banner that BannerFactory builds locally. It uses the
 * MREC layout when the requested size is MEDIUM_RECTANGLE and the regular banner layout for any
 * other size. The other overrides only defer to AdListener.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import banners.BannerFactory;
import adtypes.BannerType;

public final class BannerFallbackListener extends AdListener {

    public final Context context;
    public final String adUnitId;
    public final AdSize adSize;
    public final FrameLayout container;

    public BannerFallbackListener(AdSize adSize, Context context, String adUnitId, FrameLayout container) {
        this.adSize = adSize;
        this.context = context;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Replace the failed ad with a locally built banner of the same kind
        LinearLayout emptyBanner;
        // Objects.equals also accepts a null adSize, which selects the BANNER layout.
        if (Objects.equals(this.adSize, AdSize.MEDIUM_RECTANGLE)) {
            BannerFactory helper = BannerFactory.helper;
            Context ctx = this.context;
            emptyBanner = BannerFactory.create(ctx, BannerType.MREC, this.adUnitId);
        } else {
            BannerFactory helper2 = BannerFactory.helper;
            Context ctx2 = this.context;
            emptyBanner = BannerFactory.create(ctx2, BannerType.BANNER, this.adUnitId);
        }
        ViewGroup c = this.container;
        // Removing first drops the failed AdView and leaves the fallback as the only child.
        c.removeAllViews();
        c.addView(emptyBanner);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
