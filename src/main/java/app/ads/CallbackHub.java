/*
 * Multiplexes many unrelated single-method callbacks into one class. Each instance stores two
 * objects, first and second, which every callback casts to the types it expects. kind picks a
 * branch only where one interface method serves several uses. Uses include AppLovin start-up (kind
 * 0 from AdManager), AdMob revenue logging per ad format, reward handling and Volley server-lookup
 * parsing. They also cover Firebase component and library-version factories and data-transport
 * event-store reads, deletes and dropped-event counts. Which code runs depends on the interface
 * method the caller invokes, so first and second must hold the types that method casts to, or a
 * ClassCastException follows.
 */
package app.ads;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Location;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.volley.Response;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import net.wellania.wifi.speedtest.SignalStrengthActivity;

import org.json.JSONObject;

import ads.AdsLocationManager;
import app.speedtest.helpers.AnalyticsLogger;
import app.speedtest.helpers.RequestQueueHolder;
import app.speedtest.model.BasicDetails;
import app.theme.ThemeColors;
import androidx.core.content.ContextCompat;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import kotlin.jvm.functions.Function0;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import app.ui.AdsLocationHandler;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.RequestDeduplicator;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.Priority;
import runtime.KotlinIntrinsics;
import servers.ViewFinder;
import session.SessionLifecycleClient;
import androidx.core.os.CancellationSignal;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import app.version.LibraryVersion;

/** Shared callback implementation; {@code kind} selects which behaviour a callback method runs. */
public final class CallbackHub implements AppLovinSdk.SdkInitializationListener, OnPaidEventListener, OnUserEarnedRewardListener, CancellationSignal.OnCancelListener, OnCompleteListener, Continuation, ComponentFactory, SimpleLottieValueCallback, Response.Listener, Deferred.DeferredHandler, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function {
    /**
     * Branch selector read only by create (9 versus others), execute (14 versus others) and
     * onPaidEvent (1, 2, 3 versus others); the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Main target of the callback, cast per method, such as the AdManager, an ad manager, an
     * Uploader or an SQLiteEventStore.
     */
    public final Object first;
    /**
     * Second argument, cast per method, such as the Function0 run after SDK start-up or the
     * transport context to load.
     */
    public final Object second;

