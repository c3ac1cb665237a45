package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.speedtest.helpers.SelectedTestHolder;
import app.speedtest.model.MyServer;
import server.SpeedTestServer;

/** The server list screen (issue 5): search and the default server, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ServerListTest {
    @Test
    public void serverListFiltersOnTheQueryAndSetsTheDefaultServer() throws Exception {
        SpeedTestServer server = new SpeedTestServer("Local Test Network", 52.52, 13.405);
        SpeedTestTest.useServer("http://localhost:" + server.start(0) + "/");
        // The app clears the server table as it starts; Home's lookup fills it again.
        SpeedTestTest.lookUpFromHome(Robolectric.buildActivity(HomeActivity.class).setup().get());

        ServerListActivity activity = Robolectric.buildActivity(ServerListActivity.class).setup().get();
        SpeedTestTest.waitUntil(() -> activity.servers.size() > 3, 20_000);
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
