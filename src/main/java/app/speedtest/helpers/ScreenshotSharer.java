/*
 * Shares a view as an image. shareViewAsImage posts a ShareScreenshotTask to the view, so the
 * capture, file write and share chooser run later on the view's UI thread, not inside the call.
 * One shared instance is handed out through the Companion.
 */
package app.speedtest.helpers;

import android.content.Context;
import android.view.View;

public final class ScreenshotSharer {
    public static volatile ScreenshotSharer instance;

    /**
     * Returns at once; nothing is captured or shared until the posted task runs. backgroundRes is
     * drawn behind the view, and fileName names the JPEG in the cache.
     */
    public void shareViewAsImage(Context context, View view, int backgroundRes, String textToShare, String fileName) {
        view.post(new ShareScreenshotTask(view, this, context, backgroundRes, textToShare, fileName));
    }

    public static final Companion Companion = new Companion();

    /** The companion's instance, as Kotlin callers reach it. */
    public static ScreenshotSharer getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        /** The one shared instance, made on first use. */
        public ScreenshotSharer getInstance() {
            // Double-checked locking on the Companion: the volatile read skips the lock once an
            // instance exists, and the second read inside the lock stops racing threads from each
            // making one.
            ScreenshotSharer result = instance;
            if (result == null) {
                synchronized (this) {
                    result = instance;
                    if (result == null) {
                        result = new ScreenshotSharer();
                        instance = result;
                    }
                }
            }
            return result;
        }
    }
}
