/*
 * Draws one filled, smoothed ping curve on an MPAndroidChart line chart that allows touch and drag
 * but no zoom, legend or description. The constructor seeds a single data set with a point at (0,
 * 0) and installs it as the chart data. addPoint then appends to that same set and refreshes the
 * chart. Each accepted point is also recorded in entries, a separate list that holds only points
 * added after construction.
 */
package net.wellania.wifi.speedtest.views.graph;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import net.wellania.wifi.speedtest.R;

public final class PingChart extends LineChart {
    /**
     * Holds the points passed to addPoint, in call order. The seed point at (0, 0) lives only in
     * the data set, not here.
     */
    public final ArrayList entries;
    public final LineDataSet dataSet;

    public PingChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The set is seeded with one point at (0, 0), so the chart has data from the start and
        // addPoint finds a set at index 0.
        ArrayList data = CollectionsKt.arrayListOf(new Entry[]{new Entry(0.0f, 0.0f)});
        this.dataSet = new LineDataSet(data, "");
        LineData lineData = new LineData((ILineDataSet) this.dataSet);
        this.entries = new ArrayList();
        setTouchEnabled(true);
        getLegend().setEnabled(false);
        setDragEnabled(true);
        setHighlightPerDragEnabled(true);
        setHighlightPerTapEnabled(true);
        getDescription().setEnabled(false);
        setScaleXEnabled(false);
        setScaleYEnabled(false);
        setPinchZoom(false);
        setDrawGridBackground(false);
        this.dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        this.dataSet.setDrawValues(true);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        this.dataSet.setValueTextColor(-1);
        this.dataSet.setDrawCircleHole(false);
        this.dataSet.setColor(ContextCompat.getColor(context, R.color.colorHighlight));
        this.dataSet.setCircleColor(Color.rgb(145, 174, 210));
        this.dataSet.setLineWidth(0.0f);
        this.dataSet.setDrawFilled(true);
        this.dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.graph_background));
        this.dataSet.setHighlightEnabled(false);
        this.dataSet.setDrawCircles(false);
        getAxisRight().setDrawGridLines(false);
        getAxisRight().setDrawLabels(false);
        getAxisLeft().setDrawGridLines(false);
        getAxisLeft().setDrawLabels(true);
        getAxisLeft().setLabelCount(4);
        getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        getAxisLeft().setTextColor(-1);
        // Alpha 102 of 255 gives white at 40 percent opacity. The axis line color of 0 on the next
        // line is fully transparent.
        getAxisLeft().setGridColor(Color.argb(102, 255, 255, 255));
        getAxisLeft().setAxisLineColor(0);
        setData(lineData);
        setVisibleXRange(0.0f, 100.0f);
        setNoDataText("");
        setNoDataTextColor(R.color.white_94);
        getXAxis().setDrawGridLines(false);
        getXAxis().setDrawLabels(false);
        setScaleEnabled(false);
        setDrawBorders(false);
        getAxisLeft().setEnabled(true);
        getAxisRight().setEnabled(false);
        getXAxis().setEnabled(false);
        // Fixed pixel offsets in left, top, right, bottom order: 100 on the left, 50 on the right,
        // none at top or bottom.
        setViewPortOffsets(100.0f, 0.0f, 50.0f, 0.0f);
        animateX(500);
        invalidate();
    }

    public final void addPoint(double xValue, float yValue) {
        // Each call narrows the visible window from the constructor's 100 x units to 80.
        setVisibleXRange(0.0f, 80.0f);
        LineData lineData = (LineData) getData();
        LineDataSet setDataSet = null;
        // Only the first data set is used. If the chart data or its set list is null, the point is
        // skipped entirely.
        List<ILineDataSet> dataSets = lineData == null ? null : lineData.getDataSets();
        if (dataSets != null) {
            setDataSet = (LineDataSet) dataSets.get(0);
        }
        // Points with x above 100 are dropped. For example, x = 100.5 is ignored while x = 100 is
        // drawn.
        if (setDataSet != null && xValue <= 100.0d) {
            Entry entry = new Entry((float) xValue, yValue);
            this.entries.add(entry);
            if (lineData != null) {
                // Index 0 targets the seeded set, so the new point extends the curve that started
                // at (0, 0).
                lineData.addEntry(entry, 0);
            }
            // Data bounds are recomputed first, then the chart's axes and offsets, and then a
            // redraw is queued. An exception here is only printed, and the point stays in both
            // entries and the data set.
            try {
                ((LineData) getData()).notifyDataChanged();
                notifyDataSetChanged();
                invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
