/*
 * Groups several unrelated callbacks into one class: Google Tasks, UMP consent, AppLovin CMP and
 * the data transport SQLite event store. Its three generic fields take a different role in each
 * callback. execute stores an event by running a kind 9 instance inside the store's transaction
 * and then schedules an upload. Kind 10 rebuilds stored events from a cursor, and the default
 * apply builds client metrics. The consent methods chain UMP's info update and form display into
 * handleFormError. The two then methods save a messaging token and forward a task's outcome to a
 * completion source.
 */
package app.ads;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.applovin.sdk.AppLovinCmpError;
import com.applovin.sdk.AppLovinCmpService;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.ConsentManager;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import kotlin.jvm.functions.Function0;

/** Shared callback implementation; {@code kind} selects which body runs. */
public final class CallbackTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener, SuccessContinuation, UserMessagingPlatform.OnConsentFormLoadFailureListener, Continuation, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function {
    /**
     * Selects the body in the multi-branch methods: apply() runs 9, 10 or the default, and onConsentInfoUpdateSuccess() runs 1 or the default. The other
     * methods ignore it and read first, second and third in fixed roles.
     */
    public final int kind;
    /**
     * The role depends on the method: the event store in apply, the scheduler in execute, the
     * AdMob manager in handleFormError, the consent manager or CMP service in
     * onConsentInfoUpdateSuccess, and the completion source in then(Task).
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public Object apply(Object obj) {
        boolean z;
        LogEventDropped.Reason cacheFull = LogEventDropped.Reason.CACHE_FULL;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            case 9:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteEventStore eventStore = (SQLiteEventStore) obj4;
                // The database size in bytes is page_count times page_size. For example, 1000
                // pages of 4096 bytes give 4,096,000 bytes, which is compared with the store
                // config's limit.
                long jSimpleQueryForLong = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long jSimpleQueryForLong2 = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * jSimpleQueryForLong;
                EventStoreConfig storeConfig = eventStore.config;
                long maxSize = storeConfig.getMaxStorageSizeInBytes();
                EventInternal event = (EventInternal) obj3;
                String str2 = event.getTransportName();
                // When the store is full, the event is dropped. One CACHE_FULL drop is recorded
                // against its transport name, and -1 is returned instead of a row id.
                if (jSimpleQueryForLong2 >= maxSize) {
                    eventStore.recordLogEventDropped(1L, cacheFull, str2);
                    return -1L;
                }
                TransportContext transportContext = (TransportContext) obj2;
                // An existing transport_contexts row is reused when one matches. Otherwise a row
                // is inserted with next_request_ms 0, and with extras as Base64 text only when
                // extras are present.
                Long l = SQLiteEventStore.getTransportContextId(sQLiteDatabase, transportContext);
                long contextId;
                if (l != null) {
                    contextId = l.longValue();
                    z = false;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.getBackendName());
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                    contentValues.put("next_request_ms", (Integer) 0);
                    byte[] bArr = transportContext.getExtras();
                    if (bArr != null) {
                        contentValues.put("extras", Base64.encodeToString(bArr, 0));
                    }
                    // insert returns the new row id, which becomes the event's context_id. z is
                    // false on both paths and is set only by the size check below.
                    long jInsert = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                    z = false;
                    contextId = jInsert;
                }
                EncodedPayload payload = event.getEncodedPayload();
                byte[] bArr2 = payload.getBytes();
                int length = bArr2.length;
                int maxBlobSize = storeConfig.getMaxBlobByteSizePerRow();
                // small payloads are stored inline, larger ones are split into event_payloads rows
                if (length <= maxBlobSize) {
                    z = true;
                }
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", str2);
                contentValues2.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                contentValues2.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                contentValues2.put("payload_encoding", payload.getEncoding().getName());
                contentValues2.put("code", event.getCode());
                contentValues2.put("num_attempts", (Integer) 0);
                contentValues2.put("inline", Boolean.valueOf(z));
                // A non-inline event stores an empty payload here. Its bytes go to event_payloads,
                // keyed by the event row id.
                contentValues2.put("payload", z ? bArr2 : new byte[0]);
                contentValues2.put("product_id", event.getProductId());
                contentValues2.put("pseudonymous_id", event.getPseudonymousId());
                contentValues2.put("experiment_ids_clear_blob", event.getExperimentIdsClear());
                contentValues2.put("experiment_ids_encrypted_blob", event.getExperimentIdsEncrypted());
                long jInsert2 = sQLiteDatabase.insert("events", null, contentValues2);
                if (!z) {
                    // The chunk count rounds up. A 2500-byte payload with a 1000-byte limit gives
                    // 3 rows, holding bytes 0-999, 1000-1999 and 2000-2499, with sequence_num 1 to
                    // 3.
                    int iCeil = (int) Math.ceil((double) bArr2.length / maxBlobSize);
                    for (int i = 1; i <= iCeil; i++) {
                        byte[] bArrCopyOfRange = Arrays.copyOfRange(bArr2, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, bArr2.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(jInsert2));
                        contentValues3.put("sequence_num", Integer.valueOf(i));
                        contentValues3.put("bytes", bArrCopyOfRange);
                        sQLiteDatabase.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata entry becomes one event_metadata row linked to the new event id,
                // with key and value cast to String.
                Map mapUnmodifiableMap = Collections.unmodifiableMap(event.getMetadata());
                for (Object entryObject : mapUnmodifiableMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(jInsert2));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues4);
                }
                // Returns the events row id, boxed as a Long, which execute unboxes.
                return Long.valueOf(jInsert2);
            case 10:
                Cursor cursor = (Cursor) obj;
                SQLiteEventStore eventStore2 = (SQLiteEventStore) obj4;
                // Column indexes as read below: 0 id, 1 transport name, 2 event time, 3 uptime, 4
                // encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous
                // id, 10 and 11 experiment id blobs.
                while (cursor.moveToNext()) {
                    long j2 = cursor.getLong(0);
                    boolean z2 = cursor.getInt(7) != 0;
                    EventInternal.Builder builder = EventInternal.builder();
                    builder.setAutoMetadata(new HashMap());
                    String string = cursor.getString(1);
                    // A row without a transport name aborts the whole read with a
                    // NullPointerException. Events already added to the list stay there.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.setTransportName(string);
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    if (z2) {
                        String string2 = cursor.getString(4);
                        // A null encoding falls back to PROTOBUF_ENCODING.
                        builder.setEncodedPayload(new EncodedPayload(string2 == null ? SQLiteEventStore.PROTOBUF_ENCODING : Encoding.of(string2), cursor.getBlob(5)));
                    } else {
                        String string3 = cursor.getString(4);
                        Encoding encoding = string3 == null ? SQLiteEventStore.PROTOBUF_ENCODING : Encoding.of(string3);
                        SQLiteDatabase sQLiteDatabaseC = eventStore2.getDb();
                        String[] strArr = {"bytes"};
                        String[] strArr2 = new String[1];
                        strArr2[0] = String.valueOf(j2);
                        // Chunks are read in sequence_num order, so joining them restores the
                        // original byte order.
                        Cursor cursorQuery = sQLiteDatabaseC.query("event_payloads", strArr, "event_id = ?", strArr2, null, null, "sequence_num");
                        try {
                            ArrayList arrayList2 = new ArrayList();
                            int i2 = 0;
                            while (cursorQuery.moveToNext()) {
                                byte[] blob = cursorQuery.getBlob(0);
                                arrayList2.add(blob);
                                i2 += blob.length;
                            }
                            cursorQuery.close();
                            // The chunk sizes are summed first, so the payload array is allocated
                            // once at the total size. With no chunk rows the payload is an empty
                            // array.
                            byte[] bArr3 = new byte[i2];
                            int i3 = 0;
                            for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                                byte[] bArr4 = (byte[]) arrayList2.get(i4);
                                System.arraycopy(bArr4, 0, bArr3, i3, bArr4.length);
                                i3 += bArr4.length;
                            }
                            builder.setEncodedPayload(new EncodedPayload(encoding, bArr3));
                        } catch (Throwable th) {
                            // The chunk cursor is closed on both paths. On success it is closed
                            // after the read loop and before the copy.
                            cursorQuery.close();
                            throw th;
                        }
                    }
                    // Each nullable column is copied only when it is not null, so the builder
                    // keeps its default for a null value.
                    if (!cursor.isNull(6)) {
                        builder.setCode(Integer.valueOf(cursor.getInt(6)));
                    }
                    if (!cursor.isNull(8)) {
                        builder.setProductId(Integer.valueOf(cursor.getInt(8)));
                    }
                    if (!cursor.isNull(9)) {
                        builder.setPseudonymousId(cursor.getString(9));
                    }
                    if (!cursor.isNull(10)) {
                        builder.setExperimentIdsClear(cursor.getBlob(10));
                    }
                    if (!cursor.isNull(11)) {
                        builder.setExperimentIdsEncrypted(cursor.getBlob(11));
                    }
                    ((ArrayList) obj3).add(PersistedEvent.create(j2, (TransportContext) obj2, builder.build()));
                }
                // Results go into the list in second, each paired with its row id and the
                // transport context in third. The method itself returns null.
                return null;
            default:
                Cursor cursor2 = (Cursor) obj;
                SQLiteEventStore eventStore3 = (SQLiteEventStore) obj4;
                HashMap map = (HashMap) obj3;
                // Dropped-event counts are grouped by log source. The reason code maps 0 to
                // REASON_UNKNOWN and 1 to 6 to named reasons; for example, 2 gives CACHE_FULL. Any
                // other value is logged and kept as REASON_UNKNOWN.
                while (cursor2.moveToNext()) {
                    String string4 = cursor2.getString(0);
                    int i5 = cursor2.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    if (i5 != 0) {
                        if (i5 == 1) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (i5 == 2) {
                            reason = cacheFull;
                        } else if (i5 == 3) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (i5 == 4) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (i5 == 5) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (i5 == 6) {
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                        } else {
                            Logging.w("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i5));
                        }
                    }
                    long j3 = cursor2.getLong(2);
                    // The first row for a source creates its list, and later rows for the same
                    // source append to it. Each entry keeps its own count and reason.
                    if (!map.containsKey(string4)) {
                        map.put(string4, new ArrayList());
                    }
                    ((List) map.get(string4)).add(new LogEventDropped(j3, reason));
                }
                ClientMetrics.Builder metricsBuilder = (ClientMetrics.Builder) obj2;
                // Each source becomes one LogSourceMetrics holding an unmodifiable view of its
                // list.
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it.next();
                    new ArrayList();
                    String key = (String) entry2.getKey();
                    List listUnmodifiableList = Collections.unmodifiableList((List) entry2.getValue());
                    metricsBuilder.addLogSourceMetrics(new LogSourceMetrics(key, listUnmodifiableList));
                }
                // The wall clock is read once, before the transaction, and becomes the end of the
                // time window.
                long j4 = eventStore3.wallClock.getTime();
                SQLiteDatabase sQLiteDatabaseC2 = eventStore3.getDb();
                // The read runs in a transaction that is marked successful only if the query and
                // the window build complete. endTransaction runs in every case.
                sQLiteDatabaseC2.beginTransaction();
                TimeWindow timeWindow;
                try {
                    // Assumes global_log_event_state holds a row. The window runs from its
                    // last_metrics_upload_ms to the wall clock time.
                    Cursor cursorRawQuery = sQLiteDatabaseC2.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        cursorRawQuery.moveToNext();
                        long lastUpload = cursorRawQuery.getLong(0);
                        timeWindow = new TimeWindow(lastUpload, j4);
                    } finally {
                        cursorRawQuery.close();
                    }
                    sQLiteDatabaseC2.setTransactionSuccessful();
                } finally {
                    sQLiteDatabaseC2.endTransaction();
                }
                metricsBuilder.setWindow(timeWindow);
                // Bytes used are computed as in kind 9, from page_count times page_size.
                long jSimpleQueryForLong3 = eventStore3.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long jSimpleQueryForLong4 = eventStore3.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * jSimpleQueryForLong3;
                // Size is compared with the default configuration's limit, not the store's own config.
                long defaultMaxSize = EventStoreConfig.DEFAULT.getMaxStorageSizeInBytes();
                metricsBuilder.setGlobalMetrics(new GlobalMetrics(new StorageMetrics(jSimpleQueryForLong4, defaultMaxSize)));
                metricsBuilder.setAppNamespace((String) eventStore3.packageName.get());
                // The caller's builder is filled in place and then built into the returned
                // ClientMetrics.
                return metricsBuilder.build();
        }
    }

    /**
     * Ends the UMP consent flow. A dismissed form arrives here with its FormError or null, and the
     * case with no available form arrives with null.
     */
    public void handleFormError(FormError formError) {
        AdMobManager adMobManager = (AdMobManager) this.first;
        Function0 callback = (Function0) this.third;
        if (formError != null) {
            String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        }
        ConsentManager consentManager = adMobManager.consentManager;
        // If there is no consent manager, or its consent info allows ad requests, the manager's
        // requestConsent is called with the activity and callback. Otherwise the callback runs
        // directly.
        if (consentManager == null || consentManager.consentInfo.canRequestAds()) {
            adMobManager.requestConsent((FragmentActivity) this.second, callback);
        } else {
            callback.invoke();
        }
    }

