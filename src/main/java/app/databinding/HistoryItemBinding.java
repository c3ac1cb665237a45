package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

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
}
