/*
 * Pads a view by the window insets, plus a fixed extra on the left and right. It is installed by
 * ThemedActivity.applyWindowInsets.
 */
package app.base;

import android.view.View;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {

    /**
     * Extra pixels added on top of the left inset.
     */
    public final int paddingStart;

    public final int paddingEnd;

    public WindowInsetsPaddingListener(int i, int i2) {
        this.paddingStart = i;
        this.paddingEnd = i2;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Insets insetsM = insets.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(insetsM, "getInsets(...)");
        // With an extra of 30 and a left inset of 0, the left padding is 30. Top and bottom get
        // only the insets. The extras go to the left and right even in right-to-left layouts.
        view.setPadding(this.paddingStart + insetsM.left, insetsM.top, this.paddingEnd + insetsM.right, insetsM.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
