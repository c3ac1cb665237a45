package app.speedtest;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

import app.callback.ResultCallback;
import app.model.Jitters;
import app.speedgauge.ResultSink;
import app.speedtest.model.MyServer;

/**
 * Measures round trips to a host by timing TCP connections ("host" or "host:port", port 80 when
 * none is given). It sends count pings 500 ms apart, or fewer once finish() is called,
 * then reports: the server's pingRtt to the sink, each ping and the summary to the callback, and
 * the jitter summary to the listener.
 */
public final class PingThread extends Thread {
    public static final int CONNECT_TIMEOUT_MS = 2000;
    public static final long INTERVAL_MS = 500L;

    /** Gets the summary once the pings are done. */
    public interface Listener {
        void onFinished(Jitters jitters);
    }

    public final String host;
    public final int count;
    public final MyServer server;
    public final ResultSink sink;
    public final ResultCallback callback;
    public final Listener listener;
    public volatile boolean finished;

    public PingThread(String host, int count, MyServer server, ResultSink sink, ResultCallback callback, Listener listener) {
        this.host = host;
        this.count = count;
        this.server = server;
        this.sink = sink;
        this.callback = callback;
        this.listener = listener;
    }

    public final void finish() {
        this.finished = true;
        interrupt();
    }

    /** One TCP connect round trip in milliseconds, or -1 when the host cannot be reached. */
    public static double pingOnce(String host) {
        String name = host;
        int port = 80;
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(':') == colon) {
            name = host.substring(0, colon);
            port = Integer.parseInt(host.substring(colon + 1));
        }
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(name, port), CONNECT_TIMEOUT_MS);
            return (System.nanoTime() - start) / 1000000.0d;
        } catch (IOException | IllegalArgumentException e) {
            return -1.0d;
        }
    }

    /** low/high/avg are the smallest, largest and mean change between consecutive round trips. */
    public static Jitters summarize(ArrayList<Double> rtts, int sent) {
        if (rtts.isEmpty()) {
            return new Jitters(0.0d, 0.0d, 0.0d, sent > 0 ? 100.0d : 0.0d, 0.0d);
        }
        double sum = 0.0d;
        for (double rtt : rtts) {
            sum += rtt;
        }
        double low = 0.0d;
        double high = 0.0d;
        double jitterSum = 0.0d;
        for (int i = 1; i < rtts.size(); i++) {
            double change = Math.abs(rtts.get(i) - rtts.get(i - 1));
            low = i == 1 ? change : Math.min(low, change);
            high = Math.max(high, change);
            jitterSum += change;
        }
        double jitter = rtts.size() > 1 ? jitterSum / (rtts.size() - 1) : 0.0d;
        double packetLoss = (sent - rtts.size()) * 100.0d / sent;
        return new Jitters(low, high, jitter, packetLoss, sum / rtts.size());
    }

    @Override
    public final void run() {
        ArrayList<Double> rtts = new ArrayList<>();
        int sent = 0;
        while (sent < this.count && !(this.finished && sent > 0)) {
            double rtt = pingOnce(this.host);
            sent++;
            if (rtt >= 0.0d) {
                rtts.add(rtt);
                if (this.callback != null) {
                    this.callback.onProgress(sent * 100.0d / this.count, rtt, rtts);
                }
            }
            if (sent < this.count && !this.finished) {
                try {
                    Thread.sleep(INTERVAL_MS);
                } catch (InterruptedException e) {
                    // finish() wakes the thread; the loop then ends.
                }
            }
        }
        Jitters jitters = summarize(rtts, sent);
        if (this.server != null) {
            this.server.pingRtt = rtts.isEmpty() ? -1.0d : jitters.avgPing;
        }
        if (this.sink != null) {
            this.sink.onResult(this.host, rtts.isEmpty() ? null : this.server);
        }
        if (this.callback != null) {
            this.callback.onComplete(jitters.avgPing, jitters, rtts);
        }
        if (this.listener != null) {
            this.listener.onFinished(jitters);
        }
    }
}
