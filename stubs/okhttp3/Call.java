// Stand-in for OkHttp's internals (its dispatcher types are Kotlin-internal, not callable here): a request call.
package okhttp3;

public interface Call {
}
