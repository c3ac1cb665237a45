package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The current-server card of the ping host selection screen: sponsor and name of the selected
 * server, and an action layout that opens the server list.
 */
public final class ServerCardBinding {
    public final CardView card;
    public final ImageView iconImage;
    public final ImageView indicatorImage;
    public final RelativeLayout actionLayout;
    public final TextView sponsorText;
    public final TextView nameText;

    public ServerCardBinding(CardView card, ImageView iconImage, ImageView indicatorImage, RelativeLayout actionLayout, TextView sponsorText, TextView nameText) {
        this.card = card;
        this.iconImage = iconImage;
        this.indicatorImage = indicatorImage;
        this.actionLayout = actionLayout;
        this.sponsorText = sponsorText;
        this.nameText = nameText;
    }
}