    /**
     * Stores one event for its transport context inside a store transaction, then schedules its
     * upload.
     */
    @Override
    public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.first;
        SQLiteEventStore eventStore = scheduler.eventStore;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal event = (EventInternal) this.third;
        String strI = Logging.getTag("SQLiteEventStore");
        // Level 3 is Log.DEBUG. The message string is built only when that level is enabled for
        // the tag.
        if (Log.isLoggable(strI, 3)) {
            Log.d(strI, "Storing event with priority=" + transportContext.getPriority() + ", name=" + event.getTransportName() + " for destination " + transportContext.getBackendName());
        }
        ((Long) eventStore.inTransaction(new CallbackTask(eventStore, event, transportContext, 9))).longValue();
        // Scheduling happens after inTransaction returns, so the event row is written before
        // upload work is queued. The -1 that kind 9 returns for a full store does not change this
        // path.
        scheduler.workScheduler.schedule(transportContext, 1, false);
        return null;
    }

    /**
     * The listener is in second; first and third are not read here. The error object reads the
     * captured formError on each call.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // The CMP flow ends with a form-unavailable error that carries the UMP error.
        ((AppLovinCmpService.OnCompletedListener) this.second).onCompleted(new AppLovinCmpError() {
            public Code getCode() { return Code.FORM_UNAVAILABLE; }
            public String getMessage() { return "Consent form failed to load"; }
            public int getCmpCode() { return formError.getErrorCode(); }
            public String getCmpMessage() { return formError.getMessage(); }
        });
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public void onConsentInfoUpdateSuccess() {
        // Kind 1 drives the UMP flow, with the ConsentManager in first, the activity in second and
        // a form-handling CallbackTask in third. Any other kind shows AppLovin's CMP for an
        // existing user, with service, activity and listener in the same slots.
        switch (this.kind) {
            case 1:
                boolean consentFormAvailable = ((ConsentManager) this.first).consentInfo.isConsentFormAvailable();
                CallbackTask formHandler = (CallbackTask) this.third;
                if (consentFormAvailable) {
                    ConsentForm.OnConsentFormDismissedListener listener = formError -> formHandler.handleFormError(formError);
                    // UMP shows the form only if it is still required. On dismissal it calls the
                    // listener with a FormError, or with null when there was none.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired((FragmentActivity) this.second, listener);
                    break;
                } else {
                    // With no form available, the handler runs at once with no error.
                    formHandler.handleFormError(null);
                    break;
                }
            default:
                ((AppLovinCmpService) this.first).showCmpForExistingUser((Activity) this.second, (AppLovinCmpService.OnCompletedListener) this.third);
                break;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Runs after a token fetch succeeds. obj is the new token, second is the key part placed
        // between the "|T|" and "|*" markers, and third is the previously cached entry or null.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String str2 = (String) this.second;
        Store.Token cachedToken = (Store.Token) this.third;
        String str3 = (String) obj;
        Store store = FirebaseMessaging.getStore(firebaseMessaging.context);
        FirebaseApp app = firebaseMessaging.firebaseApp;
        app.checkNotDeleted();
        // The default app uses an empty prefix, so second "abc" gives the key "|T|abc|*". Other
        // apps use the prefix from getPersistenceKey().
        String str4 = "[DEFAULT]".equals(app.getName()) ? "" : app.getPersistenceKey();
        String strA = firebaseMessaging.metadata.getAppVersionCode();
        // Written under the store's lock. Nothing is saved when Token.encode returns null, and commit
        // writes synchronously.
        synchronized (store) {
            // Encodes the token, the app version code and the current time into one stored string.
            String strA2 = Store.Token.encode(str3, strA, System.currentTimeMillis());
            if (strA2 != null) {
                SharedPreferences.Editor editorEdit = store.store.edit();
                editorEdit.putString(str4 + "|T|" + str2 + "|*", strA2);
                editorEdit.commit();
            }
        }
        // A new token, or one that differs from the cached token, triggers onNewToken, but only
        // for the default app. Other apps just have the token saved.
        if (cachedToken == null || !str3.equals(cachedToken.token)) {
            FirebaseApp app2 = firebaseMessaging.firebaseApp;
            app2.checkNotDeleted();
            if ("[DEFAULT]".equals(app2.getName())) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app2.checkNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app2.getName());
                }
                // The NEW_TOKEN intent carries the token as the "token" extra and is handed to
                // FcmBroadcastProcessor for delivery.
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", str3);
                new FcmBroadcastProcessor(firebaseMessaging.context).process(intent);
            }
        }
        // The token passes through unchanged as the result of the chained task.
        return Tasks.forResult(str3);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // A success sets the result and a failure sets its exception. trySet ignores the call once
        // the source is complete, so the first outcome wins.
        boolean zIsSuccessful = task.isSuccessful();
        Object obj = this.first;
        if (zIsSuccessful) {
            ((TaskCompletionSource) obj).trySetResult(task.getResult());
        } else if (task.getException() != null) {
            ((TaskCompletionSource) obj).trySetException(task.getException());
        } else if (((AtomicBoolean) this.second).getAndSet(true)) {
            ((CancellationTokenSource) this.third).cancel();
        }
        // Always returns an already-completed task with a null result, whatever the outcome.
        return Tasks.forResult(null);
    }
}
