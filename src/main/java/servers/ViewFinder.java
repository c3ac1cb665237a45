package servers;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.speedtest.model.MyServer;
import net.wellania.wifi.speedtest.R;

/**
 * The test servers shipped with the app (res/raw/servers.csv: sponsor, name, latitude, longitude,
 * path). Every server lives under the configured base address: UAddress = base + path and host =
 * the base's host:port. The base comes from SharedPreferences SpeedTestServerPref/serverUrl, or
 * else from R.string.speed_test_server_url.
 */
public final class ViewFinder {
    public static final String PREFS = "SpeedTestServerPref";
    public static final String KEY_SERVER_URL = "serverUrl";

    private static volatile String baseUrl;
    private static volatile List<String[]> rows = Collections.emptyList();

    private ViewFinder() {
    }

    /** The configured base address, always ending with '/'. */
    public static String serverUrl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String url = prefs.getString(KEY_SERVER_URL, context.getString(R.string.speed_test_server_url));
        return url.endsWith("/") ? url : url + "/";
    }

    /** Reads the setting and the shipped server list; returns the base address. */
    public static String configure(Context context) throws IOException {
        String url = serverUrl(context);
        ArrayList<String[]> read = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.servers), StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    read.add(line.split(",", -1));
                }
            }
        }
        rows = read;
        baseUrl = url;
        return url;
    }

    /** All shipped servers, nearest first, with their distance in km from the given location. */
    public static List<MyServer> serversNear(Location location) {
        String base = baseUrl;
        if (base == null) {
            throw new IllegalStateException("server list not configured");
        }
        Uri uri = Uri.parse(base);
        String host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
        ArrayList<MyServer> servers = new ArrayList<>();
        float[] distance = new float[1];
        for (String[] row : rows) {
            double lat = Double.parseDouble(row[2].trim());
            double lon = Double.parseDouble(row[3].trim());
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), lat, lon, distance);
            servers.add(new MyServer(0, row[0].trim(), row[1].trim(), distance[0] / 1000.0d, 0.0d, host, base + row[4].trim(), lon, lat));
        }
        Collections.sort(servers, Comparator.comparingDouble(server -> server.distance));
        return servers;
    }
}
