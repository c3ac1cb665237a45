package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.databinding.ViewHolderBinding;
import app.model.MyRatingData;
import kotlin.jvm.internal.Ref;
import net.wellania.wifi.speedtest.R;
import rating.RatingDataKt;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** The general failure toast, for a step that could not be done. */
    public static void showToast(Context context) {
        Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
    }

    /** The same failure toast, under the name the comparison's share screen calls. */
    public static void showError(Context context) {
        showToast(context);
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Opens the system Wi-Fi settings, where the user can change or check the connection. */
    public static void handleClick(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } catch (Exception e) {
            showToast(activity);
            e.printStackTrace();
        }
    }

    /**
     * Draws a stored speed graph the way the live gauge chart does: a smoothed filled line in the
     * download or upload colour, with axes, labels, legend and touch turned off.
     */
    public static void configureChart(Context context, LineChart chart, LineDataSet dataSet, boolean isDownload) {
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setHighlightEnabled(false);
        dataSet.setLineWidth(2f);
        dataSet.setDrawFilled(true);
        dataSet.setColor(ContextCompat.getColor(context, isDownload ? R.color.metric_blue : R.color.metric_orange));
        dataSet.setFillDrawable(ContextCompat.getDrawable(context, isDownload ? R.drawable.gradient_fill_2 : R.drawable.gradient_fill_3));
        chart.setData(new LineData(dataSet));
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getXAxis().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setScaleEnabled(false);
        chart.setDragEnabled(false);
        chart.setDrawBorders(false);
        chart.setViewPortOffsets(0f, 10f, 0f, 0f);
        chart.invalidate();
    }

    /**
     * Shows the star rating dialog and counts the showing in the rating data, which HomeActivity
     * reads to decide when to show it again. Submit stays off until a star is picked; the pick
     * then opens the feedback dialog (3 stars or less) or the store page (DialogActionListener 0).
     */
    public static void showRatingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
        RelativeLayout root = (RelativeLayout) view;
        LinearLayout submitLayout = view.findViewById(R.id.rating_submit_layout);
        ImageView ratingImage = view.findViewById(R.id.rating_image);
        LinearLayout starsLayout = view.findViewById(R.id.rating_stars_layout);
        RelativeLayout headerLayout = view.findViewById(R.id.rating_header_layout);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        TextView feedbackText = view.findViewById(R.id.rating_feedback_text);
        TextView submitText = view.findViewById(R.id.rating_submit_text);
        TextView titleText = view.findViewById(R.id.rating_title_text);
        TextView laterText = view.findViewById(R.id.rating_later_text);
        ViewHolderBinding views = new ViewHolderBinding(root, submitLayout, ratingImage, starsLayout, headerLayout, ratingBar, feedbackText, submitText, titleText);
        Ref.FloatRef rating = new Ref.FloatRef();
        submitLayout.setEnabled(false);
        submitText.setEnabled(false);
        feedbackText.setVisibility(View.GONE);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(rating, views, activity));
        submitLayout.setOnClickListener(new DialogActionListener(rating, activity, dialog, 0));
        laterText.setOnClickListener(new DismissDialogListener(dialog, 0));
        dialog.setContentView(root);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
        MyRatingData data = RatingDataKt.loadRatingData(activity);
        data.noOfShown++;
        RatingDataKt.saveRatingData(activity, data);
    }
}
