/*
 * Holds a RoomDatabase and two EntityInserter adapters for tblDataUsage: kind 0 for inserts and
 * kind 7 for updates.
 */
package app.db;

import androidx.room.RoomDatabase;

public final class DataUsageStore {
    public final RoomDatabase database;
    public final EntityInserter dataUsageAdapter;

    public final EntityInserter updateAdapter;

    public DataUsageStore(RoomDatabase contextHolder) {
        this.database = contextHolder;
        this.dataUsageAdapter = new EntityInserter(0);
        // Kind 7 binds the UPDATE of a tblDataUsage row.
        this.updateAdapter = new EntityInserter(7);
    }
}
