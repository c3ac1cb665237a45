// Stand-in for OkHttp's internals (its dispatcher types are Kotlin-internal, not callable here): the client.
package okhttp3;

public class OkHttpClient {
    private final Dispatcher dispatcher = new Dispatcher();

    public Dispatcher dispatcher() {
        return dispatcher;
    }
}
