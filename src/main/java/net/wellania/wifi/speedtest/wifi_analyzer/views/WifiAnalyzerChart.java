/*
 * Plots Wi-Fi devices as peaks over their channels on an MPAndroidChart line chart and keeps a
 * window 15 units wide scrolled to the area of interest. createDataSet turns one WifiDevice into a
 * three-point curve whose height comes from its signal level. createBaselineSet wraps
 * createDataSet for a synthetic flat device. updateData rebuilds every data set from a device list
 * and then scrolls. It reads WifiAnalyzerActivity.sharedAnalyzer to choose colors and drawing
 * order, and it reads and writes WifiAnalyzerActivity.lastSignalLevel as the window start, so this
 * static state is shared with that activity.
 */
package net.wellania.wifi.speedtest.wifi_analyzer.views;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import runtime.KotlinIntrinsics;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

import app.wifi.model.ChannelInfo;
import app.wifi.model.WifiDevice;

import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerActivity;

import formatters.WifiValueFormatter;

public final class WifiAnalyzerChart extends LineChart {
    /**
     * Serves as the y of a peak's two side points, as the scroll target when no other applies, and
     * as the lower clamp for the window start.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds a color resource id, not a color. createDataSet resolves it each time, so a change
     * reaches only data sets built afterwards.
     */
    public int textColor;

