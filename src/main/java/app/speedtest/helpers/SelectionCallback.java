package app.speedtest.helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import app.speedtest.model.TestsHistory;
import glow.GlowStyle;
import launcher.LauncherIcon;

/**
 * Stores the received object in holder.a. The mode fixes the expected type: 0 is LauncherIcon, 1
 * GlowStyle, 2 TestsHistory; any other mode stores the object as it is. For modes 0 to 2 an object
 * of another type throws ClassCastException before holder changes.
 */
public final class SelectionCallback implements Function1 {

    public final Ref.ObjectRef holder;

    public final int mode;

    public SelectionCallback(Ref.ObjectRef holderRef, int mode){
        this.mode = mode;
        holder = holderRef;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LauncherIcon styleItem = (LauncherIcon) obj;
                holder.element = styleItem;
                return Unit.INSTANCE;
            }
            case 1: {
                GlowStyle style = (GlowStyle) obj;
                holder.element = style;
                return Unit.INSTANCE;
            }
            case 2: {
                TestsHistory selectedHistory = (TestsHistory) obj;
                holder.element = selectedHistory;
                return Unit.INSTANCE;
            }
            default: {
                holder.element = obj;
                return Unit.INSTANCE;
            }
        }
    }
}
