package common;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Binding of MySwitchButton's layout (2131558597): the track, the premium crown and the knob.
 */
public final class ItemBinding {
    public final RelativeLayout switchTrack;
    public final ImageView crownIcon;
    public final RelativeLayout knob;
    public final RelativeLayout root;

    public ItemBinding(RelativeLayout switchTrack, ImageView crownIcon, RelativeLayout knob, RelativeLayout root) {
        this.switchTrack = switchTrack;
        this.crownIcon = crownIcon;
        this.knob = knob;
        this.root = root;
    }
}
