package app.speedtest.helpers;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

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
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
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
