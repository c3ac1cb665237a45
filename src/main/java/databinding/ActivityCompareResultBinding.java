/*
 * Binds every view of the share-result layout once, at construction, through the helper view,
 * which throws a NullPointerException naming the missing id. inflate builds the layout without a
 * parent and hands its root to the private constructor. The constructor fills plain fields and
 * groups rows into this class's nested holders (Footer, DetailRow, SpeedRow). It also fills other
 * binding classes field by field (ChartRowViews, ResultBinding) or through MainBinding.bind.
 * DetailRow searches only inside its own row view, while the other lookups search the whole
 * screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import app.databinding.ChartRowViews;
import app.databinding.MainBinding;
import app.databinding.ResultBinding;
import net.wellania.wifi.speedtest.R;

/**
 * Binding of R.layout.activity_share_result (ShareResultActivity): the header, the speed chart
 * row, the ping and jitter details, the server row, the connection quality row, the transfer
 * times, the footer and the share button.
 */
public final class ActivityCompareResultBinding {
    /** The footer: the app name and the back icon. */
    public static final class Footer {
        public final TextView footerTitle;
        public final ImageView footerIcon;

        /**
         * Both lookups run from the screen root passed in, not from a footer container, so the
         * footer ids are searched across the whole layout; a missing one aborts the whole binding.
         */
        Footer(View root) {
            footerTitle = text(root, R.id.share_footer_title);
            footerIcon = (ImageView) view(root, R.id.share_footer_icon);
        }
    }

    /** Ping, jitter and packet loss of the test, overall and for each direction. */
    public static final class DetailRow {
        public final View root;
        public final ImageView shareIcon;
        public final View pingCard;
        public final View jitterCard;
        public final View downloadCard;
        public final View uploadCard;
        public final View downloadLayout;
        public final View uploadLayout;
        public final TextView pingHeading;
        public final TextView pingSubHeading;
        public final TextView pingLowLabel;
        public final TextView pingHighLabel;
        public final TextView pingAverageLabel;
        public final TextView pingLabel;
        public final TextView pingDownloadLabel;
        public final TextView pingUploadLabel;
        public final TextView pingValue;
        public final TextView pingDownloadValue;
        public final TextView pingUploadValue;
        public final TextView jitterLabel;
        public final TextView jitterDownloadLabel;
        public final TextView jitterUploadLabel;
        public final TextView jitterValue;
        public final TextView jitterDownloadValue;
        public final TextView jitterUploadValue;
        public final TextView minJitterLabel;
        public final TextView minJitterDownloadLabel;
        public final TextView minJitterUploadLabel;
        public final TextView minJitterValue;
        public final TextView minJitterDownloadValue;
        public final TextView minJitterUploadValue;
        public final TextView maxJitterLabel;
        public final TextView maxJitterDownloadLabel;
        public final TextView maxJitterUploadLabel;
        public final TextView maxJitterValue;
        public final TextView maxJitterDownloadValue;
        public final TextView maxJitterUploadValue;
        public final TextView packetLossLabel;
        public final TextView packetLossValue;

