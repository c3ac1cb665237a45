package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The result rows of the speed test screen (outResult include of R.layout.main): the download
 * section, the upload section, and the ping and jitter figures.
 */
public final class ChartRowViews {
    public final View firstSection;
    public final View secondSection;
    public final TextView firstTitle;
    public final TextView firstValue;
    public final TextView firstUnit;
    public final TextView firstDetail;
    public final TextView firstCaption;
    public final TextView secondTitle;
    public final TextView secondValue;
    public final TextView secondUnit;
    public final TextView secondDetail;
    public final TextView secondCaption;
    public final TextView sectionTitle;
    public final TextView sectionValue;

    // The share screen's speed row (ThemeColors.applyInfoTheme): its binding fills these.
    public TextView titleText;
    public Object iconViewA;
    public Object iconViewB;
    public TextView valueA;
    public TextView valueB;
    public TextView valueC;
    public TextView valueD;
    public TextView valueE;
    public TextView valueF;

    public ChartRowViews(LinearLayout firstSection, LinearLayout secondSection, TextView firstTitle,
                         TextView firstValue, TextView firstUnit, TextView firstDetail,
                         TextView firstCaption, TextView secondTitle, TextView secondValue,
                         TextView secondUnit, TextView secondDetail, TextView secondCaption,
                         TextView sectionTitle, TextView sectionValue) {
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.firstTitle = firstTitle;
        this.firstValue = firstValue;
        this.firstUnit = firstUnit;
        this.firstDetail = firstDetail;
        this.firstCaption = firstCaption;
        this.secondTitle = secondTitle;
        this.secondValue = secondValue;
        this.secondUnit = secondUnit;
        this.secondDetail = secondDetail;
        this.secondCaption = secondCaption;
        this.sectionTitle = sectionTitle;
        this.sectionValue = sectionValue;
    }

    // The share screen's speed row (ShareResultActivity): status icon, the download and upload
    // figures with their units and stored graphs, and the containers hidden for a skipped phase.
    public View cardLayout;
    public ImageView statusIcon;
    public TextView speedValue;
    public TextView speedUnit;
    public LineChart iconOrChartOne;
    public View chartContainer;
    public TextView secondaryValue;
    public TextView secondaryUnit;
    public LineChart iconOrChartTwo;
    public View iconOrContainer;

    /** The share screen's speed row; the fields of the speed test screen stay null. */
    public ChartRowViews() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
