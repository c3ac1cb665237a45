package app.ping;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Locale;

import app.databinding.HistoryItemBinding;
import app.databinding.PingResultBinding;
import net.wellania.wifi.speedtest.PingTestActivity;

/**
 * The ping of the ping test screen: sends PING_COUNT pings to the activity's host, one every
 * INTERVAL_MS, each a timed TCP connection ("host" or "host:port", port 80 when none is given;
 * an accepted or refused connection is a reply, a timeout or unknown host is lost). Every reply
 * time goes to the chart, and the screen shows the last reply and the statistics of all replies so far: count,
 * min, average, max, jitter (mean change between consecutive replies), standard deviation and
 * loss.
 */
public final class PingController {
    public static final int PING_COUNT = 100;
    public static final long INTERVAL_MS = 1000L;
    public static final int TIMEOUT_MS = 2000;

    public final PingTestActivity activity;
    /** Reply times in ms, in the order received. */
    public final ArrayList<Number> replies = new ArrayList<>();
    public int sent;
    private Thread thread;

    public PingController(PingTestActivity activity) {
        this.activity = activity;
    }

    public final synchronized void start() {
        if (thread != null) {
            return;
        }
        final String host = activity.getHostName();
        Thread worker = new Thread(() -> {
            for (int i = 0; i < PING_COUNT && !Thread.currentThread().isInterrupted() && !activity.isFinishing(); i++) {
                double time = measure(host);
                activity.runOnUiThread(() -> record(time));
                try {
                    Thread.sleep(INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "PingController");
        thread = worker;
        worker.start();
    }

    public final synchronized void stop() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /** A negative time is a ping without reply. */
    public final void record(double time) {
        if (activity.isDestroyed()) {
            return;
        }
        sent++;
        if (time >= 0.0d) {
            replies.add(time);
            activity.binding.chart.addPoint(sent, (float) time);
        }
        show(time);
    }

    private void show(double lastTime) {
        HistoryItemBinding binding = activity.binding;
        PingResultBinding result = binding.pingResult;
        String last = lastTime >= 0.0d ? formatMs(lastTime) : "-";
        binding.textC.setText(last);
        result.labelK.setText(last);
        result.labelD.setText(replies.size() + "/" + sent);
        result.labelP.setText(sent == 0 ? "-" : String.format(Locale.US, "%.1f %%", (sent - replies.size()) * 100.0d / sent));
        if (replies.isEmpty()) {
            result.labelJ.setText("-");
            result.labelL.setText("-");
            result.labelM.setText("-");
            result.labelN.setText("-");
            result.labelO.setText("-");
            return;
        }
        double min = Double.MAX_VALUE;
        double max = 0.0d;
        double sum = 0.0d;
        double jitterSum = 0.0d;
        for (int i = 0; i < replies.size(); i++) {
            double time = replies.get(i).doubleValue();
            min = Math.min(min, time);
            max = Math.max(max, time);
            sum += time;
            if (i > 0) {
                jitterSum += Math.abs(time - replies.get(i - 1).doubleValue());
            }
        }
        result.labelJ.setText(formatMs(min));
        result.labelL.setText(formatMs(sum / replies.size()));
        result.labelM.setText(formatMs(max));
        result.labelN.setText(formatMs(replies.size() > 1 ? jitterSum / (replies.size() - 1) : 0.0d));
        result.labelO.setText(formatMs(PingTestActivity.standardDeviation(activity, replies)));
    }

    /** One round trip to the host in milliseconds, or -1 when it does not answer. */
    public static double measure(String host) {
        String name = host.trim();
        int port = 80;
        int colon = name.lastIndexOf(':');
        if (colon > 0 && name.indexOf(':') == colon) {
            try {
                port = Integer.parseInt(name.substring(colon + 1));
                name = name.substring(0, colon);
            } catch (NumberFormatException e) {
                return -1.0d;
            }
        }
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(name, port), TIMEOUT_MS);
        } catch (ConnectException e) {
            // A refused connection is still the host's answer.
        } catch (IOException | IllegalArgumentException e) {
            return -1.0d;
        }
        return (System.nanoTime() - start) / 1_000_000.0d;
    }

    private static String formatMs(double time) {
        return String.format(Locale.US, "%.1f ms", time);
    }
}
