/*
 * Binds entity fields to SQLite statements and inserts single rows into the app's Room tables,
 * with the kind given at construction choosing both the entity type and the SQL. insertAndGetId
 * prepares the INSERT for its kind, calls bind to fill the placeholders in column order, runs it,
 * and then reads back the new row id. DaoCall and DataUsageStore hold instances built with fixed
 * kinds. Two static helpers sit alongside: one validates a database name before creating a Room
 * builder, and one runs a block on a pooled connection under a coroutine continuation.
 */
package app.db;

import android.content.Context;

import androidx.room.PooledConnection;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.speedtest.model.BasicDetails;
import app.speedtest.model.DataUsage;
import app.speedtest.model.MyServer;
import app.speedtest.model.TestsHistory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Room insert adapters for the app's tables; kind selects the entity and the SQL
public final class EntityInserter {
   /**
    * Kinds in use are 0 for a DataUsage insert, 1 for a MyServer insert that aborts on conflict, 2
    * for a MyServer insert that replaces, 3 for BasicDetails and 7 for DataUsage update binding.
    * Any other value, such as the 4 used by HistoryDao, means TestsHistory.
    */
   public final int kind;

    public EntityInserter(int i) {
        this.kind = i;
    }

    public static final RoomDatabase.Builder databaseBuilder(Context ctx, Class klass, String str) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        // A null, empty or whitespace-only name is rejected with IllegalArgumentException, as is
        // SQLite's reserved ':memory:' name; any other name goes straight to a Room builder.
        if (str == null || StringsKt.isBlank(str)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else if (str.equals(":memory:")) {
            throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else {
            return new RoomDatabase.Builder(ctx, klass, str);
        }
    }

    public static final Object withTransaction(PooledConnection transactionHelper, String table, Continuation continuationBase) {
        // usePrepared is a suspending call: when it suspends it returns the COROUTINE_SUSPENDED
        // marker, which is passed back unchanged so the caller suspends too. Otherwise the block's
        // result is dropped and Unit is returned.
        Object obj = transactionHelper.usePrepared(table, new SpeedTestQuery(14), continuationBase);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    /**
     * Placeholders are 1-based and follow the column order of the SQL chosen for the same kind in
     * insertAndGetId. value must be the entity class for that kind, or the cast throws
     * ClassCastException.
     */
    public final void bind(SQLiteStatement statement, Object value) {
        switch (kind) {
            case 0: {
                // DataUsage.bind
                DataUsage entity = (DataUsage) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // The int id is widened to long; an id of 0 becomes NULL through nullif in the
                // INSERT, so SQLite picks the key.
                statement.bindLong(1, (long) entity.id);
                statement.bindText(2, entity.date);
                statement.bindLong(3, entity.totalBytesStart);
                statement.bindLong(4, entity.totalBytesEnd);
                statement.bindLong(5, entity.mobileBytesStart);
                statement.bindLong(6, entity.mobileBytesEnd);
                return;
            }
            case 1: {
                // MyServer.bind
                MyServer entity = (MyServer) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, (long) entity.id);
                statement.bindText(2, entity.sponsor);
                statement.bindText(3, entity.name);
                statement.bindDouble(4, entity.distance);
                statement.bindDouble(5, entity.pingRtt);
                statement.bindText(6, entity.host);
                statement.bindText(7, entity.uploadAddress);
                statement.bindDouble(8, entity.lon);
                statement.bindDouble(9, entity.lat);
                return;
            }
            // Binds exactly as kind 1 does; the two kinds differ only in the conflict clause of
            // their SQL.
            case 2: {
                // MyServer.bind
                MyServer entity = (MyServer) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, (long) entity.id);
                statement.bindText(2, entity.sponsor);
                statement.bindText(3, entity.name);
                statement.bindDouble(4, entity.distance);
                statement.bindDouble(5, entity.pingRtt);
                statement.bindText(6, entity.host);
                statement.bindText(7, entity.uploadAddress);
                statement.bindDouble(8, entity.lon);
                statement.bindDouble(9, entity.lat);
                return;
            }
            case 3: {
                // BasicDetails.bind
                BasicDetails entity = (BasicDetails) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, (long) entity.id);
                statement.bindText(2, entity.providerName);
                statement.bindText(3, entity.connectionIP);
                statement.bindDouble(4, entity.myLat);
                statement.bindDouble(5, entity.myLon);
                return;
            }
            case 7: {
                // DataUsage update bind: the SET values, then the id again for the WHERE clause.
                DataUsage entity = (DataUsage) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, (long) entity.id);
                statement.bindText(2, entity.date);
                statement.bindLong(3, entity.totalBytesStart);
                statement.bindLong(4, entity.totalBytesEnd);
                statement.bindLong(5, entity.mobileBytesStart);
                statement.bindLong(6, entity.mobileBytesEnd);
                statement.bindLong(7, (long) entity.id);
                return;
            }
            default: {
                // TestsHistory.bind
                TestsHistory entity = (TestsHistory) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, (long) entity.id);
                statement.bindText(2, entity.providerName);
                statement.bindText(3, entity.externalIP);
                statement.bindLong(4, entity.date);
                statement.bindDouble(5, entity.ping);
                statement.bindDouble(6, entity.jitter);
                statement.bindDouble(7, entity.minJitter);
                statement.bindDouble(8, entity.maxJitter);
                statement.bindDouble(9, entity.packetLoss);
                // Booleans are stored as 1 or 0, matching HistoryQuery, which reads any non-zero
                // value back as true.
                statement.bindLong(10, entity.performDownload ? 1L : 0L);
                statement.bindDouble(11, entity.download);
                statement.bindDouble(12, entity.downloadPing);
                statement.bindDouble(13, entity.jitterDownload);
                statement.bindDouble(14, entity.minJitterDownload);
                statement.bindDouble(15, entity.maxJitterDownload);
                statement.bindDouble(16, entity.packetLossDownload);
                statement.bindLong(17, entity.performUpload ? 1L : 0L);
                statement.bindDouble(18, entity.upload);
                statement.bindDouble(19, entity.uploadPing);
                statement.bindDouble(20, entity.jitterUpload);
                statement.bindDouble(21, entity.minJitterUpload);
                statement.bindDouble(22, entity.maxJitterUpload);
                statement.bindDouble(23, entity.packetLossUpload);
                statement.bindText(24, entity.unit);
                statement.bindText(25, entity.serverCity);
                statement.bindText(26, entity.serverSponsor);
                statement.bindDouble(27, entity.serverDistance);
                statement.bindDouble(28, entity.serverLat);
                statement.bindDouble(29, entity.serverLon);
                statement.bindText(30, entity.downloadGraph);
                statement.bindText(31, entity.uploadGraph);
                statement.bindLong(32, entity.isMultiConnection ? 1L : 0L);
                return;
            }
        }
    }

    /**
     * Returns the row id of the inserted row, or -1 when entity is null or the statement changed
     * no rows. For example, inserting a MyServer with id 0 into an empty tblServers whose id is an
     * INTEGER PRIMARY KEY stores NULL as the id, SQLite assigns rowid 1, and 1 is returned.
     */
    public long insertAndGetId(SQLiteConnection connection, Object entity) {
        long rowId;
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (entity == null) {
            return -1L;
        }
        String sql;
        // Every kind not listed falls through to the tblHistory insert.
        switch (kind) {
            case 0: {
                // nullif(?, 0) turns a bound id of 0 into NULL. OR ABORT makes a constraint
                // violation fail the statement with an exception instead of skipping the row.
                sql = "INSERT OR ABORT INTO `tblDataUsage` (`id`,`date`,`totalBytesStart`,`totalBytesEnd`,`mobileBytesStart`,`mobileBytesEnd`) VALUES (nullif(?, 0),?,?,?,?,?)";
                break;
            }
            case 1: {
                sql = "INSERT OR ABORT INTO `tblServers` (`id`,`sponsor`,`name`,`distance`,`pingRtt`,`host`,`UAddress`,`lon`,`lat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
                break;
            }
            case 2: {
                // OR REPLACE removes any existing row that conflicts on a unique key before
                // inserting, so a server with an existing id is overwritten.
                sql = "INSERT OR REPLACE INTO `tblServers` (`id`,`sponsor`,`name`,`distance`,`pingRtt`,`host`,`UAddress`,`lon`,`lat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
                break;
            }
            case 3: {
                sql = "INSERT OR ABORT INTO `tblBasicDetails` (`id`,`providerName`,`connectionIP`,`myLat`,`myLon`) VALUES (nullif(?, 0),?,?,?,?)";
                break;
            }
            default: {
                sql = "INSERT OR ABORT INTO `tblHistory` (`id`,`providerName`,`externalIP`,`date`,`ping`,`jitter`,`minJitter`,`maxJitter`,`packetLoss`,`performDownload`,`download`,`downloadPing`,`jitterDownload`,`minJitterDownload`,`maxJitterDownload`,`packetLossDownload`,`performUpload`,`upload`,`uploadPing`,`jitterUpload`,`minJitterUpload`,`maxJitterUpload`,`packetLossUpload`,`unit`,`serverCity`,`serverSponsor`,`serverDistance`,`serverLat`,`serverLon`,`downloadGraph`,`uploadGraph`,`isMultiConnection`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            }
        }
        SQLiteStatement statement = connection.prepare(sql);
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                AutoCloseableKt.closeFinally(statement, error);
                throw rethrown;
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        // A count of 0 means the statement ran but wrote nothing. That case yields -1 rather than
        // a stale last_insert_rowid left over from an earlier insert on this connection.
        if (SQLiteConnectionUtil.getTotalChangedRows(connection) == 0) {
            return -1L;
        }
        // last_insert_rowid is per connection, so this query has to run on the same connection
        // that did the insert.
        String lastRowIdSql = "SELECT last_insert_rowid()";
        SQLiteStatement query = connection.prepare(lastRowIdSql);
        try {
            // step moves to the single result row, and column 0 holds the id.
            query.step();
            rowId = query.getLong(0);
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                AutoCloseableKt.closeFinally(query, error);
                throw rethrown;
            }
        }
        AutoCloseableKt.closeFinally(query, null);
        return rowId;
    }
}
