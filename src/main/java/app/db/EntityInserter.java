package app.db;

import I3.y_2;

import android.content.Context;

import app.speedtest.model.BasicDetails;
import app.speedtest.model.DataUsage;
import app.speedtest.model.MyServer;
import app.speedtest.model.TestsHistory;

import app.support.u0_2;

import z0.v_2;
import z0.z_2;

// Room insert adapters for the app's tables; kind selects the entity and the SQL
public final class EntityInserter {
   /**
    * Selects both the SQL and the binding: 0 is DataUsage, 1 and 2 are MyServer, 3 is
    * BasicDetails, and any other value falls to TestsHistory. The object passed to bind must be of
    * the matching type, or the cast throws ClassCastException.
    */
   public final int kind;

    public EntityInserter(int i) {
        this.kind = i;
    }

    /**
     * Rejects a name flagged by e4.j_2.l0 and the literal ":memory:", which SQLite treats as a
     * private in-memory database rather than a file. Both throw IllegalArgumentException before
     * z_2 is created.
     */
    public static final z_2 databaseBuilder(Context ctx, Class klass, String str) {
        X3.h_2.e(ctx, "context");
        if (e4.j_2.l0(str)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else if (str.equals(":memory:")) {
            throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else {
            return new z_2(ctx, klass, str);
        }
    }

    public static final Object withTransaction(v_2 transactionHelper, String table, O3.c_2 continuationBase) {
        Object obj = transactionHelper.a(table, new SwitchListener(14), continuationBase);
        // The coroutine suspension marker is passed back unchanged so the caller suspends. Any
        // other result is replaced by y_2.a, so the transaction's own value never reaches the
        // caller.
        return obj == N3.a_2.COROUTINE_SUSPENDED ? obj : y_2.a;
    }

    /**
     * Parameter indexes are 1-based and follow the column list of the INSERT chosen for the same
     * kind in insertAndGetId. Reordering a column there needs the same change here.
     */
    public final void bind(I0.c_2 statement, Object value) {
        switch (kind) {
            case 0: {
                // DataUsage.bind
                DataUsage entity = (DataUsage) value;
                X3.h_2.e(statement, "statement");
                X3.h_2.e(entity, "entity");
                // The id goes first because the SQL wraps this placeholder in nullif(?, 0).
                statement.b(1, (long) entity.id);
                statement.p(2, entity.date);
                statement.b(3, entity.totalBytesStart);
                statement.b(4, entity.totalBytesEnd);
                statement.b(5, entity.mobileBytesStart);
                statement.b(6, entity.mobileBytesEnd);
                return;
            }
            case 1: {
                // MyServer.bind
                MyServer entity = (MyServer) value;
                X3.h_2.e(statement, "statement");
                X3.h_2.e(entity, "entity");
                statement.b(1, (long) entity.id);
                statement.p(2, entity.sponsor);
                statement.p(3, entity.name);
                statement.a(4, entity.distance);
                statement.a(5, entity.pingRtt);
                statement.p(6, entity.host);
                statement.p(7, entity.uploadAddress);
                statement.a(8, entity.lon);
                statement.a(9, entity.lat);
                return;
            }
            // Binds exactly like kind 1; only the conflict clause of the SQL differs.
            case 2: {
                // MyServer.bind
                MyServer entity = (MyServer) value;
                X3.h_2.e(statement, "statement");
                X3.h_2.e(entity, "entity");
                statement.b(1, (long) entity.id);
                statement.p(2, entity.sponsor);
                statement.p(3, entity.name);
                statement.a(4, entity.distance);
                statement.a(5, entity.pingRtt);
                statement.p(6, entity.host);
                statement.p(7, entity.uploadAddress);
                statement.a(8, entity.lon);
                statement.a(9, entity.lat);
                return;
            }
            case 3: {
                // BasicDetails.bind
                BasicDetails entity = (BasicDetails) value;
                X3.h_2.e(statement, "statement");
                X3.h_2.e(entity, "entity");
                statement.b(1, (long) entity.id);
                statement.p(2, entity.providerName);
                statement.p(3, entity.connectionIP);
                statement.a(4, entity.myLat);
                statement.a(5, entity.myLon);
                return;
            }
            default: {
                // TestsHistory.bind
                TestsHistory entity = (TestsHistory) value;
                X3.h_2.e(statement, "statement");
                X3.h_2.e(entity, "entity");
                statement.b(1, (long) entity.id);
                statement.p(2, entity.providerName);
                statement.p(3, entity.externalIP);
                statement.b(4, entity.date);
                statement.a(5, entity.ping);
                statement.a(6, entity.jitter);
                statement.a(7, entity.minJitter);
                statement.a(8, entity.maxJitter);
                statement.a(9, entity.packetLoss);
                // Booleans are stored as 1 or 0, and HistoryQuery reads any nonzero value back as
                // true.
                statement.b(10, entity.performDownload ? 1L : 0L);
                statement.a(11, entity.download);
                statement.a(12, entity.downloadPing);
                statement.a(13, entity.jitterDownload);
                statement.a(14, entity.minJitterDownload);
                statement.a(15, entity.maxJitterDownload);
                statement.a(16, entity.packetLossDownload);
                statement.b(17, entity.performUpload ? 1L : 0L);
                statement.a(18, entity.upload);
                statement.a(19, entity.uploadPing);
                statement.a(20, entity.jitterUpload);
                statement.a(21, entity.minJitterUpload);
                statement.a(22, entity.maxJitterUpload);
                statement.a(23, entity.packetLossUpload);
                statement.p(24, entity.unit);
                statement.p(25, entity.serverCity);
                statement.p(26, entity.serverSponsor);
                statement.a(27, entity.serverDistance);
                statement.a(28, entity.serverLat);
                statement.a(29, entity.serverLon);
                statement.p(30, entity.downloadGraph);
                statement.p(31, entity.uploadGraph);
                statement.b(32, entity.isMultiConnection ? 1L : 0L);
                return;
            }
        }
    }

    /**
     * Returns -1 for a null entity without preparing any statement. It also returns -1 when
     * y5.d_2.H yields 0 after the insert, so callers cannot tell the two cases apart from the
     * value.
     */
    public long insertAndGetId(I0.a_2 connection, Object entity) {
        long rowId;
        X3.h_2.e(connection, "connection");
        if (entity == null) {
            return -1L;
        }
        String sql;
        switch (kind) {
            case 0: {
                // nullif(?, 0) sends an id of 0 as NULL rather than as the key 0. When id is the
                // integer primary key, the database then picks the key for the new row.
                sql = "INSERT OR ABORT INTO `tblDataUsage` (`id`,`date`,`totalBytesStart`,`totalBytesEnd`,`mobileBytesStart`,`mobileBytesEnd`) VALUES (nullif(?, 0),?,?,?,?,?)";
                break;
            }
            case 1: {
                sql = "INSERT OR ABORT INTO `tblServers` (`id`,`sponsor`,`name`,`distance`,`pingRtt`,`host`,`UAddress`,`lon`,`lat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
                break;
            }
            case 2: {
                // With OR REPLACE, a key or unique conflict makes SQLite delete the existing row
                // and insert this one. The ABORT kinds instead stop the statement and leave the
                // existing row in place.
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
        I0.c_2 statement = connection.X(sql);
        try {
            bind(statement, entity);
            statement.S();
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                // The error goes to u0_2.k before being rethrown unchanged. On success the same
                // call runs below with null, so every path passes the statement through it once.
                u0_2.k(statement, error);
                throw rethrown;
            }
        }
        u0_2.k(statement, null);
        if (y5.d_2.H(connection) == 0) {
            return -1L;
        }
        // last_insert_rowid() reports the rowid of the latest successful insert on this
        // connection. It must therefore run on the same connection before any other insert.
        String lastRowIdSql = "SELECT last_insert_rowid()";
        I0.c_2 query = connection.X(lastRowIdSql);
        try {
            query.S();
            rowId = query.getLong(0);
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                u0_2.k(query, error);
                throw rethrown;
            }
        }
        u0_2.k(query, null);
        return rowId;
    }
}
