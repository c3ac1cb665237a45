/*
 * Builds and shows a bottom sheet that lists saved speed-test histories, tinted from the app
 * theme. showHistoryDialog inflates the sheet, looks up seven required views and recolours them.
 * It then loads the history list from the database synchronously and wires a RecyclerView adapter
 * and a clear button that share one selection holder. The adapter's SelectionCallback stores the
 * picked entry in that holder, and the clear button's DialogActionListener receives the same
 * holder together with the caller's function1 and the dialog.
 */
package app.speedtest.helpers;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.WifiDeviceAdapter;
import app.colors.SpeedColors;
import app.db.HistoryDao;
import app.db.SpeedTestQuery;
import app.theme.ThemeColors;
import app.ui.DialogActionListener;
import androidx.room.util.DBUtil;
import views.ViewFinder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.databases.AppDatabase;

/**
 * Holds only the static dialog builder and singleton plumbing. showHistoryDialog is static, so
 * callers do not need the instance to open the dialog.
 */
public final class HistoryDialog {

    public static void showHistoryDialog(Activity activity, Function1 function1) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        RelativeLayout root = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.dismiss_on_swipe_leave_sheet, (ViewGroup) null, false);

        // Before each nested lookup, i is set to the id about to be looked up, so a null result
        // falls through to the throw below with i naming that view. For example, a missing
        // saveText gives "Missing required view with ID: " followed by saveText's resource name.
        int i = R.id.backNoSaveLayout;

        RelativeLayout backNoSaveLayout = (RelativeLayout) ViewFinder.findById(R.id.backNoSaveLayout, root);
        if (backNoSaveLayout != null) {
            i = R.id.clearButtonLayout;
            RelativeLayout clearButtonLayout = (RelativeLayout) ViewFinder.findById(R.id.clearButtonLayout, root);
            if (clearButtonLayout != null) {
                i = R.id.deleteLayout;
                RelativeLayout deleteLayout = (RelativeLayout) ViewFinder.findById(R.id.deleteLayout, root);
                if (deleteLayout != null) {
                    i = R.id.devicesRecycleView;
                    RecyclerView devicesRecycleView = (RecyclerView) ViewFinder.findById(R.id.devicesRecycleView, root);
                    if (devicesRecycleView != null) {
                        i = R.id.limitByBandwith;
                        TextView limitByBandwith = (TextView) ViewFinder.findById(R.id.limitByBandwith, root);
                        if (limitByBandwith != null) {
                            i = R.id.removeText;
                            TextView removeText = (TextView) ViewFinder.findById(R.id.removeText, root);
                            if (removeText != null) {
                                i = R.id.saveText;
                                TextView saveText = (TextView) ViewFinder.findById(R.id.saveText, root);
                                if (saveText != null) {
                                    // Content is set only after all seven views are found, so a
                                    // layout missing any of them never reaches the dialog.
                                    dialog.setContentView(root);
                                    if (dialog.getWindow() != null) {
                                        dialog.getWindow().setSoftInputMode(32);
                                    }
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setSoftInputMode(3);
                                    }
                                    ThemeColors themeColors = MyApp.themeConfig;
                                    // getClass() throws NullPointerException here if
                                    // MyApp.themeConfig is null, before any view is recoloured.
                                    themeColors.getClass();
                                    SpeedColors speedColors = themeColors.iconStyle;
                                    // The remove label takes the icon style's negative colour and
                                    // the save label its positive colour; the other tints come
                                    // from the theme's title, button and toolbar colours.
                                    removeText.setTextColor(ContextCompat.getColor(activity, speedColors.negativeColor));
                                    saveText.setTextColor(ContextCompat.getColor(activity, speedColors.positiveColor));
                                    backNoSaveLayout.setBackgroundTintList(ContextCompat.getColorStateList(activity, themeColors.titleColor));
                                    limitByBandwith.setBackgroundTintList(ContextCompat.getColorStateList(activity, themeColors.buttonColor));
                                    limitByBandwith.setTextColor(ContextCompat.getColor(activity, themeColors.toolbarColor));

                                    HistoryDao mainDao = AppDatabase.lock.getDatabase(activity).getMainDao();
                                    // Same implicit null check: a null DAO fails here, before the
                                    // query runs.
                                    mainDao.getClass();
                                    SpeedTestQuery speedTestQuery = new SpeedTestQuery(2);
                                    // Runs SpeedTestQuery(2) synchronously through Room, so the
                                    // caller blocks until the whole history list is loaded and the
                                    // dialog is not shown before then.
                                    List histories = (List) DBUtil.performBlocking(mainDao.database, true, false, speedTestQuery);
                                    // Starts with a null element. Mode 2 of SelectionCallback puts
                                    // the tapped TestsHistory into it, and the same ref goes to
                                    // the clear button's listener, so both share the latest
                                    // selection.
                                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                                    devicesRecycleView.setAdapter(new WifiDeviceAdapter(activity, histories, new SelectionCallback(objectRef, 2)));
                                    clearButtonLayout.setOnClickListener(new DialogActionListener(objectRef, function1, dialog, 5));
                                    // Shown only after the adapter and click listener are
                                    // attached, so the first frame already lists the histories.
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found, which names it in the exception.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public static volatile HistoryDialog instance;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The one shared instance, made on first use. */
        public HistoryDialog getInstance() {
            // Fast path without locking; instance is volatile, so a published HistoryDialog is
            // seen whole.
            HistoryDialog result = instance;
            if (result == null) {
                synchronized (this) {
                    // Read again under the lock because another thread may have created the
                    // instance while this one waited.
                    result = instance;
                    if (result == null) {
                        result = new HistoryDialog();
                        instance = result;
                    }
                }
            }
            return result;
        }
    }
}
