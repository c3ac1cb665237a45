package app.speedtest.helpers;

import com.android.volley.RequestQueue;

public final class RequestQueueHolder {

    public static volatile RequestQueueHolder instance;

    public final String tag = RequestQueueHolder.class.getSimpleName();

    /**
     * This field is static and starts null; nothing in this class creates the queue.
     */
    public static RequestQueue requestQueue;

    public static final Companion Companion = new Companion();
}