        /**
         * The detail row view is looked up first and every other id is searched only beneath it,
         * so these ids must sit inside share_detail_row; one placed elsewhere in the screen makes
         * view throw a NullPointerException.
         */
        DetailRow(View screen) {
            View root = view(screen, R.id.share_detail_row);
            this.root = root;
            shareIcon = (ImageView) view(root, R.id.share_detail_share_icon);
            // The cards and layouts are kept as plain View, so any view class works there; the
            // later fields are cast and throw ClassCastException if the layout puts another type
            // under the id.
            pingCard = view(root, R.id.share_ping_card);
            jitterCard = view(root, R.id.share_jitter_card);
            downloadCard = view(root, R.id.share_download_card);
            uploadCard = view(root, R.id.share_upload_card);
            downloadLayout = view(root, R.id.share_download_layout);
            uploadLayout = view(root, R.id.share_upload_layout);
            pingHeading = text(root, R.id.share_ping_heading);
            pingSubHeading = text(root, R.id.share_ping_sub_heading);
            pingLowLabel = text(root, R.id.share_ping_low_label);
            pingHighLabel = text(root, R.id.share_ping_high_label);
            pingAverageLabel = text(root, R.id.share_ping_average_label);
            // From here the labels and values come in threes: overall, download and upload. Ping,
            // jitter, minimum jitter and maximum jitter each get three labels and three values,
            // while packet loss has a single label and value.
            pingLabel = text(root, R.id.share_ping_label);
            pingDownloadLabel = text(root, R.id.share_ping_download_label);
            pingUploadLabel = text(root, R.id.share_ping_upload_label);
            pingValue = text(root, R.id.share_ping_value);
            pingDownloadValue = text(root, R.id.share_ping_download_value);
            pingUploadValue = text(root, R.id.share_ping_upload_value);
            jitterLabel = text(root, R.id.share_jitter_label);
            jitterDownloadLabel = text(root, R.id.share_jitter_download_label);
            jitterUploadLabel = text(root, R.id.share_jitter_upload_label);
            jitterValue = text(root, R.id.share_jitter_value);
            jitterDownloadValue = text(root, R.id.share_jitter_download_value);
            jitterUploadValue = text(root, R.id.share_jitter_upload_value);
            minJitterLabel = text(root, R.id.share_min_jitter_label);
            minJitterDownloadLabel = text(root, R.id.share_min_jitter_download_label);
            minJitterUploadLabel = text(root, R.id.share_min_jitter_upload_label);
            minJitterValue = text(root, R.id.share_min_jitter_value);
            minJitterDownloadValue = text(root, R.id.share_min_jitter_download_value);
            minJitterUploadValue = text(root, R.id.share_min_jitter_upload_value);
            maxJitterLabel = text(root, R.id.share_max_jitter_label);
            maxJitterDownloadLabel = text(root, R.id.share_max_jitter_download_label);
            maxJitterUploadLabel = text(root, R.id.share_max_jitter_upload_label);
            maxJitterValue = text(root, R.id.share_max_jitter_value);
            maxJitterDownloadValue = text(root, R.id.share_max_jitter_download_value);
            maxJitterUploadValue = text(root, R.id.share_max_jitter_upload_value);
            packetLossLabel = text(root, R.id.share_packet_loss_label);
            packetLossValue = text(root, R.id.share_packet_loss_value);
        }
    }

    /** The server row: provider, external IP, city, sponsor and coordinates. */
    public static final class SpeedRow {
        public final View cardLayout;
        public final View chartContainer;
        public final ImageView leftIcon;
        public final ImageView iconOrChartOne;
        public final ImageView iconOrChartTwo;
        public final ImageView iconOrContainer;
        public final ImageView statusIcon;
        public final TextView speedValue;
        public final TextView speedLabel;
        public final TextView secondaryValue;
        public final TextView secondaryLabel;
        public final TextView secondaryUnit;
        public final TextView unitLabel;
        public final TextView speedUnit;

        /**
         * SpeedRow searches the whole screen, like Footer. Its field names mirror ChartRowViews,
         * but here the two icon slots and the container slot are ImageViews bound to share_speed
         * ids. chartRow instead binds LineCharts and a plain View to share_chart ids.
         */
        SpeedRow(View root) {
            cardLayout = view(root, R.id.share_speed_card);
            chartContainer = view(root, R.id.share_speed_container);
            leftIcon = (ImageView) view(root, R.id.share_speed_left_icon);
            iconOrChartOne = (ImageView) view(root, R.id.share_speed_icon_one);
            iconOrChartTwo = (ImageView) view(root, R.id.share_speed_icon_two);
            iconOrContainer = (ImageView) view(root, R.id.share_speed_icon_container);
            statusIcon = (ImageView) view(root, R.id.share_speed_status_icon);
            speedValue = text(root, R.id.share_speed_value);
            speedLabel = text(root, R.id.share_speed_label);
            secondaryValue = text(root, R.id.share_speed_secondary_value);
            secondaryLabel = text(root, R.id.share_speed_secondary_label);
            secondaryUnit = text(root, R.id.share_speed_secondary_unit);
            unitLabel = text(root, R.id.share_speed_unit_label);
            speedUnit = text(root, R.id.share_speed_unit);
        }
    }

