package app.db;

import z0.C_2;

public final class DataUsageStore {
    public final C_2 database;
    public final EntityInserter dataUsageAdapter;

    public final O2.f_2 cacheAdapter;

    public DataUsageStore(C_2 contextHolder) {
        this.database = contextHolder;
        // Kind 0 binds DataUsage rows into tblDataUsage.
        this.dataUsageAdapter = new EntityInserter(0);
        this.cacheAdapter = new O2.f_2(7);
    }
}
