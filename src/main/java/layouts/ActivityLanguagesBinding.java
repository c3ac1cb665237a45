/*
 * Holds the views of the speed calculator's clock: a circular progress bar, an icon and two texts,
 * each set once by the constructor and never reassigned.
 */
package layouts;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.wellania.wifi.speedtest.views.MyCircleProgressBar;

/**
 * Binding of the speed calculator's clock (layout 2131558611).
 */
public final class ActivityLanguagesBinding {
    public final RelativeLayout root;
    public final MyCircleProgressBar progressBar;
    public final ImageView clockIcon;
    public final TextView daysText;
    public final TextView timeLeftText;

    /**
     * Each field takes the argument in the matching position.
     */
    public ActivityLanguagesBinding(RelativeLayout root, MyCircleProgressBar progressBar, ImageView clockIcon, TextView daysText, TextView timeLeftText) {
        this.root = root;
        this.progressBar = progressBar;
        this.clockIcon = clockIcon;
        this.daysText = daysText;
        this.timeLeftText = timeLeftText;
    }
}
