/*
 * Sets up the AppLovin MAX SDK once and places ad views into a caller's FrameLayout: a 320x50 dp
 * banner or a 300x250 dp MREC. initialize must run first. Its CallbackHub listener sets
 * AdsLocationManager.locationResolved when the SDK reports ready, and until then both loaders hide
 * the container and return null. They also do so whenever the user is gold or premium. Each loaded
 * view gets a RevenueListener for impression logging and a BannerAdListener that swaps in a
 * fallback view if loading fails.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import net.wellania.wifi.speedtest.HomeActivity;

import ads.AdsLocationManager;
import app.util.AppHelper;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import runtime.KotlinIntrinsics;

public final class AdManager {

    /**
     * Log tag, the simple class name; BannerAdListener and CallbackHub also log under this
     * manager's tag.
     */
    public final String tag;
    /**
     * Guards initialize so the SDK is started at most once per AdManager, even when calls race.
     */
    public final AtomicBoolean initialized;

    public AdManager() {
        this.tag = AdManager.class.getSimpleName();
        this.initialized = new AtomicBoolean(false);
    }

    /**
     * Returns the added banner view, or null when ads are suppressed; unit is a string resource id
     * whose text is the ad unit id.
     */
    public final MaxAdView loadBanner(Context context, FrameLayout container, int unit, String listenerKey) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        Log.i(this.tag, "Loading banner for max");
        // Ads stay off until the SDK callback has set locationResolved, and never show for gold or
        // premium users.
        if (!AdsLocationManager.locationResolved || HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
            // Visibility 8 is View.GONE, so the empty slot takes no layout space.
            container.setVisibility(8);
            return null;
        }

        MaxAdView adView = new MaxAdView(ContextCompat.getString(context, unit), MaxAdFormat.BANNER, context);
        int w = AppLovinSdkUtils.dpToPx(context, 320);
        int h = AppLovinSdkUtils.dpToPx(context, 50);
        adView.setLayoutParams(new FrameLayout.LayoutParams(w, h));

        adView.setRevenueListener(new RevenueListener(context, 1));

        // Emptying the container first means repeated calls replace the previous banner instead of
        // stacking views.
        container.removeAllViews();
        container.addView(adView);

        // The listener is attached before loadAd so a failure of this load is seen; kind 0 selects
        // the banner-sized fallback.
        adView.setListener(new BannerAdListener(this, context, listenerKey, container, 0));
        adView.loadAd();
        return adView;
    }
    public final void initialize(Context context, Function0 after) {
        // getAndSet checks and marks in one atomic step: a second call returns at once and its
        // after callback is never invoked.
        if (initialized.getAndSet(true)) return;

        // The SDK key is read from a string resource by id.
        String key = ContextCompat.getString(context, 2131951749);
        KotlinIntrinsics.checkNotNullExpressionValue(key, "getString(...)");

        AppLovinSdkInitializationConfiguration config = AppLovinSdkInitializationConfiguration.builder(key, context)
                .setMediationProvider("max")
                .build();

        // CallbackHub kind 0 receives onSdkInitialized, which sets the location flag and then runs
        // after.
        AppLovinSdk.getInstance(context).initialize(config, new CallbackHub(0, this, after));
    }
    /**
     * Static MREC loader taking the manager explicitly; same gating and container replacement as
     * loadBanner, but 300x250 dp, an ad unit from a fixed resource id, and listener kind 1 for the
     * MREC fallback.
     */
    public static MaxAdView loadMrecBanner(
            AdManager manager,
            Context context,
            FrameLayout frameLayout,
            String listenerKey) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(frameLayout, "frameLayout");

        Log.i(manager.tag, "Loading MREC banner for max");

        if (!AdsLocationManager.locationResolved || HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
            frameLayout.setVisibility(8);
            return null;
        }

        MaxAdView mrecView = new MaxAdView(
                ContextCompat.getString(context, 2131951651),
                MaxAdFormat.MREC,
                context);

        int width = AppLovinSdkUtils.dpToPx(context, 300);
        int height = AppLovinSdkUtils.dpToPx(context, 250);
        mrecView.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        mrecView.setRevenueListener(new RevenueListener(context, 0));

        frameLayout.removeAllViews();
        frameLayout.addView(mrecView);

        mrecView.setListener(new BannerAdListener(manager, context, listenerKey, frameLayout, 1));
        mrecView.loadAd();

        return mrecView;
    }
    public static volatile AdManager instance;
    public static final AppHelper mutex = new AppHelper();

    /** The companion's instance, as Kotlin callers reach it. */
    public static AdManager getInstance() {
        return mutex.getInstance();
    }
}
