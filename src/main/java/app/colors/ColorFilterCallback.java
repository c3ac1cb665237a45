/*
 * Supplies a Lottie color filter that tints animation content with PorterDuff SRC_ATOP, so drawn
 * pixels keep their alpha but take one solid color. The constructor that was called fixes variant,
 * and getValue switches on it: variant 0 resolves colors.ratingColor through the context, and any
 * other value resolves a fixed color id.
 */
package app.colors;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import app.theme.ThemeColors;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class ColorFilterCallback implements SimpleLottieValueCallback {

    // 0 tints with the theme's rating color, 1 with a fixed color resource
    public final int variant;

    /**
     * Sets variant 0. getValue reads colors.ratingColor when it is called, not here, so the color
     * is resolved on every call.
     */
    public ColorFilterCallback(Context context, ThemeColors colors) {
        this.variant = 0;
        this.context = context;
        this.colors = colors;
    }

    /**
     * Sets variant 1, which getValue sends to the fixed color id.
     */
    public ColorFilterCallback(ThemeColors colors, Context context, HistoryDialogColors historyDialogColors) {
        this.variant = 1;
        this.colors = colors;
        this.context = context;
    }
    public final Context context;
    public final ThemeColors colors;

    @Override
    public Object getValue(LottieFrameInfo frameInfo) {
        // frameInfo is never read, so every frame gets the same color, and a new filter object is
        // built on each call.
        switch (variant) {
        case 0:
            return new PorterDuffColorFilter(
                ContextCompat.getColor(context, colors.ratingColor),
                PorterDuff.Mode.SRC_ATOP
            );
        // Reached by variant 1, the only other value a constructor assigns.
        default:
            return new PorterDuffColorFilter(
                ContextCompat.getColor(context, 2131100623),
                PorterDuff.Mode.SRC_ATOP
            );
    }
    }
}
