package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import com.github.mikephil.charting.data.LineData;
import com.google.android.material.tabs.TabLayout;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import adapters.HomeMenuAdapter;
import app.databinding.MyRadioButtonBinding;
import app.databinding.PingResultBinding;
import app.db.DaoCall;
import app.db.DataUsageStore;
import app.db.UsageByDateQuery;
import app.speedtest.model.DataUsage;
import app.speedtest.model.TestsHistory;
import app.ui2.ToolsFragment;
import app.ui2.ToolsSpanLookup;
import net.wellania.wifi.speedtest.views.MyCircleProgressBar;
import net.wellania.wifi.speedtest.views.graph.PingChart;
import databinding.ActivityPingHostSelectionBinding;
import net.wellania.wifi.speedtest.databases.AppDatabase;
import net.wellania.wifi.speedtest.databases.DataUsageDatabase;
import net.wellania.wifi.speedtest.services.TrafficStatusService;
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerActivity;
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerPermissionActivity;
import net.wellania.wifi.speedtest.wifi_analyzer.views.WifiAnalyzerChart;
import notification.SpeedUpdater;
import traffic.TrafficReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The Tools tab and its tools (ping test, signal strength, Wi-Fi analyzer, speed monitor with
 * its notification service, speed calculator), each run through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ToolsTest {

    @After
    public void resetTrafficStats() {
        ShadowTrafficStats.restoreDefaults();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs main-thread work posted from background threads until the check holds or time is up. */
    private static void waitFor(java.util.function.BooleanSupplier check, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!check.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50L);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void onWorker(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    private static String ms(double time) {
        return String.format(Locale.US, "%.1f ms", time);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Opens Home's Tools tab laid out at phone size, taps the card at position and opens the tool it starts. */
    private static <T extends Activity> T openTool(int position, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((MyRadioButtonBinding) home.getBinding().cardFour).container.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = home.findViewById(R.id.rv_tools);
        layOut(grid);
        shadowOf(home).clearNextStartedActivities(); // Home asks for its permissions at start
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        T tool = Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
        layOut(tool.getWindow().getDecorView());
        return tool;
    }

    // ---- Tools tab ----

    /** Each card of the Tools grid opens its tool; the calculator card keeps its reward gate. */
    @Test
    public void toolCardsOpenTheirTools() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities(); // Home asks for its permissions at start
        ToolsFragment fragment = new ToolsFragment(home);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.binding.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        assertEquals(8, ((HomeMenuAdapter) grid.getAdapter()).getItemCount());

        int[] positions = {1, 2, 3, 5};
        Class<?>[] screens = {PingHostSelectionActivity.class, SignalStrengthActivity.class,
                SpeedMonitorActivity.class, WifiAnalyzerPermissionActivity.class};
        for (int i = 0; i < positions.length; i++) {
            grid.findViewHolderForAdapterPosition(positions[i]).itemView.performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertNotNull("card " + positions[i], started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        // A free user whose unlock time has come must pass the reward dialog first.
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent gated = shadowOf(home).getNextStartedActivity();
        assertTrue(gated == null || !SpeedCalculatorActivity.class.getName().equals(gated.getComponent().getClassName()));
        // While the reward still holds, the card opens the calculator at once.
        home.getSharedPreferences("AppAdRewardPref", Context.MODE_PRIVATE).edit()
                .putLong("speedCalculatorUnlockTime", System.currentTimeMillis() + 3_600_000L).commit();
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals(SpeedCalculatorActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- Ping test ----

    /** An empty host field shows its error and starts no test. */
    @Test
    public void pingWithEmptyHostShowsErrorAndStartsNothing() {
        PingHostSelectionActivity activity = Robolectric.buildActivity(PingHostSelectionActivity.class).setup().get();
        ActivityPingHostSelectionBinding binding = activity.binding;
        binding.topLeftCorner.setText("");
        binding.bottomRightSize.performClick();
        assertEquals(activity.getString(R.string.str_invalid_hostname), String.valueOf(binding.topLeftCorner.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        binding.topLeftCorner.setText("127.0.0.1");
        binding.bottomRightSize.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PingTestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("127.0.0.1", started.getStringExtra("hostName"));
    }

    /** Pinging a host on this machine shows each reply time and the statistics computed from them. */
    @Test
    public void pingOfLocalHostShowsRepliesAndStatistics() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
            Intent intent = new Intent(app(), PingTestActivity.class).putExtra("hostName", "127.0.0.1:" + server.getLocalPort());
            PingTestActivity activity = Robolectric.buildActivity(PingTestActivity.class, intent).setup().get();
            activity.getController().start();
            waitFor(() -> activity.getController().replies.size() >= 3, 15_000L);

            List<Number> replies = new ArrayList<>(activity.getController().replies);
            assertTrue(replies.size() >= 3);
            PingResultBinding result = activity.binding.pingResult;
            assertEquals("127.0.0.1:" + server.getLocalPort(), result.labelI.getText().toString());
            int sent = activity.getController().sent;
            assertEquals(replies.size() + "/" + sent, result.labelD.getText().toString());
            double min = Double.MAX_VALUE;
            double max = 0;
            double sum = 0;
            for (Number reply : replies) {
                min = Math.min(min, reply.doubleValue());
                max = Math.max(max, reply.doubleValue());
                sum += reply.doubleValue();
            }
            assertEquals(ms(min), result.labelJ.getText().toString());
            assertEquals(ms(sum / replies.size()), result.labelL.getText().toString());
            assertEquals(ms(max), result.labelM.getText().toString());
            assertEquals(ms(PingTestActivity.standardDeviation(activity, new ArrayList<>(replies))), result.labelO.getText().toString());
            assertEquals("0.0 %", result.labelP.getText().toString());
            // One chart point per reply, after the seed point at the origin.
            assertEquals(replies.size(), activity.binding.chart.entries.size());
            activity.finish();
        }
    }

    // ---- Signal strength ----

    /** The signal screen shows what WifiManager reports: RSSI, percentage, link speed, band and channel. */
    @Test
    public void signalStrengthShowsWifiManagerReadings() throws Exception {
        connectToWifi(2437);

        SignalStrengthActivity activity = Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
        assertEquals("72\nMbps", ((TextView) activity.binding.statusText).getText().toString());
        assertEquals("2.4\nGHz", ((TextView) activity.binding.jitterText).getText().toString());
        assertEquals("6", activity.binding.pingText.getText().toString());

        // The update loop reads the RSSI: -65 dBm is 50 %.
        waitFor(() -> activity.binding.speedText.getText().toString().equals("50%"), 5_000L);
        assertEquals("50%", activity.binding.speedText.getText().toString());
        assertEquals("-65.0 dBm", ((net.wellania.wifi.speedtest.views.SignalMeter) activity.binding.gaugeView).binding.valueText.getText().toString());
        activity.finish();
    }

    /** The signal screen, opened from its Tools card, shows a 5 GHz network's band and channel, and the 6 GHz band from its first channels on. */
    @Test
    public void signalStrengthShowsFiveGhzChannel() {
        connectToWifi(5745);
        SignalStrengthActivity activity = openTool(2, SignalStrengthActivity.class);
        assertEquals("5\nGHz", ((TextView) activity.binding.jitterText).getText().toString());
        assertEquals("149", activity.binding.pingText.getText().toString());
        activity.finish();

        connectToWifi(5955);
        activity = openTool(2, SignalStrengthActivity.class);
        assertEquals("6\nGHz", ((TextView) activity.binding.jitterText).getText().toString());
        activity.finish();
    }

    /** Connects Wi-Fi "HomeNet" at the frequency given, with its scan result, link speed and RSSI. */
    private static void connectToWifi(int frequency) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifiManager = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet"); // Robolectric adds the quotes getSSID() wraps it in
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(info).setRssi(-65);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(wifiManager).setConnectionInfo(info);
        shadowOf(wifiManager).setDhcpInfo(new android.net.DhcpInfo());
        ScanResult scan = new ScanResult();
        scan.SSID = "HomeNet";
        scan.BSSID = "02:00:00:00:00:01";
        scan.frequency = frequency;
        scan.level = -65;
        scan.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf(wifiManager).setScanResults(Arrays.asList(scan));
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    // ---- Wi-Fi analyzer ----

    /** Without the location permission the analyzer stays on its permission screen; with it, it goes on. */
    @Test
    public void analyzerPermissionScreenStaysUntilGranted() {
        ActivityController<WifiAnalyzerPermissionActivity> refused = Robolectric.buildActivity(WifiAnalyzerPermissionActivity.class).setup();
        assertFalse(refused.get().isFinishing());
        assertNull(shadowOf(refused.get()).getNextStartedActivity());

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<WifiAnalyzerPermissionActivity> granted = Robolectric.buildActivity(WifiAnalyzerPermissionActivity.class).setup();
        assertTrue(granted.get().isFinishing());
        assertEquals(WifiAnalyzerActivity.class.getName(), shadowOf(granted.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A scan's results are listed and charted for the selected band: 2.4 GHz, then 5 GHz. */
    @Test
    public void analyzerListsAndChartsScanResultsPerBand() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifiManager = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scanResult("Office", "02:00:00:00:00:01", 2412, -50),
                scanResult("", "02:00:00:00:00:02", 2462, -70),
                scanResult("Cellar", "02:00:00:00:00:03", 5180, -60)));
        WifiAnalyzerActivity activity = Robolectric.buildActivity(WifiAnalyzerActivity.class).setup().get();
        activity.getScanReceiver().onReceive(activity, new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        ShadowLooper.idleMainLooper();

        RecyclerView list = (RecyclerView) activity.binding.bottomLeftSize;
        WifiAnalyzerChart chart = (WifiAnalyzerChart) activity.binding.topLeftSize;
        assertEquals(3, activity.scanResults.size());
        assertEquals(2, list.getAdapter().getItemCount());
        // The invisible baseline set plus one hump per network of the band.
        assertEquals(3, ((LineData) chart.getData()).getDataSetCount());
        assertTrue(activity.scanResults.stream().anyMatch(device -> "Unknown".equals(device.ssid)));

        TabLayout tabs = (TabLayout) activity.binding.leftEdge;
        tabs.selectTab(tabs.getTabAt(1));
        ShadowLooper.idleMainLooper();
        RecyclerView list5 = (RecyclerView) activity.binding.bottomLeftSize;
        assertEquals(1, list5.getAdapter().getItemCount());
        assertEquals(2, ((LineData) chart.getData()).getDataSetCount());
    }

    private static ScanResult scanResult(String ssid, String bssid, int frequency, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.frequency = frequency;
        result.level = level;
        result.capabilities = "[WPA2-PSK-CCMP]";
        return result;
    }

    // ---- Speed monitor ----

    /**
     * The monitor switch starts the traffic service; the service posts a notification with the
     * speed from the traffic counters and writes the day's tblDataUsage row; off stops it.
     */
    @Test
    public void monitorSwitchRunsTrafficServiceWithNotificationAndDayUsage() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SpeedMonitorActivity activity = Robolectric.buildActivity(SpeedMonitorActivity.class).setup().get();
        View switchRoot = activity.binding.mainSwitch.binding.root;
        switchRoot.performClick();
        Intent started = shadowOf(app()).getNextStartedService();
        assertNotNull(started);
        assertEquals(TrafficStatusService.class.getName(), started.getComponent().getClassName());

        ShadowTrafficStats.setTotalRxBytes(1_000_000);
        ShadowTrafficStats.setTotalTxBytes(200_000);
        ShadowTrafficStats.setMobileRxBytes(0);
        ShadowTrafficStats.setMobileTxBytes(0);
        TrafficStatusService service = Robolectric.buildService(TrafficStatusService.class, started).create().startCommand(0, 1).get();
        SpeedUpdater updater = (SpeedUpdater) service.speedUpdater$delegate.getValue();
        updater.running = false;
        updater.join(3_000L);

        // The reader runs on the updater's thread (Room refuses the main thread).
        TrafficReader reader = new TrafficReader(service, 12);
        service.lastRxBytes = 0L;
        service.lastTxBytes = 0L;
        onWorker(reader::invoke);
        ShadowTrafficStats.setTotalRxBytes(1_003_000);
        ShadowTrafficStats.setTotalTxBytes(201_000);
        onWorker(reader::invoke);

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(151);
        assertNotNull(notification);
        // 3000 + 1000 bytes in the last second.
        assertTrue(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).startsWith("Speed: 4 KB/s"));

        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        DataUsageStore dao = DataUsageDatabase.getInstance(app()).getDataUsageDao();
        List[] found = new List[1];
        onWorker(() -> found[0] = (List) DBUtil.performBlocking(dao.database, true, false, new UsageByDateQuery(today, 0)));
        List rows = found[0];
        assertEquals(1, rows.size());
        DataUsage row = (DataUsage) rows.get(0);
        assertEquals(1_204_000L, row.totalBytesEnd);
        assertEquals(4_000L, row.totalBytesEnd - row.totalBytesStart);

        switchRoot.performClick();
        Intent stopped = shadowOf(app()).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(TrafficStatusService.class.getName(), stopped.getComponent().getClassName());
    }

    /** The monitor switch starts the service with the options saved before. */
    @Test
    public void monitorSwitchStartsServiceWithSavedOptions() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app().getSharedPreferences("notificationSpeedPref", Context.MODE_PRIVATE).edit()
                .putString("notificationUnit", "Bits").putBoolean("showSeparatedSpeed", true).commit();
        SpeedMonitorActivity activity = openTool(3, SpeedMonitorActivity.class);
        activity.binding.mainSwitch.binding.root.performClick();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals("Bits", started.getStringExtra("notificationUnit"));
        assertTrue(started.getBooleanExtra("showSeparatedSpeed", false));
    }

    /**
     * With "Bits" and "Mobile" saved, picking each option's first item saves it and restarts the
     * service with it, while showing the saved options restarts nothing.
     */
    @Test
    public void monitorTakesFirstOptionPickedAgain() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SharedPreferences prefs = app().getSharedPreferences("notificationSpeedPref", Context.MODE_PRIVATE);
        prefs.edit().putString("notificationUnit", "Bits").putString("dataUsageType", "Mobile").commit();
        SpeedMonitorActivity activity = openTool(3, SpeedMonitorActivity.class);
        activity.binding.mainSwitch.binding.root.performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(app()).getNextStartedService(); // the switch's own start
        assertNull(shadowOf(app()).getNextStartedService());

        activity.binding.unitSpinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertEquals("Bytes", prefs.getString("notificationUnit", null));
        assertEquals("Bytes", shadowOf(app()).getNextStartedService().getStringExtra("notificationUnit"));
        activity.binding.typeSpinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertEquals("Mobile & WiFi", prefs.getString("dataUsageType", null));
        assertEquals("Mobile & WiFi", shadowOf(app()).getNextStartedService().getStringExtra("dataUsageType"));
    }

    // ---- Speed calculator ----

    /** The transfer time follows from size and speed in their units; an empty field counts as 1; "." does not crash. */
    @Test
    public void calculatorShowsTransferTimeFromSizeAndSpeed() {
        SpeedCalculatorActivity activity = Robolectric.buildActivity(SpeedCalculatorActivity.class).setup().get();
        TextView clock = activity.binding.speedClock.binding.timeLeftText;
        EditText speed = activity.binding.valueInput;
        EditText size = activity.binding.rateInput;
        // Defaults: speed in Mb/s, size in GB. 1 GB at 100 Mb/s is 8000 Mb / 100 = 80 s.
        speed.setText("100");
        size.setText("1");
        assertEquals("00:01:20", clock.getText().toString());
        String result = activity.binding.resultText.getText().toString();
        assertTrue(result, result.contains("01") && result.contains("20") && result.endsWith("1 GB"));

        // 1 GB at 100 MB/s is 10 s.
        activity.binding.speedUnitSpinner.setSelection(activity.speedUnits.indexOf("MB/s"));
        ShadowLooper.idleMainLooper();
        assertEquals("00:00:10", clock.getText().toString());

        // An empty field counts as 1 (1 GB at 1 MB/s = 1000 s) and is refilled on leaving it.
        speed.setText("");
        assertEquals("00:16:40", clock.getText().toString());
        speed.getOnFocusChangeListener().onFocusChange(speed, false);
        assertEquals("1", speed.getText().toString());

        // Text that is no number keeps the last result.
        size.setText(".");
        assertEquals("00:16:40", clock.getText().toString());

        // A speed of 0 gives no time, not an endless count of days.
        size.setText("1");
        speed.setText("0");
        assertEquals("00:00:00", clock.getText().toString());
        assertEquals(View.GONE, ((TextView) activity.binding.speedClock.binding.daysText).getVisibility());
    }

    /** "Use my last test" with MBps as the test's unit fills the download speed in MB/s. */
    @Test
    public void calculatorTakesLastTestInItsUnit() throws Exception {
        AppDatabase db = AppDatabase.lock.getDatabase(app());
        DBUtil.performBlocking(db, false, true, new DaoCall(db.getMainDao(), new TestsHistory(0, "Net", "10.0.0.1", 1000L, 12.5, 1, 0.5, 2, 0,
                true, 80.0, 14, 1.5, 1, 2.5, 0, true, 40.0, 15, 2, 1, 3, 0, "MBps", "Vienna", "Sponsor", 12, 48.2, 16.3, "{}", "{}", false), 0));
        app().getSharedPreferences("AppAdRewardPref", Context.MODE_PRIVATE).edit()
                .putLong("speedCalculatorUnlockTime", System.currentTimeMillis() + 3_600_000L).commit();
        SpeedCalculatorActivity activity = openTool(6, SpeedCalculatorActivity.class);
        waitFor(() -> activity.adHelper != null, 5_000L);
        activity.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("MB/s", activity.binding.speedUnitSpinner.getSelectedItem());
        assertEquals("10.0", activity.binding.valueInput.getText().toString());
    }

    // ---- Leaf parts (also in the in-tree ToolsTest) ----

    /** In the two-column Tools grid the ad slot (5th) and the comparison card (8th) take a full row. */
    @Test
    public void toolsGridGivesAdSlotAndComparisonTheFullRow() {
        ToolsSpanLookup lookup = new ToolsSpanLookup(0);
        for (int position = 0; position < 8; position++) {
            assertEquals("position " + position, position == 4 || position == 7 ? 2 : 1, lookup.getSpanSize(position));
        }
    }

    /** The ping chart keeps one point per reply and drops replies past the 100th. */
    @Test
    public void pingChartKeepsRepliesUpToTheHundredth() {
        PingChart chart = new PingChart(RuntimeEnvironment.getApplication(), null);
        chart.addPoint(1, 12.5f);
        chart.addPoint(100, 9f);
        chart.addPoint(101, 7f);
        assertEquals(2, chart.entries.size());
        assertEquals(3, chart.dataSet.getEntryCount());
    }

    /** The calculator clock's ring keeps its progress and icon across a saved state. */
    @Test
    public void circleProgressStateSurvivesParcel() {
        MyCircleProgressBar bar = new MyCircleProgressBar(RuntimeEnvironment.getApplication(), null);
        bar.setProgress(42);
        bar.iconRes = 7;
        android.os.Parcelable state = bar.onSaveInstanceState();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MyCircleProgressBar.SavedState restored = MyCircleProgressBar.SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        MyCircleProgressBar other = new MyCircleProgressBar(RuntimeEnvironment.getApplication(), null);
        other.onRestoreInstanceState(restored);
        assertEquals(42, other.getProgress());
        assertEquals(7, other.iconRes);
    }
}
