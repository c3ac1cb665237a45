/*
 * Function from Resources to Boolean that ignores its argument and returns the flag fixed at
 * construction. ThemedActivity passes it to SystemBarStyle.auto as the dark-mode detector. As a
 * result, the bar icon style follows the app's chosen theme instead of the system setting.
 */
package app.base;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.ThemeSelectionActivity;

public final class ThemeFlagProvider implements Function1 {
    public final int mode;

    /**
     * True makes SystemBarStyle.auto treat the bars as dark.
     */
    public final boolean flag;

    public ThemeFlagProvider(boolean z, int i) {
        this.mode = i;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object objValueOf;
        int i = this.mode;
        boolean z = this.flag;
        Resources it = (Resources) obj;
        switch (i) {
            case 0:
                // A null Resources is rejected even though the value is never used.
                Intrinsics.checkNotNullParameter(it, "it");
                // Every mode returns the same flag; mode only tells the status-bar instance (0)
                // from the navigation-bar instance (1).
                objValueOf = Boolean.valueOf(z);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                objValueOf = Boolean.valueOf(z);
                break;
            case 2:
                int i2 = ThemeSelectionActivity.DEFAULT_PREVIEW_DP;
                Intrinsics.checkNotNullParameter(it, "it");
                objValueOf = Boolean.valueOf(z);
                break;
            default:
                int i3 = ThemeSelectionActivity.DEFAULT_PREVIEW_DP;
                Intrinsics.checkNotNullParameter(it, "it");
                objValueOf = Boolean.valueOf(z);
                break;
        }
        return objValueOf;
    }
}
