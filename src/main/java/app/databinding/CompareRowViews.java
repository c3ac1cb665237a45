/*
 * Holds the ten views of one compare slot as final references, each set once by the constructor.
 * Nothing is looked up or checked here, so a null passed in stays null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The stored test shown in one slot of the compare selection screen: provider, date, ping,
 * jitter, download and upload with their units.
 */
public final class CompareRowViews {
    public final View root;
    public final View dialogContainer;
    public final TextView providerText;
    public final TextView dateText;
    public final TextView pingText;
    public final TextView jitterText;
    public final TextView downloadText;
    public final TextView downloadUnit;
    public final TextView uploadText;
    public final TextView uploadUnit;

    /**
     * Arguments map onto the fields by position, and eight of them share the TextView type. A call
     * that swaps two of them, such as downloadText and uploadText, still compiles but fills the
     * wrong slot.
     */
    public CompareRowViews(View root, View dialogContainer, TextView providerText, TextView dateText, TextView pingText, TextView jitterText, TextView downloadText, TextView downloadUnit, TextView uploadText, TextView uploadUnit) {
        this.root = root;
        this.dialogContainer = dialogContainer;
        this.providerText = providerText;
        this.dateText = dateText;
        this.pingText = pingText;
        this.jitterText = jitterText;
        this.downloadText = downloadText;
        this.downloadUnit = downloadUnit;
        this.uploadText = uploadText;
        this.uploadUnit = uploadUnit;
    }
}
