/*
 * Wraps one write on a DataUsage row as a function of an SQLite connection, so the caller can run
 * it on whatever connection it is handed. The kind field picks the write: 0 runs an UPDATE through
 * the owner's updateAdapter and returns Unit, and any other value inserts through dataUsageAdapter
 * and returns what insertAndGetId gives back.
 */
package app.db;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.speedtest.model.DataUsage;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import runtime.KotlinIntrinsics;

public final class DataUsageUpdater implements Function1 {
    public final int kind;
    public final DataUsageStore owner;
    public final DataUsage entity;

    public DataUsageUpdater(DataUsageStore owner, DataUsage entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;

    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "_connection");
                EntityInserter adapter = this.owner.updateAdapter;
                DataUsage entity = this.entity;
                // The statement has seven placeholders, with id both as a new value and as the
                // WHERE key, so an entity whose id matches no row changes nothing.
                SQLiteStatement statement = connection.prepare("UPDATE OR ABORT `tblDataUsage` SET `id` = ?,`date` = ?,`totalBytesStart` = ?,`totalBytesEnd` = ?,`mobileBytesStart` = ?,`mobileBytesEnd` = ? WHERE `id` = ?");
                try {
                    adapter.bind(statement, entity);
                    statement.step();
                } catch (Throwable th) {
                    // Closing with th attaches any close failure to the original error, which
                    // still propagates.
                    try {
                        throw th;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, th);
                    }
                }
                AutoCloseableKt.closeFinally(statement, (Throwable) null);
                SQLiteConnectionUtil.getTotalChangedRows(connection);
                return Unit.INSTANCE;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "_connection");
                return this.owner.dataUsageAdapter.insertAndGetId(connection, this.entity);
        }
    }
}
