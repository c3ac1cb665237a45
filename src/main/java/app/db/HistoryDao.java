/*
 * Offers blocking reads and a LiveData query over the speed-test database, each run through Room
 * with a query object. It also holds the four insert adapters that DaoCall uses for writes.
 */
package app.db;

import app.speedtest.model.TestsHistory;

import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class HistoryDao {
    public final RoomDatabase database;
    /**
     * Kinds 1 to 4 fix each adapter to its table and conflict rule; DaoCall reads these fields
     * directly.
     */
    public final EntityInserter serverAdapter;
    public final EntityInserter serverReplaceAdapter;
    public final EntityInserter basicDetailsAdapter;

    public final EntityInserter historyAdapter;


    public HistoryDao(RoomDatabase contextHolder) {
        this.database = contextHolder;
        this.serverAdapter = new EntityInserter(1);
        this.serverReplaceAdapter = new EntityInserter(2);
        this.basicDetailsAdapter = new EntityInserter(3);
        this.historyAdapter = new EntityInserter(4);
    }

    public final int getServerCount() {
        SpeedTestQuery switchListener = new SpeedTestQuery(5);
        // Room's performBlocking runs the block on a connection and waits for it; the result comes
        // back as Object and is unboxed from a Number.
        Object result = DBUtil.performBlocking(this.database, false, true, switchListener);
        return ((Number) result).intValue();
    }

    public final int getHistoryCount() {
        SpeedTestQuery switchListener = new SpeedTestQuery(7);
        Object result = DBUtil.performBlocking(this.database, false, true, switchListener);
        return ((Number) result).intValue();
    }


    public final List getAllServers() {
        SpeedTestQuery switchListener = new SpeedTestQuery(4);
        RoomDatabase contextHolder = this.database;
        Object result = DBUtil.performBlocking(contextHolder, true, false, switchListener);
        return (List) result;
    }


    public final LiveData observeBasicDetails() {
        String[] tables = new String[]{"tblBasicDetails"};
        SpeedTestQuery mapper = new SpeedTestQuery(6);
        // The LiveData recomputes with the SpeedTestQuery block whenever the invalidation tracker
        // reports a change to tblBasicDetails.
        return this.database.getInvalidationTracker().createLiveData(tables, false, mapper);
    }


    public final TestsHistory getHistoryById(int id) {
        Object result;
        // Returns null when no tblHistory row has this id.
        result = DBUtil.performBlocking(this.database, true, false, new HistoryQuery(id, 0));
        return (TestsHistory) result;
    }

}
