/*
 * Static helpers that drive the speed-test screen's Lottie overlay and line chart.
 * applyAnimationStyle mirrors the overlay and tints all its layers with one color through
 * SideSheetStateCallback. addDownloadPoint and addUploadPoint each show the overlay, append one
 * Entry to data set 0 or 1 of the chart's existing LineData, record the same Entry in a fragment
 * list, and redraw. Neither method creates chart data, so the LineData and its data sets must
 * already be in place before points arrive.
 */
package app.ui;

import app.databinding.SuperGaugeBinding;
import app.home.SpeedTestingFragment;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public abstract class ChartUpdater {
    /**
     * z mirrors the overlay with scaleX -1. i is a color resource id that the callback resolves
     * against the fragment's context when Lottie asks for the value. KeyPath "**" matches every
     * layer, so the whole animation takes one color.
     */
    public static final void applyAnimationStyle(SpeedTestingFragment speedTestingFragment, boolean z, int i) {
        ((LottieAnimationView) ((SuperGaugeBinding) speedTestingFragment.getBinding().navLayout).overlayView).setScaleX(z ? -1.0f : 1.0f);
        ((LottieAnimationView) ((SuperGaugeBinding) speedTestingFragment.getBinding().navLayout).overlayView).addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SideSheetStateCallback(speedTestingFragment, i));
    }

    public static final void addDownloadPoint(SpeedTestingFragment speedTestingFragment, double d, float f) {
        ((LottieAnimationView) ((SuperGaugeBinding) speedTestingFragment.getBinding().navLayout).overlayView).setVisibility(0);
        LineChart lineChart = (LineChart) speedTestingFragment.getBinding().gaugeView;
        // Caps the visible x span at 100 units. x holds the speed, so this is the speed scale
        // shown at once.
        lineChart.setVisibleXRange(0.0f, 100.0f);
        LineData lineData = (LineData) lineChart.getData();
        List dataSets;
        // Download points live in data set 0. If the chart has no data yet, the method returns
        // before any fragment state changes.
        ILineDataSet iLineDataSet = (lineData != null && (dataSets = lineData.getDataSets()) != null) ? (ILineDataSet) dataSets.get(0) : null;
        if (((LineDataSet) iLineDataSet) == null) {
            return;
        }
        speedTestingFragment.currentDownloadSpeed = (float) d;
        // x is the speed and y is f scaled by 1000. For example, d=42.5 and f=0.3 give Entry(42.5,
        // 300).
        Entry entry = new Entry(speedTestingFragment.currentDownloadSpeed, 1000 * f);
        // Download points are kept in uploadEntries, which PersistSessionCoroutine serializes into
        // the history's downloadGraph.
        speedTestingFragment.uploadEntries.add(entry);
        if (lineData != null) {
            lineData.addEntry(entry, 0);
        }
        LineData lineData2 = (LineData) lineChart.getData();
        // The data and the chart are both notified before invalidate, so bounds are recomputed
        // before the redraw.
        lineData2.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    public static final void addUploadPoint(SpeedTestingFragment speedTestingFragment, double d, float f) {
        ((LottieAnimationView) ((SuperGaugeBinding) speedTestingFragment.getBinding().navLayout).overlayView).setVisibility(0);
        LineChart lineChart = (LineChart) speedTestingFragment.getBinding().gaugeView;
        lineChart.setVisibleXRange(0.0f, 100.0f);
        LineData lineData = (LineData) lineChart.getData();
        List dataSets;
        ILineDataSet iLineDataSet = (lineData != null && (dataSets = lineData.getDataSets()) != null) ? (ILineDataSet) dataSets.get(1) : null;
        // Upload speeds above 100 are dropped. For example, d=120 adds nothing and
        // currentUploadSpeed keeps its previous value. Download points have no such cap.
        if (((LineDataSet) iLineDataSet) == null || d > 100.0d) {
            return;
        }
        speedTestingFragment.currentUploadSpeed = (float) d;
        Entry entry = new Entry(speedTestingFragment.currentUploadSpeed, 1000 * f);
        // Upload points are kept in downloadEntries, which PersistSessionCoroutine saves as the
        // history's uploadGraph.
        speedTestingFragment.downloadEntries.add(entry);
        if (lineData != null) {
            lineData.addEntry(entry, 1);
        }
        LineData lineData2 = (LineData) lineChart.getData();
        lineData2.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }
}
