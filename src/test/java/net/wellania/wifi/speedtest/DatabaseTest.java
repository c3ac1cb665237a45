/*
 * Checks the Room layer directly: history insert, ordering, lookup and delete; server ordering and
 * clearing; data-usage insert, update and per-day listing; and migration of an old version-2 file.
 * Calls go through DBUtil.performBlocking with small query objects chosen by an integer code.
 * tearDown closes and nulls both database singletons, so each test opens fresh instances.
 */
package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.util.DBUtil;

import app.db.DaoCall;
import app.db.DataUsageStore;
import app.db.DataUsageUpdater;
import app.db.HistoryDao;
import app.db.HistoryQuery;
import app.db.SpeedTestQuery;
import app.db.UsageByDateQuery;
import app.speedtest.model.DataUsage;
import app.speedtest.model.MyServer;
import app.speedtest.model.TestsHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.wellania.wifi.speedtest.databases.AppDatabase;
import net.wellania.wifi.speedtest.databases.DataUsageDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
        if (DataUsageDatabase.INSTANCE != null) {
            DataUsageDatabase.INSTANCE.close();
            DataUsageDatabase.INSTANCE = null;
        }
    }

    /**
     * Fixed history row in which only the date and provider vary; download is 95.5 and the graphs
     * are empty JSON objects.
     */
    static TestsHistory history(long date, String provider) {
        return new TestsHistory(0, provider, "10.0.0.1", date, 12.5, 1.0, 0.5, 2.0, 0.0, true, 95.5, 14.0, 1.5, 1.0, 2.5, 0.0,
                true, 40.25, 15.0, 2.0, 1.0, 3.0, 0.0, "Mbps", "Vienna", "Sponsor", 12.0, 48.2, 16.3, "{}", "{}", false);
    }

    @Test
    public void historyInsertListNewestFirstAndDelete() {
        AppDatabase db = AppDatabase.lock.getDatabase(context);
        HistoryDao dao = db.getMainDao();
        // The Long returned by the insert is the new row id, checked below against the listed row
        // and used for lookup and delete.
        long older = (Long) DBUtil.performBlocking(db, false, true, new DaoCall(dao, history(1000L, "Older"), 0));
        long newer = (Long) DBUtil.performBlocking(db, false, true, new DaoCall(dao, history(2000L, "Newer"), 0));

        // Code 1 lists history by date, newest first: Newer, dated 2000, comes before Older, dated
        // 1000.
        List<TestsHistory> rows = (List<TestsHistory>) DBUtil.performBlocking(db, true, false, new SpeedTestQuery(1));
        assertEquals(2, rows.size());
        assertEquals("Newer", rows.get(0).providerName);
        assertEquals((int) newer, rows.get(0).id);
        assertEquals(95.5, dao.getHistoryById((int) older).download, 0.0);

        // HistoryQuery with code 1 deletes the row with that id and returns the number of rows
        // removed, here 1.
        int deleted = (Integer) DBUtil.performBlocking(db, false, true, new HistoryQuery((int) older, 1));
        assertEquals(1, deleted);
        assertNull(dao.getHistoryById((int) older));
        // With only the newer row left, code 3 returns a single TestsHistory rather than a list.
        assertEquals("Newer", ((TestsHistory) DBUtil.performBlocking(db, true, false, new SpeedTestQuery(3))).providerName);
    }

    @Test
    public void serversSortedByDistanceAndCleared() {
        AppDatabase db = AppDatabase.lock.getDatabase(context);
        HistoryDao dao = db.getMainDao();
        ArrayList<MyServer> servers = new ArrayList<>();
        // Far is inserted before Near but carries 900.0 in the fourth argument against Near's 5.0,
        // and getAllServers returns Near first, so the order comes from that value and not from
        // insertion order.
        servers.add(new MyServer(0, "Far", "B", 900.0, 0.0, "far.example:8080", "http://far/upload.php", 1.0, 2.0));
        servers.add(new MyServer(0, "Near", "A", 5.0, 0.0, "near.example:8080", "http://near/upload.php", 3.0, 4.0));
        // DaoCall with code 2 inserts the whole server list in one transaction.
        DBUtil.performBlocking(db, false, true, new DaoCall(dao, servers, 2));

        List<MyServer> stored = dao.getAllServers();
        assertEquals(2, stored.size());
        assertEquals("Near", stored.get(0).sponsor);
        // getHistoryCount runs DELETE FROM tblServers (SpeedTestQuery 7) and returns the rows removed.
        assertEquals(2, dao.getHistoryCount());
        assertEquals(0, dao.getAllServers().size());
    }

    @Test
    public void dataUsageInsertUpdateAndListByDay() throws Exception {
        // A single worker thread runs every data-usage call in order.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // DataUsageDatabase does not allow main-thread queries, so the calls run on a worker.
            List<DataUsage> rows = worker.submit((Callable<List<DataUsage>>) () -> {
                DataUsageStore store = DataUsageDatabase.getInstance(context).getDataUsageDao();
                // Code 1 inserts a new usage row and returns its id, which the update below
                // reuses.
                long id = (Long) DBUtil.performBlocking(store.database, false, true,
                        new DataUsageUpdater(store, new DataUsage(0, "20260101", 100L, 200L, 10L, 20L), 1));
                DBUtil.performBlocking(store.database, false, true,
                        new DataUsageUpdater(store, new DataUsage(0, "20260102", 300L, 400L, 30L, 40L), 1));
                DBUtil.performBlocking(store.database, false, true,
                        new DataUsageUpdater(store, new DataUsage((int) id, "20260101", 100L, 900L, 10L, 90L), 0));
                List<DataUsage> day = (List<DataUsage>) DBUtil.performBlocking(store.database, true, false, new UsageByDateQuery("20260101", 0));
                assertEquals(1, day.size());
                assertEquals(900L, day.get(0).totalBytesEnd);
                // Code 0 on the usage database lists all rows, latest day first.
                return (List<DataUsage>) DBUtil.performBlocking(store.database, true, false, new SpeedTestQuery(0));
            }).get();
            // Reaching here means the worker's assertions passed, since get() rethrows any error
            // from the lambda wrapped in an ExecutionException.
            assertEquals(2, rows.size());
            assertEquals("20260102", rows.get(0).date);
        } finally {
            // Shutting down in finally stops the worker thread even when an assertion fails.
            worker.shutdown();
        }
    }

    @Test
    public void versionTwoFileMigratesKeepingRows() {
        // MyApp.onCreate has already opened the database; start again from an old file.
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
        // Removes the current file so the old schema below is the only one on disk.
        context.deleteDatabase("AppDatabase");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("AppDatabase"), null);
        // The old table has only eight columns; the migration must add every later column without
        // losing the row.
        old.execSQL("CREATE TABLE tblHistory (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, providerName TEXT NOT NULL, externalIP TEXT NOT NULL, date INTEGER NOT NULL, ping REAL NOT NULL, download REAL NOT NULL, upload REAL NOT NULL, unit TEXT NOT NULL)");
        old.execSQL("INSERT INTO tblHistory (providerName, externalIP, date, ping, download, upload, unit) VALUES ('Kept', '1.2.3.4', 5, 10.0, 50.0, 20.0, 'Mbps')");
        // Marking the file as version 2 makes Room run its migrations when it next opens the
        // database.
        old.setVersion(2);
        old.close();

        AppDatabase db = AppDatabase.lock.getDatabase(context);
        List<TestsHistory> rows = (List<TestsHistory>) DBUtil.performBlocking(db, true, false, new SpeedTestQuery(1));
        assertEquals(1, rows.size());
        assertEquals("Kept", rows.get(0).providerName);
        assertEquals(50.0, rows.get(0).download, 0.0);
        // The migrated row gets isMultiConnection false, since the old schema had no such column.
        assertFalse(rows.get(0).isMultiConnection);
    }
}
