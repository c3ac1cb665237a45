/*
 * Renders two strings in white, centred, on a new transparent square bitmap.
 */
package icons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Draws the status-bar icon of the traffic notification: the value on top, its unit below.
 */
public final class TextBitmaps {
    private static final int SIZE = 96;

    private TextBitmaps() {
    }

    public static Bitmap create(String value, String unit) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // With SIZE 96, the value is 52.8 px high on a baseline at 49.92, and the unit is 36.48 px
        // high on a baseline at 91.2, so both fit in the square.
        paint.setTextSize(SIZE * 0.55f);
        // trim() throws on null, so both arguments must be non-null.
        canvas.drawText(value.trim(), SIZE / 2f, SIZE * 0.52f, paint);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(SIZE * 0.38f);
        canvas.drawText(unit.trim(), SIZE / 2f, SIZE * 0.95f, paint);
        return bitmap;
    }
}
