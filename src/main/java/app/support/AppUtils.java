package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.databinding.EditDialogViews;
import app.databinding.MainBinding;
import app.model.FilesSizes;
import app.speedtest.model.MyServer;
import app.speedtest.model.TestsHistory;
import app.ui.DialogActionListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;

/** Helpers shared by the server list and the speed test. */
public final class AppUtils {
    public static final String FAVORITE_SERVER_PREFS = "FavoriteServerPref";

    private AppUtils() {
    }

    /**
     * Free speed comparisons left today (AppAdRewardPref): the stored count applies only on the
     * day it was saved; before the first use, or on a later day, it is 2.
     */
    public static int getFreeTryRemaining(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AppAdRewardPref", Context.MODE_PRIVATE);
        long freeTryDay = prefs.getLong("speedCompareFreeTryDay", 0L);
        int stored = prefs.getInt("speedCompareFreeTryRemaining", 2);
        if (freeTryDay != 0L && stored != 2
                && TimeUnit.MILLISECONDS.toDays(Math.abs(System.currentTimeMillis() - freeTryDay)) <= 0) {
            return stored;
        }
        return 2;
    }

    /** The server the user starred, or a server with empty texts when none is saved. */
    public static MyServer readFavoriteServer(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FAVORITE_SERVER_PREFS, Context.MODE_PRIVATE);
        return new MyServer(0, prefs.getString("sponsor", ""), prefs.getString("name", ""),
                Double.longBitsToDouble(prefs.getLong("distance", 0L)), 0.0d, prefs.getString("host", ""),
                prefs.getString("uploadAddress", ""), Double.longBitsToDouble(prefs.getLong("lon", 0L)),
                Double.longBitsToDouble(prefs.getLong("lat", 0L)));
    }

    /** Saves the starred server; null clears it. */
    public static void saveFavoriteServer(Context context, MyServer server) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FAVORITE_SERVER_PREFS, Context.MODE_PRIVATE).edit();
        if (server == null) {
            editor.clear();
        } else {
            editor.putString("sponsor", server.sponsor)
                    .putString("name", server.name)
                    .putString("host", server.host)
                    .putString("uploadAddress", server.uploadAddress)
                    .putLong("distance", Double.doubleToRawLongBits(server.distance))
                    .putLong("lon", Double.doubleToRawLongBits(server.lon))
                    .putLong("lat", Double.doubleToRawLongBits(server.lat));
        }
        editor.apply();
    }

    /** Units offered for the result dialog's file sizes, smallest first. */
    public static final String[] FILE_SIZE_UNITS = {"KB", "MB", "GB", "TB"};

    /**
     * Result dialog of one stored test: how long a download file and an upload file of the shown
     * sizes take at the test's speeds. The edit row opens showEditDialog (DialogActionListener 3).
     */
    public static void showTestResultDialog(Activity activity, TestsHistory history) {
        MainBinding binding = MainBinding.bind(LayoutInflater.from(activity).inflate(R.layout.dialog_test_result, null, false));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.rootLayout);
        MyApp.themeConfig.applyDetailTheme(activity, binding);
        updateResultTexts(new FilesSizes(1.0, "GB", 100.0, "MB"), history, binding);
        binding.iconView.setOnClickListener(new DialogActionListener(binding, activity, history, 3));
        dialog.show();
    }

    /** Shows the two sizes and the time each file takes at the test's download and upload speed. */
    public static void updateResultTexts(FilesSizes sizes, TestsHistory history, MainBinding binding) {
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        binding.speedText.setText(format.format(sizes.valueForDownload));
        ((TextView) binding.jitterText).setText(sizes.unitForDownload);
        ((TextView) binding.downloadText).setText(format.format(sizes.valueForUpload));
        ((TextView) binding.signalText).setText(sizes.unitForUpload);
        binding.pingText.setText(transferTime(sizes.valueForDownload, sizes.unitForDownload, history.download));
        ((TextView) binding.uploadText).setText(transferTime(sizes.valueForUpload, sizes.unitForUpload, history.upload));
    }

    /** Time to move value units (KB..TB, powers of 1000) at mbps megabit/s as h:mm:ss; "-" without speed. */
    public static String transferTime(double value, String unit, double mbps) {
        if (mbps <= 0.0) {
            return "-";
        }
        double megabits = value * 8.0 * Math.pow(1000.0, Arrays.asList(FILE_SIZE_UNITS).indexOf(unit) - 1);
        long seconds = Math.round(megabits / mbps);
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Edit dialog of the two file sizes; Save hands them to DialogActionListener action 2. */
    public static void showEditDialog(Context context, FilesSizes sizes, TestsHistory history, Pair result) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_file_sizes, null, false);
        EditDialogViews views = new EditDialogViews();
        views.fileSizeInput = view.findViewById(R.id.editDownloadFileSize);
        views.fileSizeUnitSpinner = view.findViewById(R.id.editDownloadFileUnit);
        views.speedFileSizeInput = view.findViewById(R.id.editUploadFileSize);
        views.speedFileSizeUnitSpinner = view.findViewById(R.id.editUploadFileUnit);
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        ((EditText) views.fileSizeInput).setText(format.format(sizes.valueForDownload));
        ((EditText) views.speedFileSizeInput).setText(format.format(sizes.valueForUpload));
        ((Spinner) views.fileSizeUnitSpinner).setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, FILE_SIZE_UNITS));
        ((Spinner) views.speedFileSizeUnitSpinner).setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, FILE_SIZE_UNITS));
        ((Spinner) views.fileSizeUnitSpinner).setSelection(Math.max(0, Arrays.asList(FILE_SIZE_UNITS).indexOf(sizes.unitForDownload)));
        ((Spinner) views.speedFileSizeUnitSpinner).setSelection(Math.max(0, Arrays.asList(FILE_SIZE_UNITS).indexOf(sizes.unitForUpload)));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        view.findViewById(R.id.editFileSizesSave).setOnClickListener(new DialogActionListener(views, result, dialog, 2));
        dialog.show();
    }
}