    public final View rootLayout;
    /**
     * rootLayout is the inflated view itself; this is a separate child found by id beneath it.
     */
    public final View mainActivityShareResult;
    public final TextView titleText;
    public final TextView titleTextOne;
    public final TextView titleTextTwo;
    public final TextView datePreText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView providerText;
    public final View wifiSignal;
    /**
     * chartRow and resultRow are objects of other binding classes whose fields are filled here one
     * by one; detailRow, speedRow and footer are this class's own nested holders.
     */
    public final ChartRowViews chartRow;
    public final DetailRow detailRow;
    public final SpeedRow speedRow;
    public final ResultBinding resultRow;
    public final MainBinding mainRow;
    public final View footerSeparator;
    public final Footer footer;
    public final TextView errorText;
    public final TextView shareButton;

    /**
     * Fields are bound in the order written and each lookup can throw, so the first missing view
     * aborts construction. No caller ever gets a partly bound object, and views after the missing
     * one are never checked.
     */
    private ActivityCompareResultBinding(View root) {
        rootLayout = root;
        mainActivityShareResult = view(root, R.id.share_main_layout);
        titleText = text(root, R.id.share_title_text);
        titleTextOne = text(root, R.id.share_title_text_one);
        titleTextTwo = text(root, R.id.share_title_text_two);
        datePreText = text(root, R.id.share_date_pre_text);
        dateText = text(root, R.id.share_date_text);
        timeText = text(root, R.id.share_time_text);
        providerText = text(root, R.id.share_provider_text);
        wifiSignal = view(root, R.id.share_wifi_signal);
        chartRow = chartRow(root);
        detailRow = new DetailRow(root);
        speedRow = new SpeedRow(root);
        resultRow = resultRow(root);
        // Only mainRow is delegated to another class's bind, given the share_main_row view found
        // here. How its children are checked is up to MainBinding.bind, while a missing container
        // already fails in view.
        mainRow = MainBinding.bind(view(root, R.id.share_main_row));
        footerSeparator = view(root, R.id.share_footer_separator);
        footer = new Footer(root);
        errorText = text(root, R.id.share_error_text);
        shareButton = text(root, R.id.share_button);
    }

    /**
     * With a null parent and attachToRoot false, the returned root is detached; the caller adds
     * rootLayout to the screen itself, for example with setContentView.
     */
    public static ActivityCompareResultBinding inflate(LayoutInflater inflater) {
        return new ActivityCompareResultBinding(inflater.inflate(R.layout.activity_share_result, null, false));
    }

    private static ChartRowViews chartRow(View root) {
        ChartRowViews row = new ChartRowViews();
        row.cardLayout = view(root, R.id.share_chart_card);
        row.statusIcon = (ImageView) view(root, R.id.share_chart_status_icon);
        row.speedValue = text(root, R.id.share_chart_speed_value);
        row.speedUnit = text(root, R.id.share_chart_speed_unit);
        // The two chart slots are cast to the charting library's LineChart, so a view of another
        // class under share_chart_one or share_chart_two throws ClassCastException. The download
        // and upload containers beside them stay plain View.
        row.iconOrChartOne = (LineChart) view(root, R.id.share_chart_one);
        row.chartContainer = view(root, R.id.share_chart_download);
        row.secondaryValue = text(root, R.id.share_chart_secondary_value);
        row.secondaryUnit = text(root, R.id.share_chart_secondary_unit);
        row.iconOrChartTwo = (LineChart) view(root, R.id.share_chart_two);
        row.iconOrContainer = view(root, R.id.share_chart_upload);
        // The names ThemeColors.applyInfoTheme colours: title, both icons, values (A, B, D, E)
        // and units (C, F).
        row.titleText = text(root, R.id.share_chart_title);
        // The two icons are kept as plain View; no cast is applied to them here.
        row.iconViewA = view(root, R.id.share_chart_icon_a);
        row.iconViewB = view(root, R.id.share_chart_icon_b);
        // valueA, valueB, valueC and valueF reuse the value and unit views bound above rather than
        // looking them up again, so a colour set through either name changes the same TextView;
        // only valueD and valueE are separate label views.
        row.valueA = row.speedValue;
        row.valueB = row.secondaryValue;
        row.valueC = row.speedUnit;
        row.valueD = text(root, R.id.share_chart_label_a);
        row.valueE = text(root, R.id.share_chart_label_b);
        row.valueF = row.secondaryUnit;
        return row;
    }

