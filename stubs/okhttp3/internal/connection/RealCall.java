// Stand-in for OkHttp's internals (its dispatcher types are Kotlin-internal, not callable here): a call and its async runner.
package okhttp3.internal.connection;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

public class RealCall implements Call {
    public final OkHttpClient client;

    public RealCall(OkHttpClient client) {
        this.client = client;
    }

    public IOException noMoreExchanges(IOException e) {
        return e;
    }

    public final class AsyncCall implements Runnable {
        public final Callback responseCallback;
        public final AtomicInteger callsPerHost = new AtomicInteger(0);

        public AsyncCall(Callback responseCallback) {
            this.responseCallback = responseCallback;
        }

        public RealCall getCall() {
            return RealCall.this;
        }

        @Override
        public void run() {
        }
    }
}
