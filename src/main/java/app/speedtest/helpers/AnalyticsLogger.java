/*
 * Builds Firebase Analytics event bundles for speed-test starts and completions, data usage, ad
 * impressions, subscription pages and subscription ads, and sends them through a single
 * FirebaseAnalytics handle that is created lazily. Callers reach one shared logger through
 * getInstance or Companion.getInstance, which create it once under a lock. The analytics field is
 * filled from the context passed to the first initAnalytics call and is reused by every later
 * call. ThemeClickListener also reads that field directly, after calling initAnalytics itself.
 */
package app.speedtest.helpers;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Each logging method calls initAnalytics before building its bundle, and skips analytics.logEvent while
 * analytics is still null.
 */
public final class AnalyticsLogger {
    /**
     * Null until initAnalytics first runs. It is public because ThemeClickListener logs through it
     * directly, so code that reads it must call initAnalytics first and check for null, as the
     * methods here do.
     */
    public FirebaseAnalytics analytics;

    /**
     * Volatile so the unlocked fast-path read in Companion.getInstance sees a fully constructed
     * logger once another thread has published it.
     */
    public static volatile AnalyticsLogger instance;

    public static void logAdRevenue(Context context, AdValue adValue,
                             String adUnitId, String adFormat, String network){
        long micros = adValue.getValueMicros();
        String currency = adValue.getCurrencyCode();
    }

    /**
     * Only the first call that finds analytics null fetches the handle. Later calls ignore their
     * context and keep the handle from the first one.
     */
    public void initAnalytics(Context context){
        if(analytics == null) {
            analytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * Sends two events per call. The first is speed_test_data_usage with a key that carries the
     * direction; the second is an event named for the direction, carrying the same amount under
     * DataUsage and value. Example: isDownload true and dataUsage 512.0 give speed_test_data_usage
     * {DownloadDataUsageInKB=512.0}, then download_speed_test_data_usage {DataUsage=512.0,
     * value=512.0}.
     */
    public void logDataUsage(FragmentActivity activity, double dataUsage, boolean isDownload){
        initAnalytics(activity);

        String title = "DataUsageInKB";
        Bundle params = new Bundle();
        if(isDownload){
            // The prefix makes the key DownloadDataUsageInKB or UploadDataUsageInKB, so both
            // directions share one event name but use different parameter keys.
            title = "Download" + title;
        } else {
            title = "Upload" + title;
        }

        params.putDouble(title, dataUsage);
        if(analytics != null) {
            analytics.logEvent("speed_test_data_usage", params);
        }

        initAnalytics(activity);

        Bundle usageParams = new Bundle();
        usageParams.putDouble("DataUsage", dataUsage);
        usageParams.putDouble("value", dataUsage);

        if(isDownload){
            if(analytics != null) {
                analytics.logEvent("download_speed_test_data_usage", usageParams);
            }
        } else {
            if(analytics != null) {
                analytics.logEvent("upload_speed_test_data_usage", usageParams);
            }
        }
    }

    /**
     * again switches the event name from speed_test to speed_test_again. The two test flags are
     * sent as the strings Yes and No, not as booleans.
     */
    public void logSpeedTestStarted(Context context, String connection,
                                    boolean downloadTesting, boolean uploadTesting, boolean again){
        initAnalytics(context);

        String downloadText = downloadTesting ? "Yes" : "No";
        String uploadText = uploadTesting ? "Yes" : "No";

        String event = "speed_test";
        if(again){
            event = "speed_test_again";
        }

        Bundle params = new Bundle();
        params.putString("NetworkConnection", connection);
        params.putString("DownloadTesting", downloadText);
        params.putString("UploadTesting", uploadText);

        if(analytics != null) {
            analytics.logEvent(event, params);
        }
    }

    /**
     * Uses the same three keys and Yes/No values as logSpeedTestStarted, so start and completion
     * events can be matched on the same parameters.
     */
    public void logSpeedTestCompleted(FragmentActivity activity, String connection,
                                           boolean downloadTesting, boolean uploadTesting){
        initAnalytics(activity);

        String downloadText = downloadTesting ? "Yes" : "No";
        String uploadText = uploadTesting ? "Yes" : "No";

        String event = "speed_test_completed";

        Bundle params = new Bundle();
        params.putString("NetworkConnection", connection);
        params.putString("DownloadTesting", downloadText);
        params.putString("UploadTesting", uploadText);

        if(analytics != null) {
            analytics.logEvent(event, params);
        }
    }

    /**
     * Sends the standard AD_IMPRESSION event with the MaxAd revenue under the standard VALUE and
     * CURRENCY params. The currency is fixed to USD whatever the ad reports.
     */
    public void logAdImpression(Context context, MaxAd ad) {
        initAnalytics(context);

        String adUnitId = ad.getAdUnitId();
        String adFormat = ad.getFormat().getLabel();
        String networkName = ad.getNetworkName();

        double revenue = ad.getRevenue();

        String currency = "USD";

        Bundle params = new Bundle();
        params.putString("ad_platform", "appLovinMax");
        params.putString("ad_unit_name", adUnitId);
        params.putString("ad_format", adFormat);
        params.putString("ad_source", networkName);
        params.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);

        params.toString();

        String event = FirebaseAnalytics.Event.AD_IMPRESSION;

        if(analytics != null) {
            analytics.logEvent(event, params);
        }
    }

    /**
     * forPurchasing picks subscription_page_purchasing; otherwise the event is
     * subscription_page_purchased. open_from and subscription_name are always attached.
     */
    public void logSubscriptionPage(Context context, String eventFrom, String subsName,
                                    boolean forPurchasing, boolean previousPurchaseRestored){
        initAnalytics(context);

        String event = "subscription_page_purchased";
        if (forPurchasing){
            event = "subscription_page_purchasing";
        }

        Bundle params = new Bundle();
        params.putString("open_from", eventFrom);
        params.putString("subscription_name", subsName);

        // previous_subscription_restored is added only when a restore happened and forPurchasing
        // is false, so purchasing events never carry it even if the restore flag is true.
        if (previousPurchaseRestored) {
            if(!forPurchasing) {
                params.putString("previous_subscription_restored", "Yes");
            }
        }

        if(analytics != null) {
            analytics.logEvent(event, params);
        }
    }

    /**
     * fromClick picks local_subscription_ad_clicked over local_subscription_ad_show. Both events
     * carry the same three params.
     */
    public void logSubscriptionAd(Context context, String adUnitName, String adType,
                                  String screenFrom, boolean fromClick){
        initAnalytics(context);

        String event = "local_subscription_ad_show";
        if (fromClick){
            event = "local_subscription_ad_clicked";
        }

        Bundle params = new Bundle();
        params.putString("ad_name", adUnitName);
        params.putString("ad_type", adType);
        params.putString("ad_show_screen", screenFrom);

        if(analytics != null) {
            analytics.logEvent(event, params);
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Static shortcut that delegates to the Companion, so Java and Kotlin callers get the same
     * shared logger.
     */
    public static AnalyticsLogger getInstance() {
        return Companion.getInstance();
    }

    /** Hands out the one AnalyticsLogger of the process. */
    public static final class Companion {
        /**
         * Double-checked locking: a non-null instance returns without locking. Inside the
         * Companion's lock the field is checked again, so two threads racing on first use still
         * create only one logger.
         */
        public AnalyticsLogger getInstance() {
            AnalyticsLogger current = instance;
            if (current != null) {
                return current;
            }
            synchronized (this) {
                if (instance == null) {
                    instance = new AnalyticsLogger();
                }
                return instance;
            }
        }
    }
}
