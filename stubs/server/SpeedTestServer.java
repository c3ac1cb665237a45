// Stand-in for the outside speed-test servers and the location lookup service, which cannot be
// reached here. It serves the same requests on 127.0.0.1 so the app and the tests can run offline.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET  /location          -> {"ip": caller's address, "organization", "location": {"latitude", "longitude"}}
 * GET  .../imageN.jpg     -> 4N MiB of image/jpeg bytes (N = 10, 15 or 20)
 * POST .../upload.php     -> reads the whole body and answers with the number of bytes read
 */
public final class SpeedTestServer {
    private static final Pattern IMAGE = Pattern.compile(".*/image(10|15|20)\\.jpg$");
    public static final int KIB_PER_SIZE_UNIT = 4 * 1024;

    private final String organization;
    private final double latitude;
    private final double longitude;
    private final AtomicLong bytesUploaded = new AtomicLong();
    private final AtomicLong bytesDownloaded = new AtomicLong();
    private HttpServer httpServer;

    public SpeedTestServer(String organization, double latitude, double longitude) {
        this.organization = organization;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Size in bytes of imageN.jpg. */
    public static long imageSize(int n) {
        return (long) n * KIB_PER_SIZE_UNIT * 1024;
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) and returns the port in use. */
    public synchronized int start(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        httpServer.setExecutor(Executors.newCachedThreadPool());
        httpServer.createContext("/", this::handle);
        httpServer.start();
        return httpServer.getAddress().getPort();
    }

    public synchronized void stop() {
        if (httpServer != null) {
            httpServer.stop(0);
            httpServer = null;
        }
    }

    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    public long getBytesUploaded() {
        return bytesUploaded.get();
    }

    public long getBytesDownloaded() {
        return bytesDownloaded.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher image = IMAGE.matcher(path);
            if ("GET".equals(method) && path.equals("/location")) {
                sendLocation(exchange);
            } else if ("GET".equals(method) && image.matches()) {
                sendImage(exchange, Integer.parseInt(image.group(1)));
            } else if ("POST".equals(method) && path.endsWith("/upload.php")) {
                receiveUpload(exchange);
            } else {
                send(exchange, 404, "not found");
            }
        } finally {
            exchange.close();
        }
    }

    private void sendLocation(HttpExchange exchange) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        String json = "{\"ip\":\"" + ip + "\",\"organization\":\"" + organization.replace("\"", "\\\"")
                + "\",\"location\":{\"latitude\":" + latitude + ",\"longitude\":" + longitude + "}}";
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, json);
    }

    private void sendImage(HttpExchange exchange, int n) throws IOException {
        long size = imageSize(n);
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, size);
        byte[] chunk = new byte[64 * 1024];
        new Random(n).nextBytes(chunk);
        long left = size;
        try (OutputStream out = exchange.getResponseBody()) {
            while (left > 0) {
                int length = (int) Math.min(chunk.length, left);
                // Counted before the write, so the count is never behind what a client has read.
                bytesDownloaded.addAndGet(length);
                out.write(chunk, 0, length);
                left -= length;
            }
        }
    }

    private void receiveUpload(HttpExchange exchange) throws IOException {
        long read = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                read += n;
            }
        }
        bytesUploaded.addAndGet(read);
        send(exchange, 200, "size=" + read);
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Usage: SpeedTestServer [port [organization latitude longitude]] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String organization = args.length > 1 ? args[1] : "Local Test Network";
        double latitude = args.length > 2 ? Double.parseDouble(args[2]) : 52.52;
        double longitude = args.length > 3 ? Double.parseDouble(args[3]) : 13.405;
        SpeedTestServer server = new SpeedTestServer(organization, latitude, longitude);
        int used = server.start(port);
        System.out.println("SpeedTestServer listening on http://127.0.0.1:" + used + "/");
    }
}
