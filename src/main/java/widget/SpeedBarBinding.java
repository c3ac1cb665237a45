package widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Views of the second help dialog, laid out like the help/about dialog: container, scrolling body,
 * two header icons and the header label. Fields are untyped; users cast.
 */
public final class SpeedBarBinding {
    public final Object barContainer;
    public final Object barScroll;
    public final Object barIconA;
    public final Object barIconB;
    public final Object barLabel;

    public SpeedBarBinding(LinearLayout barContainer, NestedScrollView barScroll, ImageView barIconA,
            ImageView barIconB, TextView barLabel) {
        this.barContainer = barContainer;
        this.barScroll = barScroll;
        this.barIconA = barIconA;
        this.barIconB = barIconB;
        this.barLabel = barLabel;
    }
}
