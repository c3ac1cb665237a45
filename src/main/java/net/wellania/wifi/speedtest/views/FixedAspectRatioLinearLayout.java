package net.wellania.wifi.speedtest.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A custom {@link LinearLayout} that keeps a fixed (square) aspect ratio.
 * <p>
 * The layout adjusts its width and height to fit within the available space while keeping the ratio.
 */
public final class FixedAspectRatioLinearLayout extends LinearLayout {
    public final int widthRatio;
    public final int heightRatio;

    public FixedAspectRatioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Both ratios are 1, so the layout is square; neither ratio may be 0, since onMeasure
        // divides by both.
        widthRatio = 1;
        heightRatio = 1;
    }

    /**
     * The modes of the incoming specs are ignored and the children are measured against exact
     * sizes. For example, 500×900 available gives 500 ≤ 900, so height becomes 500 and the layout
     * measures 500×500.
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

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
