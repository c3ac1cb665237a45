package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding of the Tools grid's premium card (R.layout.auto_signal): icon and title, and the badge
 * with the free tries left of the speed comparison.
 */
public final class DataUsageRowBinding {
    public final CardView root;
    public final CardView cardView;
    /** The card again, under the name its holder uses. */
    public final CardView card;
    public final ImageView iconView;
    public final ImageView statusIcon;
    public final LinearLayout badgeLayout;
    public final LinearLayout triesLayout;
    public final TextView titleView;
    public final ImageView firstTryIcon;
    public final ImageView secondTryIcon;

    public DataUsageRowBinding(CardView root, CardView cardView, ImageView iconView, ImageView statusIcon,
            LinearLayout badgeLayout, LinearLayout triesLayout, TextView titleView, ImageView firstTryIcon,
            ImageView secondTryIcon) {
        this.root = root;
        this.cardView = cardView;
        this.card = cardView;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.badgeLayout = badgeLayout;
        this.triesLayout = triesLayout;
        this.titleView = titleView;
        this.firstTryIcon = firstTryIcon;
        this.secondTryIcon = secondTryIcon;
    }
}
