/*
 * Gathers ad consent, starts the ad SDK once and builds AdMob banner views. requestConsent is
 * meant to run first: it sets the static consentFlowStarted flag, sends a consent info update and
 * starts initialisation at once if ads can already be requested. loadBanner builds nothing until
 * that flag is set; before then it only triggers initialisation and returns null. After that it
 * builds a banner only for the AD_PLUS network with consent to request ads. sdkInitStarted makes
 * sure the initialisation coroutine is launched once per instance, and rewardedAd is filled by
 * RewardedLoadCallback.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentRequestParameters;

import adnetwork.AdProvider;
import androidx.core.content.ContextCompat;
import adloader.AdLoaderFactory;
import kotlin.jvm.functions.Function0;
import ads.AdsLocationManager;
import ads.ConsentManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import net.wellania.wifi.speedtest.HomeActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdMobManager {
    public static volatile AdMobManager instance;
    public RewardedAd rewardedAd;
    public ConsentManager consentManager;
    /**
     * Set by the first initialize call on this instance and never cleared here.
     */
    public final AtomicBoolean sdkInitStarted = new AtomicBoolean(false);
    public static final AdLoaderFactory initLock = new AdLoaderFactory(4);
    /**
     * Static, so shared by all instances; set by requestConsent and never reset in this class, so
     * it gates banners for the rest of the process.
     */
    public static final AtomicBoolean consentFlowStarted = new AtomicBoolean(false);
    public final String tag = AdMobManager.class.getSimpleName();

    /** The companion's instance, as Kotlin callers reach it. */
    public static AdMobManager getInstance() {
        // Delegates to the shared initLock object rather than reading the instance field.
        return initLock.getInstance();
    }

    // Starts SDK initialisation only once; later calls run the callback right away
    public final synchronized void initialize(Context context, Function0 callback) {
        // getAndSet returns the old value, so only the first caller sees false and goes on to
        // launch; every later caller has its callback run right away on its own thread.
        if (this.sdkInitStarted.getAndSet(true)) {
            callback.invoke();
            return;
        }
        // Initialisation runs on the IO dispatcher in a new scope; the callback is handed to
        // AdInitCoroutine and is not invoked by this method.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdInitCoroutine(context, callback, this, null));
    }

    public final AdView loadBanner(Context context, FrameLayout frameLayout, int placementId, AdSize adSize, String adUnitId) {
        // Gold and premium users get no banner: the container is hidden and null is returned.
        if (HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
            frameLayout.setVisibility(View.GONE);
            return null;
        }
        // Before consent has been requested, only initialisation is started, with a placeholder
        // callback, and no banner is built, so the caller gets null and must ask again later.
        if (!consentFlowStarted.get()) {
            this.initialize(context, new ConstantSupplier(0));
            return null;
        }
        String s = this.tag;
        Log.i(s, "Loading banner for adMob");
        // Any network other than AD_PLUS falls through to null.
        if (AdsLocationManager.adNetwork == AdProvider.AD_PLUS) {
            // Fetched lazily in case requestConsent has not set it yet.
            if (this.consentManager == null) {
                this.consentManager = ConsentManager.provider.getConsentManager(context);
            }
            ConsentManager current = this.consentManager;
            if (current.consentInfo.canRequestAds()) {
                AdView adView = new AdView(context);
                // placementId is a string resource id holding the unit id; adUnitId is used only
                // by the fallback listener.
                adView.setAdUnitId(ContextCompat.getString(context, placementId));
                adView.setAdSize(adSize);
                // Clearing first keeps at most one banner in the container.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                AdRequest build = new AdRequest.Builder().build();
                adView.setAdListener(new BannerFallbackListener(adSize, context, adUnitId, frameLayout));
                adView.setOnPaidEventListener(new CallbackHub(2, adView, context));
                adView.loadAd(build);
                return adView;
            }
        }
        return null;

    }

    public final void requestConsent(FragmentActivity activity, Function0 listener) {
        // Repeat calls skip the consent request and go straight to initialize, which runs the
        // listener at once if initialisation has already started.
        if (consentFlowStarted.get()) {
            this.initialize(activity, listener);
            return;
        }
        // Set before the request, so banners may load from now on even if the request below
        // throws.
        consentFlowStarted.set(true);
        try {
            this.consentManager = ConsentManager.provider.getConsentManager(activity);
            CallbackTask callbackTask = new CallbackTask(this, activity, listener, 0);
            ConsentRequestParameters parameters = new ConsentRequestParameters.Builder()
                    .setAdMobAppId(ContextCompat.getString(activity, 2131951616)).build();
            // Following the UMP requestConsentInfoUpdate signature, callbackTask2 is the success
            // listener and rxCallback the failure listener; callbackTask is nested inside both.
            CallbackTask callbackTask2 = new CallbackTask(this.consentManager, activity, callbackTask, 1);

            RadioSelectListener rxCallback = new RadioSelectListener(callbackTask, 4);
            this.consentManager.consentInfo.requestConsentInfoUpdate(activity,parameters,callbackTask2,rxCallback);

            // When consent already allows ads, initialisation starts now instead of waiting for
            // the update result.
            if (consentManager == null || consentManager.consentInfo.canRequestAds()) {
                initialize(activity, listener);
            }
        } catch (Exception e) {
            // On any exception the listener is still invoked so the caller is not left waiting.
            listener.invoke();
            e.printStackTrace();
        }

    }

}
