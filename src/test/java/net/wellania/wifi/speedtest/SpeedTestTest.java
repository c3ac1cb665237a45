/*
 * Robolectric tests that drive the speed test against a local SpeedTestServer, which is started on
 * a free port before each test and stopped after it. Before each test, forgetEarlierTests() resets
 * the static holders the app keeps between runs, so every test starts with no chosen server and an
 * idle request. The tests cover several stages: reading the server list from the URL setting,
 * picking a server that answers, measuring download and upload, and the Home ring flow from lookup
 * to the saved row and the figures on screen. Every UI test writes the server setting before it
 * builds the activity, and sets the network type to Wi-Fi before it calls onNetworkChanged.
 */
package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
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

import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import app.databinding.ChartRowViews;
import app.databinding.SuperGaugeBinding;
import app.ui2.ToolsFragment;
import app.databinding.ShapeAppearanceBuilder;
import app.home.SpeedTestingFragment;
import java.text.DecimalFormat;
import app.db.DaoCall;
import app.model.CurrentServerRequest;
import app.speedtest.helpers.RequestQueueHolder;
import types.RequestStatus;
import app.db.HistoryDao;
import app.home.HomeFragment;
import app.network.NetworkType;
import app.speedtest.model.TestsHistory;
import app.state.RingState;
import net.wellania.wifi.speedtest.databases.AppDatabase;
import net.wellania.wifi.speedtest.services.TrafficStatusService;
import net.wellania.wifi.speedtest.views.MySwitchButton;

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

