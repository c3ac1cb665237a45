package app.speedtest.helpers;

import I3.y_2;
import X3.p_2;
import app.speedtest.model.TestsHistory;
import functional.OneArgFunction;
import glow.GlowStyle;
import launcher.LauncherIcon;
import screenshot.ScreenshotDesign;

/**
 * Stores the received object in holder.a. The mode fixes the expected type: 0 is LauncherIcon, 1
 * GlowStyle, 2 TestsHistory, and any other value ScreenshotDesign. An object of another type
 * throws ClassCastException before holder changes.
 */
public final class SelectionCallback implements OneArgFunction {

    public final p_2 holder;

    public final int mode;

    public SelectionCallback(p_2 holderRef, int mode){
        this.mode = mode;
        holder = holderRef;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LauncherIcon styleItem = (LauncherIcon) obj;
                holder.a = styleItem;
                return y_2.a;
            }
            case 1: {
                GlowStyle style = (GlowStyle) obj;
                holder.a = style;
                return y_2.a;
            }
            case 2: {
                TestsHistory selectedHistory = (TestsHistory) obj;
                holder.a = selectedHistory;
                return y_2.a;
            }
            default: {
                ScreenshotDesign screenshotDesign = (ScreenshotDesign) obj;
                holder.a = screenshotDesign;
                return y_2.a;
            }
        }
    }
}
