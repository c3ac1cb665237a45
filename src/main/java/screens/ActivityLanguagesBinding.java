package screens;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import net.wellania.wifi.speedtest.R;

/**
 * A four-view stat row of the compare screens: the ping, download and upload latency rows (value,
 * icon text and jitter) and the header cell of the stat titles. Fields are typed Object like the
 * other merged bindings; a reader casts them.
 */
public final class ActivityLanguagesBinding {
    public final View root;
    public final Object container;
    public final Object iconText;
    public final Object unitText;
    public final Object valueText;
    /** The same views under the names the comparison screen reads them by. */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;

    public ActivityLanguagesBinding(View root, View container, View iconText, View unitText, View valueText) {
        this.root = root;
        this.container = container;
        this.iconText = iconText;
        this.unitText = unitText;
        this.valueText = valueText;
        this.firstView = container;
        this.secondView = unitText;
        this.thirdView = iconText;
        this.fourthView = valueText;
    }

    public static ActivityLanguagesBinding bind(View view) {
        int id = R.id.stat_row_container;
        View container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.stat_row_icon_text;
            View iconText = ViewBindings.findChildViewById(view, id);
            if (iconText != null) {
                id = R.id.stat_row_unit_text;
                View unitText = ViewBindings.findChildViewById(view, id);
                if (unitText != null) {
                    id = R.id.stat_row_value_text;
                    View valueText = ViewBindings.findChildViewById(view, id);
                    if (valueText != null) {
                        return new ActivityLanguagesBinding(view, container, iconText, unitText, valueText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
