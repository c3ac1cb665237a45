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

/** The server list screen (issue 5): search and the default server, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ServerListTest {
    @Test
    public void serverListFiltersOnTheQueryAndSetsTheDefaultServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SpeedTestServer server = new SpeedTestServer("Local Test Network", 52.52, 13.405);
        String baseUrl = "http://localhost:" + server.start(0) + "/";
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
        SpeedTestTest.waitUntil(() -> !activity.servers.isEmpty(), 20_000);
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
        server.stop();
    }
}
