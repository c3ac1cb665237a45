package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Merged binding of two three-view layouts. The signal meter (layout 2131558608) fills needle,
 * indicatorImage and valueText; the compare screen's toolbar fills title, backButton and
 * actionButton. The constructor used picks the layout; the other fields stay null.
 */
public final class SignalMeterBinding {
    public final ImageView needle;
    public final ImageView indicatorImage;
    public final TextView valueText;
    public final TextView title;
    public final ImageView backButton;
    public final ImageView actionButton;

    /** Signal meter: the rotating gradient (needle), its mask and the dBm text. */
    public SignalMeterBinding(ImageView needle, ImageView indicatorImage, TextView valueText) {
        this.needle = needle;
        this.indicatorImage = indicatorImage;
        this.valueText = valueText;
        this.title = null;
        this.backButton = null;
        this.actionButton = null;
    }

    /** Toolbar: title, back and action buttons. */
    public SignalMeterBinding(TextView title, ImageView backButton, ImageView actionButton) {
        this.needle = null;
        this.indicatorImage = null;
        this.valueText = null;
        this.title = title;
        this.backButton = backButton;
        this.actionButton = actionButton;
    }
}
