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

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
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
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.ConsentManager;

/** Shared callback implementation; {@code kind} selects which body runs. */
public final class CallbackTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener, SuccessContinuation, k2_2.a_2, UserMessagingPlatform.OnConsentFormLoadFailureListener, Continuation, z1.b_2, y1.f_2 {
    /**
     * Selects the body in the multi-branch methods: a() runs kind 3 or the default, apply() runs
     * 9, 10 or the default, and onConsentInfoUpdateSuccess() runs 1 or the default. The other
     * methods ignore it and read first, second and third in fixed roles.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 3 passes the stored objects to o_2.d. Any other kind passes them to p_2.a, with second
     * as a List.
     */
    @Override
    public void a(d2_2 data, j2_2 state) {
        switch (this.kind) {
            case 3:
                com.applovin.impl.o_2.d((com.applovin.impl.o_2) this.first, (com.applovin.impl.sdk.k_2) this.second, (com.applovin.impl.m_2) this.third, data, state);
                break;
            default:
                com.applovin.impl.p_2.a((com.applovin.impl.p_2) this.first, (List) this.second, (com.applovin.impl.sdk.k_2) this.third, data, state);
                break;
        }
    }

    /**
     * Kind 9 inserts one event and returns its row id, or -1 when the store is full. Kind 10 turns
     * each cursor row into an event appended to the list in second. The default builds metrics
     * from grouped drop rows.
     */
    @Override
    public Object apply(Object obj) {
        boolean z;
        u1.c_2 cacheFull = u1.c_2.CACHE_FULL;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            case 9:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                y1.h_2 eventStore = (y1.h_2) obj4;
                long jSimpleQueryForLong = eventStore.c().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size is page count times page size; for example, 2,560 pages of 4,096
                // bytes give 10,485,760 bytes. At or above the configured limit the event is
                // recorded as dropped with CACHE_FULL and nothing is written.
                long jSimpleQueryForLong2 = eventStore.c().compileStatement("PRAGMA page_size").simpleQueryForLong() * jSimpleQueryForLong;
                y1.a_2 storeConfig = eventStore.d;
                long maxSize = storeConfig.a;
                r1.h_2 event = (r1.h_2) obj3;
                String str2 = event.a;
                if (jSimpleQueryForLong2 >= maxSize) {
                    eventStore.w(1L, cacheFull, str2);
                    return -1L;
                }
                r1.i transportContext = (r1.i) obj2;
                // Reuses the transport context's row id if one exists. Otherwise it inserts a new
                // row with next_request_ms 0, and extras are Base64-encoded only when present.
                Long l = y1.h_2.d(sQLiteDatabase, transportContext);
                long contextId;
                if (l != null) {
                    contextId = l.longValue();
                    z = false;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.a);
                    contentValues.put("priority", Integer.valueOf(B1.a_2.a(transportContext.c)));
                    contentValues.put("next_request_ms", (Integer) 0);
                    byte[] bArr = transportContext.b;
                    if (bArr != null) {
                        contentValues.put("extras", Base64.encodeToString(bArr, 0));
                    }
                    long jInsert = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                    z = false;
                    contextId = jInsert;
                }
                r1.k_2 payload = event.c;
                byte[] bArr2 = payload.b;
                int length = bArr2.length;
                // A payload of exactly maxBlobSize bytes is still inline, and an empty payload is
                // always inline.
                int maxBlobSize = storeConfig.e;
                // small payloads are stored inline, larger ones are split into event_payloads rows
                if (length <= maxBlobSize) {
                    z = true;
                }
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", str2);
                contentValues2.put("timestamp_ms", Long.valueOf(event.d));
                contentValues2.put("uptime_ms", Long.valueOf(event.e));
                contentValues2.put("payload_encoding", payload.a.a);
                contentValues2.put("code", event.b);
                contentValues2.put("num_attempts", (Integer) 0);
                contentValues2.put("inline", Boolean.valueOf(z));
                // Non-inline events store an empty array here; their bytes live only in
                // event_payloads.
                contentValues2.put("payload", z ? bArr2 : new byte[0]);
                contentValues2.put("product_id", event.g);
                contentValues2.put("pseudonymous_id", event.h);
                contentValues2.put("experiment_ids_clear_blob", event.i);
                contentValues2.put("experiment_ids_encrypted_blob", event.j);
                long jInsert2 = sQLiteDatabase.insert("events", null, contentValues2);
                if (!z) {
                    // The chunk count rounds up: 250,000 bytes with a limit of 100,000 give rows
                    // of 100,000, 100,000 and 50,000 bytes. sequence_num starts at 1 and fixes the
                    // reassembly order.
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
                // Writes one event_metadata row per metadata entry, each tied to the new event id.
                Map mapUnmodifiableMap = Collections.unmodifiableMap(event.f);
                for (Object entryObject : mapUnmodifiableMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(jInsert2));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues4);
                }
                return Long.valueOf(jInsert2);
            case 10:
                Cursor cursor = (Cursor) obj;
                y1.h_2 eventStore2 = (y1.h_2) obj4;
                // Columns are read by position, so the query feeding this cursor must keep this
                // order: id, transport name, two longs, encoding, inline payload, a nullable int,
                // the inline flag, then nullable columns 8 to 11.
                while (cursor.moveToNext()) {
                    long j2 = cursor.getLong(0);
                    boolean z2 = cursor.getInt(7) != 0;
                    K4.q_2 builder = new K4.q_2();
                    builder.g = new HashMap();
                    String string = cursor.getString(1);
                    // A row without a transport name aborts the whole read.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.d = string;
                    builder.a = cursor.getLong(2);
                    builder.b = cursor.getLong(3);
                    if (z2) {
                        String string2 = cursor.getString(4);
                        // A null encoding falls back to y1.h_2.f.
                        builder.f = new r1.k_2(string2 == null ? y1.h_2.f : new o1.c_2(string2), cursor.getBlob(5));
                    } else {
                        String string3 = cursor.getString(4);
                        o1.c_2 encoding = string3 == null ? y1.h_2.f : new o1.c_2(string3);
                        SQLiteDatabase sQLiteDatabaseC = eventStore2.c();
                        String[] strArr = {"bytes"};
                        String[] strArr2 = new String[1];
                        strArr2[0] = String.valueOf(j2);
                        // Chunks are joined in sequence_num order into one array sized by their
                        // total length. With no chunk rows the payload is empty.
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
                            byte[] bArr3 = new byte[i2];
                            int i3 = 0;
                            for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                                byte[] bArr4 = (byte[]) arrayList2.get(i4);
                                System.arraycopy(bArr4, 0, bArr3, i3, bArr4.length);
                                i3 += bArr4.length;
                            }
                            builder.f = new r1.k_2(encoding, bArr3);
                        } catch (Throwable th) {
                            // Closed on the failure path too, before rethrowing.
                            cursorQuery.close();
                            throw th;
                        }
                    }
                    // For each nullable column, a null leaves the matching builder field unset.
                    if (!cursor.isNull(6)) {
                        builder.e = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.h = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.i = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.j = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.c = cursor.getBlob(11);
                    }
                    ((ArrayList) obj3).add(new y1.b_2(j2, (r1.i) obj2, builder.b()));
                }
                return null;
            default:
                Cursor cursor2 = (Cursor) obj;
                y1.h_2 eventStore3 = (y1.h_2) obj4;
                HashMap map = (HashMap) obj3;
                while (cursor2.moveToNext()) {
                    String string4 = cursor2.getString(0);
                    int i5 = cursor2.getInt(1);
                    u1.c_2 reason = u1.c_2.REASON_UNKNOWN;
                    // Codes 0 to 6 map to drop reasons. Any other value is logged and counted as
                    // REASON_UNKNOWN.
                    if (i5 != 0) {
                        if (i5 == 1) {
                            reason = u1.c_2.MESSAGE_TOO_OLD;
                        } else if (i5 == 2) {
                            reason = cacheFull;
                        } else if (i5 == 3) {
                            reason = u1.c_2.PAYLOAD_TOO_BIG;
                        } else if (i5 == 4) {
                            reason = u1.c_2.MAX_RETRIES_REACHED;
                        } else if (i5 == 5) {
                            reason = u1.c_2.INVALID_PAYLOD;
                        } else if (i5 == 6) {
                            reason = u1.c_2.SERVER_ERROR;
                        } else {
                            F5.b_2.w("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i5));
                        }
                    }
                    long j3 = cursor2.getLong(2);
                    // Groups rows by the first column's string, one list per key, keeping cursor
                    // order within each list.
                    if (!map.containsKey(string4)) {
                        map.put(string4, new ArrayList());
                    }
                    ((List) map.get(string4)).add(new u1.d_2(j3, reason));
                }
                X2.u_2 metricsBuilder = (X2.u_2) obj2;
                // Iterates a HashMap, so the order of groups in the result does not follow the
                // cursor.
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it.next();
                    int i7 = u1.e_2.c;
                    new ArrayList();
                    String key = (String) entry2.getKey();
                    List listUnmodifiableList = Collections.unmodifiableList((List) entry2.getValue());
                    ((ArrayList) metricsBuilder.c).add(new u1.e_2(key, listUnmodifiableList));
                }
                long j4 = eventStore3.b.e();
                SQLiteDatabase sQLiteDatabaseC2 = eventStore3.c();
                sQLiteDatabaseC2.beginTransaction();
                u1.g_2 timeWindow;
                try {
                    // Assumes global_log_event_state holds a row. The window runs from its
                    // last_metrics_upload_ms to the value from eventStore3.b.e().
                    Cursor cursorRawQuery = sQLiteDatabaseC2.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        cursorRawQuery.moveToNext();
                        long lastUpload = cursorRawQuery.getLong(0);
                        timeWindow = new u1.g_2(lastUpload, j4);
                    } finally {
                        cursorRawQuery.close();
                    }
                    sQLiteDatabaseC2.setTransactionSuccessful();
                } finally {
                    sQLiteDatabaseC2.endTransaction();
                }
                metricsBuilder.b = timeWindow;
                long jSimpleQueryForLong3 = eventStore3.c().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long jSimpleQueryForLong4 = eventStore3.c().compileStatement("PRAGMA page_size").simpleQueryForLong() * jSimpleQueryForLong3;
                // Size is compared with the default configuration's limit, not the store's own d.
                long defaultMaxSize = y1.a_2.f.a;
                metricsBuilder.d = new u1.b_2(new u1.f_2(jSimpleQueryForLong4, defaultMaxSize));
                metricsBuilder.a = (String) eventStore3.e.get();
                return new u1.a_2((u1.g_2) metricsBuilder.b, Collections.unmodifiableList((ArrayList) metricsBuilder.c), (u1.b_2) metricsBuilder.d, (String) metricsBuilder.a);
        }
    }

    public void handleFormError(FormError formError) {
        AdMobManager adMobManager = (AdMobManager) this.first;
        W3.a_2 callback = (W3.a_2) this.third;
        if (formError != null) {
            String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        }
        ConsentManager consentManager = adMobManager.consentManager;
        // With no consent manager, or when ads may be requested, consent is requested again with
        // the same callback. Otherwise the callback runs at once.
        if (consentManager == null || consentManager.consentInfo.canRequestAds()) {
            adMobManager.requestConsent((FragmentActivity) this.second, callback);
        } else {
            callback.invoke();
        }
    }

    /**
     * Stores one event for its transport context inside eventStore.i, then calls scheduler.a.a for
     * that context.
     */
    @Override
    public Object execute() {
        w1.a_2 scheduler = (w1.a_2) this.first;
        y1.h_2 eventStore = (y1.h_2) scheduler.d;
        r1.i transportContext = (r1.i) this.second;
        r1.h_2 event = (r1.h_2) this.third;
        String strI = F5.b_2.I("SQLiteEventStore");
        if (Log.isLoggable(strI, 3)) {
            Log.d(strI, "Storing event with priority=" + transportContext.c + ", name=" + event.a + " for destination " + transportContext.a);
        }
        ((Long) eventStore.i(new CallbackTask(eventStore, event, transportContext, 9))).longValue();
        // Runs after the insert even when it returned -1 for a full store.
        scheduler.a.a(transportContext, 1, false);
        return null;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.d((com.applovin.impl.privacy.cmp.a_2) this.first, (com.applovin.impl.privacy.cmp.a_2.a_3) this.second, (FormError) this.third, formError);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public void onConsentInfoUpdateSuccess() {
        switch (this.kind) {
            case 1:
                boolean consentFormAvailable = ((ConsentManager) this.first).consentInfo.isConsentFormAvailable();
                CallbackTask formHandler = (CallbackTask) this.third;
                // Without an available form, the handler runs directly with null, taking the same
                // path as a form dismissed without an error.
                if (consentFormAvailable) {
                    ConsentForm.OnConsentFormDismissedListener listener = formError -> formHandler.handleFormError(formError);
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired((FragmentActivity) this.second, listener);
                    break;
                } else {
                    formHandler.handleFormError(null);
                    break;
                }
            default:
                com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2) this.first, (Activity) this.second, (com.applovin.impl.privacy.cmp.a_2.a_3) this.third);
                break;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String str2 = (String) this.second;
        X2.v_2 cachedToken = (X2.v_2) this.third;
        String str3 = (String) obj;
        Z2.c_2 store = FirebaseMessaging.c(firebaseMessaging.b);
        i2.f_2 app = firebaseMessaging.a;
        app.a();
        // The default app uses an empty prefix, so second "abc" gives the key "|T|abc|*". Other
        // apps use the prefix from app.d().
        String str4 = "[DEFAULT]".equals(app.b) ? "" : app.d();
        String strA = firebaseMessaging.h.a();
        // Written under the store's lock. Nothing is saved when X2.v_2.a returns null, and commit
        // writes synchronously.
        synchronized (store) {
            String strA2 = X2.v_2.a(str3, strA, System.currentTimeMillis());
            if (strA2 != null) {
                SharedPreferences.Editor editorEdit = ((SharedPreferences) store.b).edit();
                editorEdit.putString(str4 + "|T|" + str2 + "|*", strA2);
                editorEdit.commit();
            }
        }
        // NEW_TOKEN is broadcast only for the default app, and only when there is no cached token
        // or the new token differs from it.
        if (cachedToken == null || !str3.equals(cachedToken.a)) {
            i2.f_2 app2 = firebaseMessaging.a;
            app2.a();
            if ("[DEFAULT]".equals(app2.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app2.a();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app2.b);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", str3);
                new X2.k_2(firebaseMessaging.b).b(intent);
            }
        }
        return Tasks.forResult(str3);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        boolean zIsSuccessful = task.isSuccessful();
        Object obj = this.first;
        // trySet calls ignore a source that is already complete, so the first task to finish wins.
        if (zIsSuccessful) {
            ((TaskCompletionSource) obj).trySetResult(task.getResult());
        } else if (task.getException() != null) {
            ((TaskCompletionSource) obj).trySetException(task.getException());
        } else if (((AtomicBoolean) this.second).getAndSet(true)) {
            ((CancellationTokenSource) this.third).cancel();
        }
        return Tasks.forResult(null);
    }
}
