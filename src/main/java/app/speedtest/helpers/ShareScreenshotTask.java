/*
 * Captures a view into a JPEG and opens the system share chooser with it. It draws an optional
 * background drawable and then the view onto a bitmap the size of the view, then writes it to a
 * MyTempFiles folder under the app cache. A content URI for the file comes from FileProvider. If
 * any file step fails, the error is printed and the share intent is still sent, with text and a
 * null stream.
 */
package app.speedtest.helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;

public final class ShareScreenshotTask implements Runnable {

    public final View view;
    public final ScreenshotSharer sharer;
    public final Context context;
    public final int drawableRes;
    public final String text;
    public final String fileName;

    public ShareScreenshotTask(View view, ScreenshotSharer sharer,
                               Context context, int drawableRes, String text, String fileName) {
        this.view = view;
        this.sharer = sharer;
        this.context = context;
        this.drawableRes = drawableRes;
        this.text = text;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        // Read when the task runs, not when it was posted. A width or height of 0 makes
        // Bitmap.createBitmap throw IllegalArgumentException.
        int height = view.getHeight();
        int width = view.getWidth();
        // Throws NullPointerException if no sharer was passed.
        sharer.getClass();
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Context context = this.context;
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Without a drawable, the view is drawn onto a transparent bitmap.
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        // Drawn after the background so the view appears on top of it.
        view.draw(canvas);
        Uri uri = null;
        try {
            File file = new File(context.getCacheDir() + File.separator + "MyTempFiles");
            if (!file.exists()) {
                // A failed mkdir throws IOException, which the outer catch prints, leaving uri
                // null.
                if (!file.mkdir()) {
                    throw new IOException("Failed to create directory");
                }
            }
            String cacheDirectory = file.getPath();

            // The same fileName replaces the previous capture in the folder.
            File file2 = new File(cacheDirectory, this.fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                // The authority is the package name plus ".provider", so a FileProvider with that
                // authority must be declared for the app or getUriForFile throws.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file2);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally closes the stream and attaches any close failure to th as
                    // suppressed before th is rethrown to the outer catch.
                    CloseableKt.closeFinally(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built even when uri is null, so a failed save still opens the chooser with the text
        // only.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setFlags(268435456);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("image/jpg");
        context.startActivity(Intent.createChooser(intent, "Share using"));
    }
}
