/*
 * Backs three layouts with one class: the ping test screen, the history list screen and one
 * history row. The twelve-argument constructor fills the final ping fields. The other two
 * constructors first delegate to it and then set their own mutable fields. On the list screen
 * every final field except root is null; on a row every final field is null. Fields of another
 * layout stay null, and the slots typed Object must be cast back to the view types that were
 * passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import net.wellania.wifi.speedtest.views.graph.PingChart;

/**
 * Binding of the ping test screen (R.layout.history_item). textA is the title, textB the host
 * line, textC the current reply time, textD the heading of the statistics card.
 */
public final class HistoryItemBinding {
    public final LinearLayout root;
    public final CardView barrier;
    public final FrameLayout adContainer;
    public final ImageView hostIcon;
    public final ImageView iconTint;
    public final PingResultBinding pingResult;
    public final LinearLayout mainActivityPingTest;
    public final PingChart chart;
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;
    public final TextView textD;

    /**
     * Ping-screen constructor. Both constructors below delegate to it through this(...), so the
     * final fields are assigned on exactly one path.
     */
    public HistoryItemBinding(LinearLayout root, CardView barrier, FrameLayout adContainer, ImageView hostIcon,
            ImageView iconTint, PingResultBinding pingResult, LinearLayout mainActivityPingTest, PingChart chart,
            TextView textA, TextView textB, TextView textC, TextView textD) {
        this.root = root;
        this.barrier = barrier;
        this.adContainer = adContainer;
        this.hostIcon = hostIcon;
        this.iconTint = iconTint;
        this.pingResult = pingResult;
        this.mainActivityPingTest = mainActivityPingTest;
        this.chart = chart;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
    }

    // History list screen (fragment_history) and history row (item_history) slots.
    public Object contentLayout;
    public Object emptyLayout;
    public Object recordsList;
    /**
     * The four secondary labels and divider keep their view types, so no cast is needed to use
     * them. The other list-screen slots are typed Object.
     */
    public TextView secondaryLabel1;
    public TextView secondaryLabel2;
    public TextView secondaryLabel3;
    public TextView secondaryLabel4;
    public Object titleText;
    public Object actionText;
    public View divider;
    /**
     * Row slots: rowView and backgroundView receive RelativeLayouts and the text slots receive
     * TextViews, all stored as Object. A reader casts them back before use.
     */
    public Object rowView;
    public Object backgroundView;
    public Object dateView;
    public Object downloadView;
    public Object downloadUnitView;
    public Object providerView;
    public Object pingView;
    public Object pingUnitView;
    public Object uploadView;
    public Object uploadUnitView;
    public Object tintView;

    /** Binding of the history list screen (fragment_history). */
    public HistoryItemBinding(LinearLayout root, LinearLayout contentLayout, LinearLayout emptyLayout, RecyclerView recordsList,
            TextView secondaryLabel1, TextView secondaryLabel2, TextView secondaryLabel3, TextView secondaryLabel4,
            TextView titleText, TextView actionText, View divider) {
        // Passes root through, so the list screen keeps it in the final root field. The eleven
        // nulls clear every other ping field, including pingResult and chart. The call has twelve
        // arguments, which the eleven-parameter constructors cannot match.
        this(root, null, null, null, null, null, null, null, null, null, null, null);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.recordsList = recordsList;
        this.secondaryLabel1 = secondaryLabel1;
        this.secondaryLabel2 = secondaryLabel2;
        this.secondaryLabel3 = secondaryLabel3;
        this.secondaryLabel4 = secondaryLabel4;
        this.titleText = titleText;
        this.actionText = actionText;
        this.divider = divider;
    }

    /** Binding of one history row (item_history). */
    public HistoryItemBinding(RelativeLayout rowView, RelativeLayout backgroundView, TextView dateView, TextView downloadView,
            TextView downloadUnitView, TextView providerView, TextView pingView, TextView pingUnitView,
            TextView uploadView, TextView uploadUnitView, View tintView) {
        // All twelve arguments are null, so a row's final root is null as well. The row's top view
        // is reachable only as rowView.
        this(null, null, null, null, null, null, null, null, null, null, null, null);
        this.rowView = rowView;
        this.backgroundView = backgroundView;
        this.dateView = dateView;
        this.downloadView = downloadView;
        this.downloadUnitView = downloadUnitView;
        this.providerView = providerView;
        this.pingView = pingView;
        this.pingUnitView = pingUnitView;
        this.uploadView = uploadView;
        this.uploadUnitView = uploadUnitView;
        this.tintView = tintView;
    }
}
