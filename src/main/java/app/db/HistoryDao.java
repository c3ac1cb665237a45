package app.db;

import app.speedtest.model.TestsHistory;

import java.util.List;

import z0.C_2;
import z0.D_2;

public final class HistoryDao {
    public final C_2 database;
    public final EntityInserter serverAdapter;
    public final EntityInserter serverReplaceAdapter;
    public final EntityInserter basicDetailsAdapter;

    public final EntityInserter historyAdapter;


    /**
     * These kind numbers must match the switch in EntityInserter. Kind 1 aborts and 2 replaces on
     * a tblServers conflict, 3 is BasicDetails, and 4 reaches the default TestsHistory branch.
     */
    public HistoryDao(C_2 contextHolder) {
        this.database = contextHolder;
        this.serverAdapter = new EntityInserter(1);
        this.serverReplaceAdapter = new EntityInserter(2);
        this.basicDetailsAdapter = new EntityInserter(3);
        this.historyAdapter = new EntityInserter(4);
    }

    public final int getServerCount() {
        SwitchListener switchListener = new SwitchListener(5);
        Object result = m1.a_2.m0(this.database, false, true, switchListener);
        return ((Number) result).intValue();
    }

    public final int getHistoryCount() {
        SwitchListener switchListener = new SwitchListener(7);
        Object result = m1.a_2.m0(this.database, false, true, switchListener);
        return ((Number) result).intValue();
    }


    public final List getAllServers() {
        SwitchListener switchListener = new SwitchListener(4);
        C_2 contextHolder = this.database;
        Object result = m1.a_2.m0(contextHolder, true, false, switchListener);
        return (List) result;
    }


    public final D_2 observeBasicDetails() {
        String[] tables = new String[]{"tblBasicDetails"};
        SwitchListener mapper = new SwitchListener(6);
        return this.database.i().b(tables, mapper);
    }


    /**
     * Returns null when no row has this id.
     */
    public final TestsHistory getHistoryById(int id) {
        Object result;
        result = m1.a_2.m0(this.database, true, false, new HistoryQuery(id, 0));
        return (TestsHistory) result;
    }

}
