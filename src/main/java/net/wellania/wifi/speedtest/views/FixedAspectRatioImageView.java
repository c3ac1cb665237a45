package net.wellania.wifi.speedtest.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A custom {@link AppCompatImageView} that keeps a fixed width-to-height aspect ratio.
 *
 * <p>The height is derived from the available width. If that height exceeds the available space,
 * the width is derived from the available height instead, so the ratio is preserved.
 */
public final class FixedAspectRatioImageView extends AppCompatImageView {
    public final int heightRatio;
    public final int widthRatio;

    public FixedAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Both ratios are 1, so the view is square; neither ratio may be 0, since onMeasure
        // divides by both.
        widthRatio = 1;
        heightRatio = 1;
    }

    /**
     * Only the sizes of the incoming specs are used, not their modes, and the parent always
     * receives exact specs. For example, 1080×720 available gives 1080 > 720, so width becomes 720
     * and the view measures 720×720.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Calculate the width or height based on the ratio
        if (width * widthRatio / heightRatio > height) {
            width = height * heightRatio / widthRatio;
        } else {
            height = width * widthRatio / heightRatio;
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, 1073741824), MeasureSpec.makeMeasureSpec(height, 1073741824));
    }
}
