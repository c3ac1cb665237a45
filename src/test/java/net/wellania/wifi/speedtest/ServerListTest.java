package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.view.View;
import android.widget.TextView;

import androidx.room.util.DBUtil;

import app.databinding.ShapeAppearanceBuilder;
import app.db.DaoCall;
import app.model.CurrentServerRequest;
import app.speedtest.helpers.RequestQueueHolder;
import types.RequestStatus;
import app.db.HistoryDao;
import app.home.HomeFragment;
import app.network.NetworkType;
import app.speedtest.model.TestsHistory;
import net.wellania.wifi.speedtest.databases.AppDatabase;

import app.databinding.CrashFileStore;
import app.speedgauge.ServerSelector;
import app.speedtest.DownloadThread;
import app.speedtest.SpeedTestThread;
import app.speedtest.helpers.SelectedTestHolder;
import app.speedtest.model.BasicDetails;
import app.speedtest.model.MyServer;
import server.SpeedTestServer;
import servers.ViewFinder;
import types.AdFrequency;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerListTest {
    private SpeedTestServer server;
    private String host;
    private String baseUrl;

    @Before
    public void startServer() throws IOException {
        server = new SpeedTestServer("Local Test Network", 52.52, 13.405);
        int port = server.start(0);
        host = "localhost:" + port;
        baseUrl = "http://" + host + "/";
        SelectedTestHolder.defaultTest = null;
        SelectedTestHolder.selectedIndex = -1;
        AppDatabase.INSTANCE = null;
        RequestQueueHolder.requestQueue = null;
        MyApp.speedTestState = new CurrentServerRequest(0L, RequestStatus.Idle, 0L, 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static MyServer server(String sponsor, String name, String host) {
        return new MyServer(0, sponsor, name, 1.0, 0.0, host, "http://" + host + "/", 0.0, 0.0);
    }

    private MyServer pick(MyServer... servers) {
        ArrayList<MyServer> list = new ArrayList<>(List.of(servers));
        BasicDetails provider = new BasicDetails(0, "Local Test Network", "127.0.0.1", 52.52, 13.405);
        new ServerSelector(MyApp.speedTestState.requestNumber, provider, list, SelectedTestHolder.Companion).run();
        return SelectedTestHolder.defaultTest;
    }

    private static void waitUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    @Config(application = MyApp.class)
    public void serverListFiltersOnTheQueryAndSetsTheDefaultServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A database left open by an earlier test of this class belongs to another application.
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
        context.getSharedPreferences(ViewFinder.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ViewFinder.KEY_SERVER_URL, baseUrl).commit();
        ViewFinder.configure(context);
        Location berlin = new Location("test");
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.405);
        ArrayList<MyServer> servers = new ArrayList<>(ViewFinder.serversNear(berlin));
        HistoryDao dao = AppDatabase.lock.getDatabase(context).getMainDao();
        DBUtil.performBlocking(dao.database, false, true, new DaoCall(dao, servers, 2));

        ServerListActivity activity = Robolectric.buildActivity(ServerListActivity.class).setup().get();
        waitUntil(() -> !activity.servers.isEmpty(), 20_000);
        SelectedTestHolder.defaultTest = (MyServer) activity.servers.get(3);
        ((EditText) activity.binding.searchField).setText("hamburg");
        assertFalse(activity.adapter.items.isEmpty());
        for (Object item : activity.adapter.items) {
            assertEquals("Hamburg", ((MyServer) item).name);
        }
        ((EditText) activity.binding.searchField).setText("");
        assertTrue(activity.adapter.items.size() >= activity.servers.size());

        activity.binding.savedServerView.performClick();
        assertEquals(3, SelectedTestHolder.selectedIndex);
        assertEquals(activity.getString(R.string.msg_default_server_set), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
