package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import net.wellania.wifi.speedtest.R;

/**
 * Views of a row with an icon and two texts. On the speed test screen it is the traffic-monitor
 * switch row (switchIcon, connectionNameText, connectionTypeText). In the tools speed-test dialog
 * (R.layout.dialog_multi_speed) it is one option card (R.layout.item_multi_speed_option): card,
 * icon and label.
 */
public final class ItemBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CardView card;
    public final TextView label;

    public ItemBinding(ImageView icon, TextView titleText, TextView subtitleText, int kind) {
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.card = null;
        this.label = null;
    }

    public ItemBinding(CardView card, ImageView icon, TextView label) {
        this.card = card;
        this.icon = icon;
        this.label = label;
        this.titleText = null;
        this.subtitleText = null;
    }

    /** Binds an option card; throws naming the first child id that is missing. */
    public static ItemBinding bind(View rootView) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new ItemBinding((CardView) rootView, icon, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
