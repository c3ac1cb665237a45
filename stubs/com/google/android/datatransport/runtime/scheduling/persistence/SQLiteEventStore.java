// Stand-in for Firebase datatransport (not to be had here): the SQLite event store; holds no events.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.firebase.inject.Provider;

public class SQLiteEventStore implements EventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public final EventStoreConfig config;
    public final Clock wallClock;
    public final Provider<String> packageName;
    private final SQLiteDatabase database;

    public SQLiteEventStore(EventStoreConfig config, Clock wallClock, Provider<String> packageName, SQLiteDatabase database) {
        this.config = config;
        this.wallClock = wallClock;
        this.packageName = packageName;
        this.database = database;
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    public <T> T inTransaction(Function<SQLiteDatabase, T> function) {
        database.beginTransaction();
        try {
            T result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Always null here; the library looks the context up in its database.
     */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        return null;
    }

    /**
     * Always empty here; the library reads up to limit stored events of the context.
     */
    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext transportContext, int limit) {
        return new ArrayList<>();
    }

    /**
     * Does nothing here; the library adds the count to its stored drop totals.
     */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
    }

    public static String toIdList(Iterable<PersistedEvent> events) {
        StringBuilder ids = new StringBuilder("(");
        Iterator<PersistedEvent> iterator = events.iterator();
        while (iterator.hasNext()) {
            ids.append(iterator.next().getId());
            if (iterator.hasNext()) {
                ids.append(',');
            }
        }
        return ids.append(')').toString();
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