/**
 * The class runs on a plain Application; the tests that need the app's own startup override this
 * with MyApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTestTest {
    private SpeedTestServer server;
    private String host;
    private String baseUrl;

    @Before
    public void startServer() throws IOException {
        // The name and coordinates match the provider that pick() builds and the Berlin location
        // in the list test, so the server is the provider's own network, 0 km away.
        server = new SpeedTestServer("Local Test Network", 52.52, 13.405);
        // Port 0 lets the system choose a free port. The retry test later restarts on this same
        // port, so host and baseUrl stay valid.
        int port = server.start(0);
        host = "localhost:" + port;
        baseUrl = "http://" + host + "/";
        // Static state lives on across tests in the same JVM, so it is cleared here, before each
        // test.
        forgetEarlierTests();
    }

    /** Clears what an earlier test of the class leaves in static fields: the chosen server, the database, the request queue and the server request. */
    static void forgetEarlierTests() {
        SelectedTestHolder.defaultTest = null;
        SelectedTestHolder.selectedIndex = -1;
        // Dropping the instance means the next getDatabase call cannot hand back a database that
        // an earlier test opened.
        AppDatabase.INSTANCE = null;
        RequestQueueHolder.requestQueue = null;
        // The request goes back to Idle with zero counters; pick() passes this requestNumber to
        // ServerSelector.
        MyApp.speedTestState = new CurrentServerRequest(0L, RequestStatus.Idle, 0L, 0);
    }

    @After
    public void stopServer() {
        // This also stops the server that the retry test stopped and then started again.
        server.stop();
    }

    /**
     * Binds port 0, reads the port and closes the socket as the try block ends, so nothing listens
     * there afterwards and a connection to it fails: this gives an address for a server that does
     * not answer.
     */
    private static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static MyServer server(String sponsor, String name, String host) {
        return new MyServer(0, sponsor, name, 1.0, 0.0, host, "http://" + host + "/", 0.0, 0.0);
    }

    /**
     * Copies the servers into a mutable list and runs ServerSelector on this thread, then returns
     * what the selector published in SelectedTestHolder.defaultTest. Callers must clear
     * defaultTest between picks, or a failed pick returns the earlier result.
     */
    private MyServer pick(MyServer... servers) {
        ArrayList<MyServer> list = new ArrayList<>(List.of(servers));
        BasicDetails provider = new BasicDetails(0, "Local Test Network", "127.0.0.1", 52.52, 13.405);
        // run() is called directly, not through a thread, so the pick is finished when this line
        // returns.
        new ServerSelector(MyApp.speedTestState.requestNumber, provider, list, SelectedTestHolder.Companion).run();
        return SelectedTestHolder.defaultTest;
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
        // The list comes back sorted by distance from Berlin: the first server is Berlin itself at
        // under 1 km, and the second must lie 245 to 265 km away.
        List<MyServer> servers = ViewFinder.serversNear(berlin);
        assertEquals("Berlin", servers.get(0).name);
        assertTrue(servers.get(0).distance < 1.0);
        assertEquals(255.0, servers.get(1).distance, 10.0);
        for (int i = 0; i < servers.size(); i++) {
            // For i == 0 there is no earlier server, so only later entries are compared with the
            // one before.
            assertTrue(i == 0 || servers.get(i - 1).distance <= servers.get(i).distance);
            // Every server is rewritten to the configured host, whatever host the shipped list
            // has.
            assertEquals(host, servers.get(i).host);
            assertTrue(servers.get(i).uploadAddress.startsWith(baseUrl));
        }
    }

    @Test
    public void serverPickTakesTheServerThatAnswersAndPublishesIt() throws IOException {
        // The provider's own server is dead here, so the pick has to fall back to the other
        // carrier. Measuring its ping gives it a positive round-trip time.
        MyServer providersDead = server("Local Test Network", "Berlin", "localhost:" + closedPort());
        MyServer other = server("Other Carrier", "Hamburg", host);
        assertSame(other, pick(providersDead, other));
        assertTrue(other.pingRtt > 0);

        // pick() returns the holder's value, so it is cleared before the second pick.
        SelectedTestHolder.defaultTest = null;
        MyServer providers = server("Local Test Network", "Berlin", host);
        MyServer otherDead = server("Other Carrier", "Hamburg", "localhost:" + closedPort());
        // With the provider's server answering and the other one dead, the provider's server is
        // the one returned.
        assertSame(providers, pick(providers, otherDead));
    }

    @Test
    public void downloadAndUploadFiguresComeFromBytesMovedAndTimeTaken() {
        DownloadThread download = new DownloadThread(host, baseUrl + "berlin/", AdFrequency.SINGLE, null);
        download.run();
        // The download moves more than imageSize(10) bytes, and never more than the server reports
        // it served.
        assertTrue(download.getDownloadedBytes() > SpeedTestServer.imageSize(10));
        assertTrue(download.getDownloadedBytes() <= server.getBytesDownloaded());
        assertTrue(download.getPingTime() >= 15.0);
        // The speed is megabits divided by getPingTime(). For example, 30,000,000 bytes are 240
        // Mb, and over 15 that gives 16.
        assertEquals(download.getDownloadedBytes() * 8 / 1000000.0 / download.getPingTime(), download.getSpeed(), 1e-9);
        assertTrue(download.getPingJitter().avgPing > 0);

        SpeedTestThread upload = new SpeedTestThread(host, baseUrl + "berlin/", AdFrequency.SINGLE, null);
        upload.run();
        assertTrue(upload.finished);
        assertTrue(upload.bytesTransferred >= 150.0);
        // bytesTransferred is compared against the server's byte count times 1024, so it counts
        // units of 1024 bytes, with at least 150 of them.
        assertTrue(upload.bytesTransferred * 1024 <= server.getBytesUploaded());
        assertTrue(upload.speedMbps > 0);
        assertTrue(upload.jitters.avgPing > 0);
    }

    /** Idles the main looper until condition holds, and returns how long the last idle took: the one whose steps made it hold. */
    static long waitUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // The deadline uses wall-clock time, because the background threads being waited on run in
        // real time.
        long end = System.currentTimeMillis() + timeoutMillis;
        long lastIdleMillis = 0;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each round, so a condition that already holds returns
            // 0 at once and never fails.
            assertTrue("timed out", System.currentTimeMillis() < end);
            long start = System.currentTimeMillis();
            // Advances the main looper's clock by 50 ms and runs the tasks that fall due,
            // including ones posted from background threads.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            // This is real time spent on main-thread tasks; the ring test uses it to prove that
            // the last main-thread step does not block.
            lastIdleMillis = System.currentTimeMillis() - start;
            // The real sleep gives the worker threads time to post their next results.
            Thread.sleep(20);
        }
        return lastIdleMillis;
    }

    /** Points the app at the stand-in server at baseUrl, as the README's setting does. */
    static void useServer(String baseUrl) {
        // commit() writes synchronously, so the setting is in place before the activity that reads
        // it is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(ViewFinder.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ViewFinder.KEY_SERVER_URL, baseUrl).commit();
    }

    /** On Wi-Fi, Home's lookup shows the provider and picks a server from the list it saves. */
    static HomeFragment lookUpFromHome(HomeActivity activity) throws InterruptedException {
        // The static network type must say Wi-Fi before onNetworkChanged, or the lookup does not
        // act as if on Wi-Fi.
        HomeActivity.currentNetworkType = NetworkType.WIFI;
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        home.onNetworkChanged(NetworkType.WIFI);
        // The wait ends once uiState is back at 0 and a server has been published.
        waitUntil(() -> home.uiState == 0 && SelectedTestHolder.defaultTest != null, 60_000);
        return home;
    }

    @Test
    @Config(application = MyApp.class)
    public void ringTapRunsTheWholeTestAgainstTheReplacementServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        useServer(baseUrl);
        // With MBps chosen, the results screen shows speeds divided by 8; the test checks this
        // below.
        context.getSharedPreferences("AppSettingsPref", Context.MODE_PRIVATE).edit()
                .putString("appSettingsUnit", "MBps").commit();
        // The traffic monitor runs already, from an earlier visit.
        ActivityManager.RunningServiceInfo monitor = new ActivityManager.RunningServiceInfo();
        monitor.service = new ComponentName(context, TrafficStatusService.class);
        // The shadow ActivityManager reports the service as running, which is why the results
        // switch is expected to come up checked.
        Shadows.shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(monitor));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = lookUpFromHome(activity);
        // The binding field jitterText shows the provider name from the lookup.
        assertEquals("Local Test Network", ((TextView) home.getBinding().jitterText).getText().toString());

        ((View) ((ShapeAppearanceBuilder) home.getBinding().navLayout).topRightSize).performClick();
        // The main-thread step that shows the final upload figure returns at once: the wait before
        // the results runs on another thread, so the main thread stays free to draw.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container) instanceof SpeedTestingFragment, 10_000);
        TextView finalUpload = ((ChartRowViews) ((SpeedTestingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.home_fragment_container)).getBinding().chartView).secondValue;
        long finalStepMillis = waitUntil(() -> finalUpload.length() > 0, 90_000);
        // The last idle is the one that filled in the upload figure; 1000 ms is the most that step
        // may hold the main thread.
        assertTrue("the final step held the main thread " + finalStepMillis + " ms", finalStepMillis < 1000);
        HistoryDao dao = AppDatabase.lock.getDatabase(activity).getMainDao();
        // Saving happens off the main thread, so the row is polled until it exists.
        waitUntil(() -> dao.getHistoryById(1) != null, 90_000);
        TestsHistory row = dao.getHistoryById(1);
        assertTrue(row.ping > 0);
        assertTrue(row.download > 0);
        assertTrue(row.upload > 0);
        assertEquals("Local Test Network", row.providerName);
        assertEquals(SelectedTestHolder.defaultTest.sponsor, row.serverSponsor);
        // The figures on screen are the saved speeds in the unit Settings chose (MBps = Mbps / 8).
        ChartRowViews chart = (ChartRowViews) ((SpeedTestingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.home_fragment_container)).getBinding().chartView;
        DecimalFormat format = new DecimalFormat("#.##");
        assertEquals("MBps", chart.firstUnit.getText().toString());
        // For example, a download of 80 Mbps gives 80 × 0.125 = 10, shown as "10"; 12.345 gives
        // 1.543125, which "#.##" turns into "1.54".
        assertEquals(format.format(row.download * 0.125), chart.firstValue.getText().toString());
        assertEquals(format.format(row.upload * 0.125), chart.secondValue.getText().toString());

        // The share button under the results opens the share screen on the saved row.
        Shadows.shadowOf(activity).clearNextStartedActivities();
        ((SuperGaugeBinding) ((SpeedTestingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.home_fragment_container)).getBinding().navLayout).actionView.performClick();
        // Clearing the started activities first makes this the share intent, not one from the
        // activity's startup.
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareResultActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the saved row's id under "extraSpeedTestResult".
        assertEquals(row.id, share.getIntExtra("extraSpeedTestResult", -1));

        // The results' monitor switch shows the running service on, and switching it off stops it.
        MySwitchButton monitorSwitch = (MySwitchButton) ((SpeedTestingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.home_fragment_container)).getBinding().statusText;
        waitUntil(() -> monitorSwitch.checked, 30_000);
        // The click goes to the switch's first child view, which is the part that handles the
        // toggle.
        monitorSwitch.getChildAt(0).performClick();
        Intent stopped = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertNotNull("switching off stops the monitor", stopped);
        assertEquals(TrafficStatusService.class.getName(), stopped.getComponent().getClassName());
    }

    /** Tools' speed-test card: its chooser refuses without a server; once Home has picked one, "upload/download" opens the test for both directions. */
    @Test
    @Config(application = MyApp.class)
    public void speedTestCardChooserNeedsAServerThenOpensTheTest() throws Exception {
        useServer(baseUrl);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ToolsFragment tools = new ToolsFragment(activity);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        RecyclerView grid = tools.binding.recyclerView;
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);

        // Card 0 is the speed-test card. No lookup has run yet, so the chooser shows the
        // server_error toast and closes itself.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.item_upload_download).performClick();
        assertEquals(activity.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isShowing());

        // The lookup publishes a server, which lets the same chooser choice open the test.
        lookUpFromHome(activity);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.item_upload_download).performClick();
        // Idling runs the fragment transaction that the choice posted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chooser.isShowing());
        SpeedTestingFragment test = (SpeedTestingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        // Choosing "upload/download" turns on both ad flags of the test screen.
        assertTrue(test.showMainAd && test.showSecondaryAd);
    }

    /** With the server down the ring offers Retry; once the server is up, Retry ends with the ring ready and a tap runs the test. */
    @Test
    @Config(application = MyApp.class)
    public void retryAfterAFailedLookupEndsReadyToTest() throws Exception {
        int port = server.getPort();
        // With the server stopped, the lookup fails and the ring ends in Retry.
        server.stop();
        useServer(baseUrl);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivity.currentNetworkType = NetworkType.WIFI;
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        home.onNetworkChanged(NetworkType.WIFI);
        waitUntil(() -> home.ringHandler.state == RingState.Retry, 60_000);

        // The server restarts on the saved port, so the URL set below still points at it.
        server.start(port);
        View ring = (View) ((ShapeAppearanceBuilder) home.getBinding().navLayout).topRightSize;
        // In the Retry state a tap runs the lookup again; only the second tap, once the ring is
        // Ready, starts the test.
        ring.performClick();
        waitUntil(() -> home.ringHandler.state == RingState.Ready && home.uiState == 0, 60_000);
        assertTrue(SelectedTestHolder.defaultTest != null);
        ring.performClick();
        HistoryDao dao = AppDatabase.lock.getDatabase(activity).getMainDao();
        waitUntil(() -> dao.getHistoryById(1) != null, 90_000);
        assertTrue(dao.getHistoryById(1).download > 0);
    }

    @Test
    @Config(application = MyApp.class)
    public void ringTapWithoutNetworkShowsTheToastAndStartsNoTest() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The network type is set after setup and before the tap, so the tap sees no network.
        HomeActivity.currentNetworkType = NetworkType.NONE;
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        ((View) ((ShapeAppearanceBuilder) home.getBinding().navLayout).topRightSize).performClick();
        // The toast is shown only once the main looper has run the posted work.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.turn_on_network_connection_before_starting_speed_test), ShadowToast.getTextOfLatestToast());
        // The same Home fragment stays in the container, which shows that no test screen replaced
        // it.
        assertSame(home, activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container));
    }

}
