package app.db;

import app.speedtest.model.DataUsage;
import app.support.AppUtils;

import functional.OneArgFunction;

import sqlite.Closeable;
import sqlite.SqlConnection;
import lang.Unit;
import ads.AdLoaderFactory;
import intrinsics.KotlinIntrinsics;

/**
 * Kind 0 runs the UPDATE directly on the connection. Any other kind hands the work to the owner's
 * dataUsageAdapter.
 */
public final class DataUsageUpdater implements OneArgFunction {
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
        SqlConnection connection = (SqlConnection) obj;
        switch (kind) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "_connection");
                AdLoaderFactory adapter = this.owner.cacheAdapter;
                DataUsage entity = this.entity;
                // The statement has seven placeholders, so bind must fill all of them, with id
                // used both as a new value and as the WHERE key. OR ABORT makes a constraint
                // failure throw.
                Closeable statement = connection.prepare("UPDATE OR ABORT `tblDataUsage` SET `id` = ?,`date` = ?,`totalBytesStart` = ?,`totalBytesEnd` = ?,`mobileBytesStart` = ?,`mobileBytesEnd` = ? WHERE `id` = ?");
                try {
                    AdLoaderFactory.bind(statement, entity);
                    statement.step();
                } catch (Throwable th) {
                    // On failure the statement is closed and the original error keeps propagating.
                    try {
                        throw th;
                    } finally {
                        AppUtils.closeResource(statement, th);
                    }
                }
                AppUtils.closeResource(statement, (Throwable) null);
                // Invalidation is signalled only after step succeeds, because an error skips this
                // line.
                invalidation.AppUtils.notifyInvalidation(connection);
                return Unit.INSTANCE;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "_connection");
                return this.owner.dataUsageAdapter.update(connection, this.entity);
        }
    }
}
