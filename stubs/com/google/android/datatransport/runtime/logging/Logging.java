// Stand-in for Firebase datatransport (not to be had here): tagged logging.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void w(String tag, String message, Object arg) {
        Log.w(getTag(tag), String.format(message, arg));
    }
}
