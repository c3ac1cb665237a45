// Stand-in for OkHttp's internals (its dispatcher types are Kotlin-internal, not callable here): response callback.
package okhttp3;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);
}