    /**
     * Builds a ResultBinding by assigning its public fields directly from the screen root. Texts
     * are cast to TextView and the fourteen icons, iconOne to iconFourteen, to ImageView; each
     * cast fails with ClassCastException on another view class.
     */
    private static ResultBinding resultRow(View root) {
        ResultBinding result = new ResultBinding();
        result.resultRoot = view(root, R.id.share_result_root);
        result.resultCard = view(root, R.id.share_result_card);
        result.container = view(root, R.id.share_result_container);
        result.headerText = text(root, R.id.share_result_header);
        result.tintedIcon = (ImageView) view(root, R.id.share_result_tinted_icon);
        result.summaryText = text(root, R.id.share_result_summary_text);
        result.detailText = text(root, R.id.share_result_detail_text);
        result.pingValueText = text(root, R.id.share_result_ping_value_text);
        result.jitterValueText = text(root, R.id.share_result_jitter_value_text);
        result.pingLabelText = text(root, R.id.share_result_ping_label_text);
        result.jitterLabelText = text(root, R.id.share_result_jitter_label_text);
        result.downloadValueText = text(root, R.id.share_result_download_value_text);
        result.uploadValueText = text(root, R.id.share_result_upload_value_text);
        result.downloadLabelText = text(root, R.id.share_result_download_label_text);
        result.uploadLabelText = text(root, R.id.share_result_upload_label_text);
        result.lossValueText = text(root, R.id.share_result_loss_value_text);
        result.rowValueA = text(root, R.id.share_result_row_value_a_text);
        result.rowValueB = text(root, R.id.share_result_row_value_b_text);
        result.lossLabelText = text(root, R.id.share_result_loss_label_text);
        result.iconOne = (ImageView) view(root, R.id.share_result_icon_one);
        result.iconTwo = (ImageView) view(root, R.id.share_result_icon_two);
        result.iconThree = (ImageView) view(root, R.id.share_result_icon_three);
        result.iconFour = (ImageView) view(root, R.id.share_result_icon_four);
        result.iconFive = (ImageView) view(root, R.id.share_result_icon_five);
        result.iconSix = (ImageView) view(root, R.id.share_result_icon_six);
        result.iconSeven = (ImageView) view(root, R.id.share_result_icon_seven);
        result.iconEight = (ImageView) view(root, R.id.share_result_icon_eight);
        result.iconNine = (ImageView) view(root, R.id.share_result_icon_nine);
        result.iconTen = (ImageView) view(root, R.id.share_result_icon_ten);
        result.iconEleven = (ImageView) view(root, R.id.share_result_icon_eleven);
        result.iconTwelve = (ImageView) view(root, R.id.share_result_icon_twelve);
        result.iconThirteen = (ImageView) view(root, R.id.share_result_icon_thirteen);
        result.iconFourteen = (ImageView) view(root, R.id.share_result_icon_fourteen);
        return result;
    }

    /**
     * Shares view's lookup and adds only a cast: a missing id throws NullPointerException inside
     * view before the cast, and a view that is not a TextView throws ClassCastException here.
     */
    static TextView text(View root, int id) {
        return (TextView) view(root, id);
    }

    /**
     * Searches the descendants of root for the id. The message uses getResourceName, which gives
     * the package-qualified name, so a missing share_button reads as Missing required view with
     * ID: <package>:id/share_button.
     */
    static View view(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        // Turning null into an exception at once means every field bound through this helper holds
        // a view, and screen code can read them without null checks.
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