    public CallbackHub(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Cancels the animator held in first before running the Runnable in second, so the follow-up
     * runs after the animation is stopped.
     */
    @Override
    public void onCancel() {

        ((Animator) this.first).cancel();
        ((Runnable) this.second).run();
    }

    // Loads events for the context, tops up from the other priorities, then attaches stored metadata.
    @Override
    public Object apply(Object obj) {

        SQLiteDatabase database = (SQLiteDatabase) obj;
        SQLiteEventStore scheduledExecutor = (SQLiteEventStore) this.first;
        EventStoreConfig storeConfig = scheduledExecutor.config;
        // One batch cap covers the whole load, and events at the context's own priority are taken
        // first.
        int maxBatchSize = storeConfig.getLoadBatchSize();
        TransportContext transportContext = (TransportContext) this.second;
        ArrayList<PersistedEvent> events = scheduledExecutor.loadEvents(database, transportContext, maxBatchSize);
        // Tops up from the other priorities in Priority.values() order; e.g. with a cap of 200 and
        // 150 already loaded, the next priority may add up to 50, and later ones only what is
        // still left.
        for (Priority priority : Priority.values()) {
            // The context's own priority was loaded above and is skipped here.
            if (priority != transportContext.getPriority()) {
                int size = events.size();
                int remaining = storeConfig.getLoadBatchSize() - size;
                // Stops the top-up as soon as the cap is met, so later priorities are not queried
                // at all.
                if (remaining <= 0) {
                    break;
                }
                events.addAll(scheduledExecutor.loadEvents(database, transportContext.withPriority(priority), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds one comma-separated id list, e.g. ids 4, 7 and 9 give event_id IN (4,7,9), so all
        // metadata arrives in a single query.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((PersistedEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups metadata rows by event id so each event is rebuilt only once below.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new SQLiteEventStore.Metadata(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            // Events with no metadata rows are kept exactly as loaded.
            if (hashMap.containsKey(persistedEvent.getId())) {
                EventInternal.Builder eventBuilder = persistedEvent.getEvent().toBuilder();
                long id = persistedEvent.getId();
                for (SQLiteEventStore.Metadata metadata : (Set<SQLiteEventStore.Metadata>) hashMap.get(id)) {
                    eventBuilder.addMetadata(metadata.key, metadata.value);
                }
                // Replaces the element in place through the iterator, keeping list order, the
                // event id and the transport context.
                listIterator.set(PersistedEvent.create(id, persistedEvent.getTransportContext(), eventBuilder.build()));
            }
        }
        return events;
    }

    /**
     * Kind 9 builds a LibraryVersion named by first whose value depends on the variant number in
     * second; any other kind runs the factory of the Component in second inside a trace section
     * named by first.
     */
    @Override
    public Object create(ComponentContainer viewHolderBinding) {

        switch (this.kind) {
            case 9:
                String str = (String) this.first;
                Context context = viewHolderBinding.get(Context.class);
                int variant = (Integer) this.second;
                // Empty value used whenever the platform gives no answer.
                String str2 = "";
                switch (variant) {
                    case 20:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // Variant 20: the target SDK level, or empty when application info is
                        // missing.
                        return new LibraryVersion(str, applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "");
                    case 21:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // Variant 21: minSdkVersion is only read on API 24 and later; earlier
                        // devices report an empty value.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            str2 = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        return new LibraryVersion(str, str2);
                    case 22:
                        // Variant 22: the first matching feature wins in the order tv, watch,
                        // auto, then embedded (checked only on API 26+); a device matching none
                        // gets an empty value.
                        return new LibraryVersion(str, context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (Build.VERSION.SDK_INT < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? str2 : "embedded");
                    default:
                        // Other variants: the installing package name with spaces and slashes
                        // turned into underscores, e.g. a b/c becomes a_b_c; empty when no
                        // installer is recorded.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str2 = installerPackageName.replace(' ', '_').replace('/', '_');
                        }
                        return new LibraryVersion(str, str2);
                }

            default:
                String str3 = (String) this.first;
                Component component = (Component) this.second;
                try {
                    // endSection sits in finally so trace sections stay balanced even when the
                    // component factory throws.
                    Trace.beginSection(str3);
                    return component.getFactory().create(viewHolderBinding);
                } finally {
                    Trace.endSection();
                }
        }
    }


    /**
     * Hands the same provider to the first handler and then the second, in that order.
     */
    @Override
    public void handle(Provider valueSource) {

        ((Deferred.DeferredHandler) this.first).handle(valueSource);
        ((Deferred.DeferredHandler) this.second).handle(valueSource);
    }

    @Override
    public Object execute() {

        switch (this.kind) {
            case 14:
                SQLiteEventStore scheduledExecutor = ((Uploader) this.first).eventStore;
                scheduledExecutor.getClass();
                Iterable iterable = (Iterable) this.second;
                // An empty id collection issues no SQL at all.
                if (iterable.iterator().hasNext()) {
                    // The ids are rendered by SQLiteEventStore.toIdList into the IN clause of a
                    // single delete.
                    scheduledExecutor.getDb().compileStatement("DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(iterable)).execute();

                }
                return null;

            default:
                // Other kinds record one dropped-event entry per map entry, with the map key as
                // the log source and its Integer value as the count, all under reason
                // INVALID_PAYLOD.
                Uploader uploader = (Uploader) this.first;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {

                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason dropReason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    uploader.clientHealthMetricsStore.recordLogEventDropped(count, dropReason, str);
                }
                return null;
        }
    }

    /**
     * Tints the animation layer with the theme's rating color; SRC_ATOP keeps the layer's shape
     * and alpha and replaces its color.
     */
    @Override
    public Object getValue(LottieFrameInfo lottieFrameInfo) {

        ThemeColors themeColors = (ThemeColors) this.second;
        return new PorterDuffColorFilter(ContextCompat.getColor((SignalStrengthActivity) this.first, themeColors.ratingColor), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * The task's result is not inspected, so the intent is finished whether the task succeeded or
     * failed.
     */
    @Override
    public void onComplete(Task task) {

        ((EnhancedIntentService) this.first).finishTask((Intent) this.second);
    }

    /**
     * Logs ad revenue for the format chosen by kind: default interstitial, 1 app-open, 2 banner or
     * MREC AdView, 3 rewarded. Unit id and source name are read from the manager's current ad when
     * the event fires, each falling back to an empty string when any link in the chain is null.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {

        int adKind = this.kind;
        String str = "";
        // The Activity, or for kind 2 any Context, that the revenue is logged against.
        Object obj = this.second;
        switch (adKind) {
            default:

                KotlinIntrinsics.checkNotNullParameter(adValue, "adValue");
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.first;
                String adUnitId = "";
                InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
                if (interstitialAd == null || (adUnitId = interstitialAd.getAdUnitId()) == null) {
                    adUnitId = "";
                }
                InterstitialAd interstitialAd2 = interstitialAdManager.interstitialAd;
                if (interstitialAd2 != null) {
                    ResponseInfo responseInfo = interstitialAd2.getResponseInfo();
                    if (responseInfo != null) {
                        AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                        if (loadedAdapterResponseInfo != null) {
                            String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                            if (adSourceName != null) {
                                str = adSourceName;
                            }
                        }
                    }
                }
                AnalyticsLogger.Companion.getInstance();
                AnalyticsLogger.logAdRevenue((Activity) obj, adValue, adUnitId, "Interstitial", str);
                return;

            case 1:

                KotlinIntrinsics.checkNotNullParameter(adValue, "adValue");
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.first;
                String adUnitId2 = "";
                AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
                if (appOpenAd == null || (adUnitId2 = appOpenAd.getAdUnitId()) == null) {
                    adUnitId2 = "";
                }
                AppOpenAd appOpenAd2 = appOpenAdManager.appOpenAd;
                if (appOpenAd2 != null) {
                    ResponseInfo responseInfo2 = appOpenAd2.getResponseInfo();
                    if (responseInfo2 != null) {
                        AdapterResponseInfo loadedAdapterResponseInfo2 = responseInfo2.getLoadedAdapterResponseInfo();
                        if (loadedAdapterResponseInfo2 != null) {
                            String adSourceName2 = loadedAdapterResponseInfo2.getAdSourceName();
                            if (adSourceName2 != null) {
                                str = adSourceName2;
                            }
                        }
                    }
                }
                AnalyticsLogger.Companion.getInstance();
                AnalyticsLogger.logAdRevenue((Activity) obj, adValue, adUnitId2, "AppOpenAd", str);
                return;

            case 2:

                KotlinIntrinsics.checkNotNullParameter(adValue, "adValue");
                AdView adView = (AdView) this.first;
                AdSize adSize = adView.getAdSize();
                // Format label: MREC for a medium rectangle and BANNER for every other size.
                String str2 = KotlinIntrinsics.areEqual(adSize, AdSize.MEDIUM_RECTANGLE) ? "MREC" : KotlinIntrinsics.areEqual(adSize, AdSize.BANNER) ? "BANNER" : "BANNER";
                String adUnitId3 = adView.getAdUnitId();
                KotlinIntrinsics.checkNotNullExpressionValue(adUnitId3, "getAdUnitId(...)");
                ResponseInfo responseInfo3 = adView.getResponseInfo();
                AdapterResponseInfo loadedAdapterResponseInfo3;
                String adSourceName3;
                // The source name is empty when there is no response info, no loaded adapter or no
                // name.
                if (responseInfo3 == null || (loadedAdapterResponseInfo3 = responseInfo3.getLoadedAdapterResponseInfo()) == null || (adSourceName3 = loadedAdapterResponseInfo3.getAdSourceName()) == null) {
                    adSourceName3 = "";
                }
                AnalyticsLogger.Companion.getInstance();
                AnalyticsLogger.logAdRevenue((Context) obj, adValue, adUnitId3, str2, adSourceName3);
                return;
            case 3:

                KotlinIntrinsics.checkNotNullParameter(adValue, "adValue");
                AdMobManager adMobManager = (AdMobManager) this.first;
                String adUnitId4 = "";
                RewardedAd rewardedAd = adMobManager.rewardedAd;
                if (rewardedAd == null || (adUnitId4 = rewardedAd.getAdUnitId()) == null) {
                    adUnitId4 = "";
                }
                RewardedAd rewardedAd2 = adMobManager.rewardedAd;
                if (rewardedAd2 != null) {
                    ResponseInfo responseInfo4 = rewardedAd2.getResponseInfo();
                    if (responseInfo4 != null) {
                        AdapterResponseInfo loadedAdapterResponseInfo4 = responseInfo4.getLoadedAdapterResponseInfo();
                        if (loadedAdapterResponseInfo4 != null) {
                            String adSourceName4 = loadedAdapterResponseInfo4.getAdSourceName();
                            if (adSourceName4 != null) {
                                str = adSourceName4;
                            }
                        }
                    }
                }
                AnalyticsLogger.Companion.getInstance();
                AnalyticsLogger.logAdRevenue((Activity) obj, adValue, adUnitId4, "Rewarded", str);
                return;
        }
    }

    /**
     * Parses the lookup response and hands the client details plus nearby servers to the handler
     * in second. Any failure, including a missing key or malformed JSON, goes to onError with the
     * exception text instead.
     */
    @Override
    public void onResponse(Object obj) {

        AdsLocationHandler adsLocationHandler = (AdsLocationHandler) this.second;
        String str = (String) obj;
        Log.w(((RequestQueueHolder) this.first).tag, "VolleyResponse Servers Received");
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Required keys are ip, organization and a location object with latitude and
            // longitude; the JSON getters throw if any one is absent.
            String string = jSONObject.getString("ip");
            String string2 = jSONObject.getString("organization");
            JSONObject jSONObject2 = jSONObject.getJSONObject("location");
            double d2 = jSONObject2.getDouble("latitude");
            double d3 = jSONObject2.getDouble("longitude");
            KotlinIntrinsics.checkNotNull(string2);
            KotlinIntrinsics.checkNotNull(string);
            BasicDetails basicDetails = new BasicDetails(0, string2, string, d2, d3);
            ArrayList arrayList = new ArrayList();
            // The coordinates are wrapped in a Location only to query ViewFinder for servers near
            // that point.
            Location location = new Location("Source");
            location.setLatitude(d2);
            location.setLongitude(d3);
            arrayList.addAll(ViewFinder.serversNear(location));
            adsLocationHandler.onServersFound(basicDetails, arrayList);
        } catch (Exception e) {
            e.printStackTrace();
            adsLocationHandler.onError(e.toString());
        }
    }

    /**
     * Runs once the AppLovin SDK has started. locationResolved is set before the follow-up runs,
     * so banner loads it triggers pass the gate in AdManager.
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {

        Log.i(((AdManager) this.first).tag, "initAdsBasedOnLocation: AppLovinInit for Country -> " + appLovinSdkConfiguration.getCountryCode() + " ");
        AdsLocationManager.locationResolved = true;
        ((Function0) this.second).invoke();
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        KotlinIntrinsics.checkNotNullParameter(rewardItem, "rewardItem");

        int amount = rewardItem.getAmount();
        String type = rewardItem.getType();
        KotlinIntrinsics.checkNotNullExpressionValue(type, "getType(...)");
        Log.d("Testing6559", "User earned the reward. Amount:" + amount + " :: Type:" + type);
        AdMobManager manager = (AdMobManager) this.first;
        // Clears the manager's rewarded ad once the reward is earned, so the manager no longer
        // holds the spent ad, then notifies the session client.
        manager.rewardedAd = null;
        ((SessionLifecycleClient) this.second).notifyRewarded();

    }

    /**
     * Removes the key from the pending requests while holding the deduplicator's own lock, then
     * returns the task unchanged so the chain continues with the same result.
     */
    @Override
    public Object then(Task task) {

        RequestDeduplicator requestDeduplicator = (RequestDeduplicator) this.first;
        String str = (String) this.second;
        synchronized (requestDeduplicator) {
            requestDeduplicator.pendingRequests.remove(str);
        }
        return task;
    }
}
