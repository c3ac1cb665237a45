package app.speedtest.helpers;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public final class RequestQueueHolder {

    public static volatile RequestQueueHolder instance;

    public final String tag = RequestQueueHolder.class.getSimpleName();

    /**
     * This field is static and starts null; Companion.getInstance creates the queue.
     */
    public static RequestQueue requestQueue;

    public static final Companion Companion = new Companion();

    /** The one holder of the process; its queue is created on first use. */
    public static RequestQueueHolder getInstance(Context context) {
        synchronized (RequestQueueHolder.class) {
            if (instance == null) {
                instance = new RequestQueueHolder();
            }
            if (requestQueue == null) {
                // Cache and HttpURLConnection network, as Volley.newRequestQueue sets them up.
                File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
                requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
                requestQueue.start();
            }
            return instance;
        }
    }

    public static final class Companion {
        public final RequestQueueHolder getInstance(Context context) {
            return RequestQueueHolder.getInstance(context);
        }
    }
}
