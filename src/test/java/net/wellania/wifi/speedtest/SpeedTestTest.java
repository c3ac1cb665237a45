package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.speedtest.model.MyServer;
import server.SpeedTestServer;
import servers.ViewFinder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTestTest {
    private SpeedTestServer server;
    private String host;
    private String baseUrl;

    @Before
    public void startServer() throws IOException {
        server = new SpeedTestServer("Local Test Network", 52.52, 13.405);
        int port = server.start(0);
        host = "localhost:" + port;
        baseUrl = "http://" + host + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void shippedServerListUsesTheSettingAndSortsByDistance() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(ViewFinder.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ViewFinder.KEY_SERVER_URL, baseUrl).commit();
        assertEquals(baseUrl, ViewFinder.configure(context));
        Location berlin = new Location("test");
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.405);
        List<MyServer> servers = ViewFinder.serversNear(berlin);
        assertEquals("Berlin", servers.get(0).name);
        assertTrue(servers.get(0).distance < 1.0);
        assertEquals(255.0, servers.get(1).distance, 10.0);
        for (int i = 0; i < servers.size(); i++) {
            assertTrue(i == 0 || servers.get(i - 1).distance <= servers.get(i).distance);
            assertEquals(host, servers.get(i).host);
            assertTrue(servers.get(i).uploadAddress.startsWith(baseUrl));
        }
    }
}
