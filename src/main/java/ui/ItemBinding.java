package ui;

import android.view.View;

import net.wellania.wifi.speedtest.R;

/**
 * One speed card of the comparison's share screen: the card itself, its line chart and its speed
 * text. Fields are typed Object like the other merged bindings; a reader casts them.
 */
public final class ItemBinding {
    public final Object container;
    public final Object primary;
    public final Object valueText;
    /** The same views under the names the comparison screen reads them by. */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;

    public ItemBinding(View container, View primary, View valueText) {
        this.container = container;
        this.primary = primary;
        this.valueText = valueText;
        this.firstView = primary;
        this.secondView = container;
        this.thirdView = valueText;
    }

    public static ItemBinding bind(View view) {
        View longitude = view.findViewById(R.id.location_cell_longitude);
        // A location cell's second text (its longitude) takes the container's place.
        return new ItemBinding(longitude != null ? longitude : view, view.findViewById(R.id.speed_card_chart), view.findViewById(R.id.speed_card_value));
    }
}
