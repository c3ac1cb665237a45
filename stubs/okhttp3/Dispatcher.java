// Stand-in for OkHttp's internals (its dispatcher types are Kotlin-internal, not callable here): runs async calls.
package okhttp3;

import okhttp3.internal.connection.RealCall;

public class Dispatcher {
    public void finished(RealCall.AsyncCall call) {
    }
}
