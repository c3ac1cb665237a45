package net.wellania.wifi.speedtest.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A custom {@link RelativeLayout} that keeps a fixed 1:2 width-to-height aspect ratio.
 * <p>
 * The layout's dimensions are adjusted to fit within the available space while preserving that ratio.
 */
public final class MobileRatioRelativeLayout extends RelativeLayout {
    public final int widthRatio;
    public final int heightRatio;

    public MobileRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // With these values the height is always twice the width, in whole pixels.
        widthRatio = 2;
        heightRatio = 1;
    }

    /**
     * For example, 400×1000 available gives 800 ≤ 1000, so the layout measures 400×800. With
     * 600×1000, 1200 > 1000, so width becomes 1000 / 2 = 500 and the layout measures 500×1000.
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
