package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui2.ToolsSpanLookup;
import net.wellania.wifi.speedtest.views.MyCircleProgressBar;
import net.wellania.wifi.speedtest.views.graph.PingChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Tools: the parts of the Tools tab and its tools that are in the build so far. The flows of each
 * tool (ping, signal strength, Wi-Fi analyzer, speed monitor, calculator) join here as their
 * screens come in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolsTest {

    /** In the two-column Tools grid the ad slot (5th) and the comparison card (8th) take a full row. */
    @Test
    public void toolsGridGivesAdSlotAndComparisonTheFullRow() {
        ToolsSpanLookup lookup = new ToolsSpanLookup(0);
        for (int position = 0; position < 8; position++) {
            assertEquals("position " + position, position == 4 || position == 7 ? 2 : 1, lookup.getSpanSize(position));
        }
    }

    /** The ping chart keeps one point per reply and drops replies past the 100th. */
    @Test
    public void pingChartKeepsRepliesUpToTheHundredth() {
        PingChart chart = new PingChart(RuntimeEnvironment.getApplication(), null);
        chart.addPoint(1, 12.5f);
        chart.addPoint(100, 9f);
        chart.addPoint(101, 7f);
        assertEquals(2, chart.entries.size());
        // The seed point at the origin plus the two kept replies.
        assertEquals(3, chart.dataSet.getEntryCount());
    }

    /** The calculator clock's ring keeps its progress and icon across a saved state. */
    @Test
    public void circleProgressStateSurvivesParcel() {
        MyCircleProgressBar bar = new MyCircleProgressBar(RuntimeEnvironment.getApplication(), null);
        bar.setProgress(42);
        bar.iconRes = 7;
        Parcelable state = bar.onSaveInstanceState();
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MyCircleProgressBar.SavedState restored = MyCircleProgressBar.SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        MyCircleProgressBar other = new MyCircleProgressBar(RuntimeEnvironment.getApplication(), null);
        other.onRestoreInstanceState(restored);
        assertEquals(42, other.getProgress());
        assertEquals(7, other.iconRes);
    }
}