    public WifiAnalyzerChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textColor = R.color.white_94;
        // Starting with empty chart data gives updateData a LineData object to clear and add to.
        setData(new LineData());
        getLegend().setEnabled(false);
        getLegend().setWordWrapEnabled(true);
        getLegend().setTextColor(-1);
        fitScreen();
        // Equal minimum and maximum visible widths fix the window at 15 x units, which are
        // channels.
        setVisibleXRange(15.0f, 15.0f);
        setNoDataText("");
        setNoDataTextColor(-16777216);
        getDescription().setEnabled(true);
        setScaleEnabled(true);
        setDrawBorders(false);
        getDescription().setEnabled(false);
        getAxisLeft().setEnabled(true);
        getAxisLeft().setDrawGridLines(false);
        getAxisLeft().setDrawLabels(true);
        getAxisLeft().setTextColor(-1);
        getAxisRight().setEnabled(false);
        getAxisRight().setDrawGridLines(false);
        getAxisRight().setDrawLabels(false);
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setDrawGridLines(false);
        getXAxis().setDrawLabels(true);
        getXAxis().setEnabled(true);
        getXAxis().setTextColor(-1);
        animateX(300);
        invalidate();
    }

    public final LineDataSet createDataSet(WifiDevice wifi) {
        float signal = wifi.signalLevel;
        float xSignal;
        // maps the signal level from -95..-35 to a peak height of 0..100
        if(signal <= -95.0f) {
            xSignal = 0.0f;
        }
        else if(signal >= -35.0f) {
            xSignal = 100.0f;
        }
        else  {
            // Example: -65 gives (-65 + 95) / 60 * 100 = 50. The int 60 is widened to float, so no
            // integer division occurs.
            xSignal = (signal - (-95.0f)) / 60 * 100;
        }

        ChannelInfo channel = wifi.channel;
        float xBase = wifi.xOffset;
        // Example: channel 6 with xOffset 0.5 gives points at x 5.5, 6.5 and 7.5. The peak sits at
        // 6.5 and both side points are at height 0.
        Entry entryZero = new Entry(((float)(channel.number - 1) + xBase), DEFAULT_VALUE);
        Entry entryIndicator = new Entry((channel.number + xBase), xSignal);
        Entry entryOne = new Entry(((float)(channel.number + 1) + xBase), DEFAULT_VALUE);

        ArrayList data = CollectionsKt.arrayListOf(new Entry[]{entryZero, entryIndicator, entryOne});
        LineDataSet dataSet = new LineDataSet(data, wifi.name);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setLabel(wifi.name);
        // textColor is resolved when the set is created, so later changes don't alter this set.
        dataSet.setValueTextColor(ContextCompat.getColor(getContext(), this.textColor));
        WifiValueFormatter formatter = new WifiValueFormatter();
        formatter.label = wifi.name;
        dataSet.setValueFormatter(formatter);
        dataSet.setDrawValues(true);
        dataSet.setLineWidth(1.0f);
        dataSet.setDrawFilled(true);

        // With no selected device, every curve keeps its own colors. With a device selected, only
        // a device equal to it does, and the rest get the default colors.
        boolean isCurrentWifi = WifiAnalyzerActivity.sharedAnalyzer == null ||
                WifiAnalyzerActivity.sharedAnalyzer.equals(wifi);

        if(!isCurrentWifi) {
            dataSet.setColor(ContextCompat.getColor(getContext(), R.color.default_wifi_main_color));
            dataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_wifi_graph_background));
        } else  {
            dataSet.setColor(ContextCompat.getColor(getContext(), wifi.colorRes));
            dataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), wifi.fillDrawableRes));
        }

        dataSet.setDrawCircleHole(false);
        dataSet.setDrawCircles(false);
        dataSet.setCircleColor(Color.rgb(145, 174, 210));
        dataSet.setHighlightEnabled(true);
        return dataSet;
    }

    public final LineDataSet createBaselineSet(int firstChannel, double wifiFrequency, float signal) {
        ChannelInfo channel = new ChannelInfo(firstChannel, wifiFrequency);
        // This is a placeholder device on channel firstChannel with the given signal. With -100,
        // the clamp in createDataSet gives a peak height of 0, so the curve lies flat.
        WifiDevice wifi = new WifiDevice(null, null, signal,
                channel, DEFAULT_VALUE, null, 243);

        LineDataSet dataSet = createDataSet(wifi);
        // Color 0 is fully transparent, and with values and fill off nothing of this set is drawn.
        // Its points still count toward the chart's data bounds.
        dataSet.setColor(0);
        dataSet.setDrawValues(false);
        dataSet.setDrawFilled(false);
        return dataSet;
    }

    /**
     * synchronized keeps two calls from interleaving their clear and add steps on the shared
     * LineData.
     */
    public final synchronized void updateData(final ArrayList myWifiDevices,
                                        double wifiFreq, boolean autoScaleActivated) {
        ((LineData)getData()).clearValues();
        // maxChannel stays -1 unless the 5 GHz branch runs without auto scaling. In that case the
        // loop keeps the lowest channel number, e.g. 36 from channels 36, 149 and 44.
        int maxChannel = -1;
        // Only an exact 5.0 takes this branch; any other frequency falls through to the 2.4 GHz
        // baseline.
        if(wifiFreq == 5.0d) {  // adds background to 5 GHz wifi channels
            ((LineData)getData()).addDataSet(createBaselineSet(1, 5.0d, -100.0f));
            if(!autoScaleActivated) {
                for(Object obj : myWifiDevices) {
                    int currentChannel = ((WifiDevice)obj).channel.number;
                    if(currentChannel < maxChannel || maxChannel == -1) {
                        maxChannel = currentChannel;
                    }
                }
            }
        } else {  // adds background to 2.4 GHz wifi channels
            ((LineData)getData()).addDataSet(createBaselineSet(1, 2.4d, -100.0f));
        }
        // adds one curve per wifi device, the selected device last

        if(WifiAnalyzerActivity.sharedAnalyzer != null) {
            // The selected device is skipped in the loop and added after it, so it is the last set
            // and is drawn over the others. It is added even when it is not in myWifiDevices.
            for(Object obj : myWifiDevices) {
                WifiDevice wifiDevice = (WifiDevice)obj;
                if(!KotlinIntrinsics.areEqual(WifiAnalyzerActivity.sharedAnalyzer, wifiDevice)) {
                    ((LineData)getData()).addDataSet(this.createDataSet(wifiDevice));
                }
            }
            LineData lineData = (LineData)getData();
            WifiDevice currentDevice = WifiAnalyzerActivity.sharedAnalyzer;
            KotlinIntrinsics.checkNotNull(currentDevice);
            lineData.addDataSet(this.createDataSet(currentDevice));
        } else {
            for(Object obj : myWifiDevices) {
                ((LineData)getData()).addDataSet(this.createDataSet(((WifiDevice)obj)));
            }
        }

        ((LineData)getData()).notifyDataChanged();
        // Axes and offsets are recomputed from the fresh data bounds before the window is set and
        // moved below, since both depend on the new x range.
        notifyDataSetChanged();
        invalidate();

        if(WifiAnalyzerActivity.sharedAnalyzer != null) {
            // The window is taken as lastSignalLevel up to lastSignalLevel + 14. A selected
            // channel inside it keeps the current start.
            float lastSignalLevelPlusRange = WifiAnalyzerActivity.lastSignalLevel + 14;
            WifiDevice device = WifiAnalyzerActivity.sharedAnalyzer;
            KotlinIntrinsics.checkNotNull(device);
            if(!(device.channel.number < WifiAnalyzerActivity.lastSignalLevel)) {
                WifiDevice selectedDevice = WifiAnalyzerActivity.sharedAnalyzer;
                KotlinIntrinsics.checkNotNull(selectedDevice);
                if(!(selectedDevice.channel.number > lastSignalLevelPlusRange)) {
                    setVisibleXRange(15.0f, 15.0f);
                    if(maxChannel != -1) {
                        // The scroll target is chosen in order: maxChannel if set, else
                        // lastSignalLevel when auto scaling, else 0.
                        moveViewToX(maxChannel);
                        return;
                    } else if(autoScaleActivated) {
                        moveViewToX(WifiAnalyzerActivity.lastSignalLevel);
                        return;
                    } else {
                        moveViewToX(DEFAULT_VALUE);
                        return;
                    }
                }
            }
            // the selected device is outside the visible window, so recenter on it
            WifiDevice xRangeFindedWifiDevice = WifiAnalyzerActivity.sharedAnalyzer;
            KotlinIntrinsics.checkNotNull(xRangeFindedWifiDevice);
            // Example: channel 36 outside a window starting at 0 makes the start 29, so a move to
            // 29 shows 29 to 44. Channel 3 gives -4, which is clamped to 0.
            int channelDiv = xRangeFindedWifiDevice.channel.number - 7;
            WifiAnalyzerActivity.lastSignalLevel = channelDiv >= 0 ? channelDiv : DEFAULT_VALUE;
        }
        // The same scroll rule as above applies, now with the possibly updated start. Without a
        // selected device, the start is left unchanged.
        setVisibleXRange(15.0f, 15.0f);
        if(maxChannel != -1) {
            moveViewToX(maxChannel);
        }
        else if(autoScaleActivated) {
            moveViewToX(WifiAnalyzerActivity.lastSignalLevel);
        } else {
            moveViewToX(DEFAULT_VALUE);
        }
    }

    public final void setTextColors(int wifiLabelColor, int chartTextColor, int surroundingColor) {
        this.textColor = wifiLabelColor;
        // Legend, left axis and x axis text take chartTextColor at once. surroundingColor sets the
        // color of the text shown when there is no data.
        getLegend().setTextColor(ContextCompat.getColor(getContext(), chartTextColor));
        getAxisLeft().setTextColor(ContextCompat.getColor(getContext(), chartTextColor));
        getXAxis().setTextColor(ContextCompat.getColor(getContext(), chartTextColor));
        setNoDataTextColor(ContextCompat.getColor(getContext(), surroundingColor));
        // The redraw picks up the new axis colors. Value labels of existing sets keep their old
        // color until updateData rebuilds them.
        invalidate();
    }
}
