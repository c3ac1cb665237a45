package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import net.wellania.wifi.speedtest.R;

/**
 * Merged binding of three list rows; the constructor used picks the row, the other fields stay
 * null. Fields are untyped; users cast.
 * - History-picker row of WifiDeviceAdapter: root, row, icon, dateView, valueView, unitView,
 *   titleView, speedView, subtitleView.
 * - Wi-Fi analyzer row (inflate): root and cardView (the card), row and iconView (network icon),
 *   subtitleView and titleText (SSID), titleView, valueText and unitText (band), dateView (colour
 *   chip), valueView (signal icon).
 * - Data usage row of DataUsageAdapter: root, date, divider and the mobile, Wi-Fi and total usage
 *   and speed texts.
 */
public final class DataUsageRowBinding {
    public final Object root;
    public final Object row;
    public final Object icon;
    public final Object dateView;
    public final Object valueView;
    public final Object unitView;
    public final Object titleView;
    public final Object speedView;
    public final Object subtitleView;
    public final Object cardView;
    public final Object iconView;
    public final Object titleText;
    public final Object valueText;
    public final Object unitText;
    public final Object date;
    public final Object divider;
    public final Object mobileUsage;
    public final Object mobileSpeed;
    public final Object totalUsage;
    public final Object totalSpeed;
    public final Object wifiUsage;
    public final Object wifiSpeed;

    private DataUsageRowBinding(Object root, Object row, Object icon, Object dateView, Object valueView, Object unitView,
            Object titleView, Object speedView, Object subtitleView, Object cardView, Object iconView, Object titleText,
            Object valueText, Object unitText, Object date, Object divider, Object mobileUsage, Object mobileSpeed,
            Object totalUsage, Object totalSpeed, Object wifiUsage, Object wifiSpeed) {
        this.root = root;
        this.row = row;
        this.icon = icon;
        this.dateView = dateView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.titleView = titleView;
        this.speedView = speedView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.date = date;
        this.divider = divider;
        this.mobileUsage = mobileUsage;
        this.mobileSpeed = mobileSpeed;
        this.totalUsage = totalUsage;
        this.totalSpeed = totalSpeed;
        this.wifiUsage = wifiUsage;
        this.wifiSpeed = wifiSpeed;
    }

    /** History-picker row. */
    public DataUsageRowBinding(LinearLayout root, ImageView icon, LinearLayout row, TextView dateView, TextView valueView,
            TextView unitView, TextView titleView, TextView speedView, TextView subtitleView) {
        this(root, row, icon, dateView, valueView, unitView, titleView, speedView, subtitleView,
                null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** Wi-Fi analyzer row. */
    public DataUsageRowBinding(CardView root, ImageView row, TextView subtitleView, TextView titleView,
            RelativeLayout dateView, ImageView valueView) {
        this(root, row, null, dateView, valueView, null, titleView, null, subtitleView,
                root, row, subtitleView, titleView, titleView, null, null, null, null, null, null, null, null);
    }

    /** Data usage row. */
    public DataUsageRowBinding(RelativeLayout root, TextView mobileUsage, TextView mobileSpeed, TextView totalUsage,
            TextView wifiSpeed, TextView wifiUsage, TextView totalSpeed, TextView date, View divider) {
        this(root, null, null, null, null, null, null, null, null, null, null, null, null, null,
                date, divider, mobileUsage, mobileSpeed, totalUsage, totalSpeed, wifiUsage, wifiSpeed);
    }

    /** The Wi-Fi analyzer's network row. */
    public static DataUsageRowBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.tools_wifi_network_row, null, false);
        int[] ids = {R.id.wifiNetworkIcon, R.id.wifiNetworkSsid, R.id.wifiNetworkBand, R.id.wifiNetworkChip, R.id.wifiNetworkSignal};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        return new DataUsageRowBinding((CardView) view, (ImageView) view.findViewById(ids[0]), (TextView) view.findViewById(ids[1]),
                (TextView) view.findViewById(ids[2]), (RelativeLayout) view.findViewById(ids[3]), (ImageView) view.findViewById(ids[4]));
    }
}
