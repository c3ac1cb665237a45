package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding of a Tools grid card (R.layout.monitor_placeholder): icon and title, and the badge
 * (badgeLayout with its icon and text) shown on the speed calculator while it is locked.
 */
public final class SpeedBarBinding {
    public final CardView root;
    public final CardView cardView;
    /** The card again, under the name its holder uses. */
    public final CardView card;
    public final ImageView iconView;
    public final ImageView badgeIcon;
    public final LinearLayout badgeLayout;
    public final TextView badgeText;
    public final TextView titleView;

    public SpeedBarBinding(CardView root, CardView cardView, ImageView iconView, ImageView badgeIcon,
            LinearLayout badgeLayout, TextView badgeText, TextView titleView) {
        this.root = root;
        this.cardView = cardView;
        this.card = cardView;
        this.iconView = iconView;
        this.badgeIcon = badgeIcon;
        this.badgeLayout = badgeLayout;
        this.badgeText = badgeText;
        this.titleView = titleView;
    }
}
