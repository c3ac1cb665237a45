/*
 * Handles clicks on the comparison-selection screen, with the mode passed at construction choosing
 * what one instance does. Every branch works through the activity's two slots, historyEntry
 * (first) and compareEntry (second). The clear branches empty a slot, rebind its row and refresh
 * the buttons. The pick branches open the history dialog with a HistorySelectionCallback that
 * later fills a slot. The compare branch reads both slots and passes their ids to the result
 * screen.
 */
package app.base;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import ads.AdDialogPresenter;
import app.ads.ConstantSupplier;

import app.databinding.SuperGaugeBinding;
import app.databinding.ViewHolderBinding;

import app.speedtest.helpers.HistoryDialog;
import app.speedtest.helpers.SpeedHelper;

import app.speedtest.model.TestsHistory;

import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.CompareSpeedResultActivity;
import net.wellania.wifi.speedtest.CompareSpeedResultSelectionActivity;
import net.wellania.wifi.speedtest.HomeActivity;

/**
 * Mode 0 goes back. Mode 1 clears the first slot and 2 the second. Mode 3 starts the
 * comparison, mode 4 picks the first entry, and any other mode picks the second.
 */
public final class CompareSelectionClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the instance, so each view on the screen gets its own listener built
     * with a different mode.
     */
    public final int mode;

    public final CompareSpeedResultSelectionActivity activity;

    public CompareSelectionClickListener(CompareSpeedResultSelectionActivity compareSpeedResultSelectionActivity, int i) {
        this.mode = i;
        this.activity = compareSpeedResultSelectionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryDialog.Companion companion = HistoryDialog.Companion;
        int i = this.mode;
        CompareSpeedResultSelectionActivity compareSpeedResultSelectionActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CompareSpeedResultSelectionActivity.initialValue;
                compareSpeedResultSelectionActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                // The slot is emptied before the row is rebound and the buttons refreshed, so
                // updateButtonsEnabled sees the slot as empty.
                compareSpeedResultSelectionActivity.historyEntry = null;
                SuperGaugeBinding superGaugeBinding = compareSpeedResultSelectionActivity.binding;
                // A null binding means the activity has not yet set it; the call throws
                // UninitializedPropertyAccessException, so the null assignment after it never
                // runs.
                if (superGaugeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    superGaugeBinding = null;
                }
                // Passing null to bindResultRow is how a row is shown in its empty state.
                ViewHolderBinding incComparisonSelection1 = (ViewHolderBinding) superGaugeBinding.incComparisonSelection1;
                Intrinsics.checkNotNullExpressionValue(incComparisonSelection1, "incComparisonSelection1");
                compareSpeedResultSelectionActivity.bindResultRow(null, incComparisonSelection1);
                compareSpeedResultSelectionActivity.updateButtonsEnabled();
                break;
            case 2:
                compareSpeedResultSelectionActivity.compareEntry = null;
                SuperGaugeBinding superGaugeBinding2 = compareSpeedResultSelectionActivity.binding;
                if (superGaugeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    superGaugeBinding2 = null;
                }
                ViewHolderBinding incComparisonSelection2 = (ViewHolderBinding) superGaugeBinding2.incComparisonSelection2;
                Intrinsics.checkNotNullExpressionValue(incComparisonSelection2, "incComparisonSelection2");
                compareSpeedResultSelectionActivity.bindResultRow(null, incComparisonSelection2);
                compareSpeedResultSelectionActivity.updateButtonsEnabled();
                break;
            case 3:
                // Both slots must be filled; with either one empty, the toast is the only effect
                // and no screen is started.
                if (compareSpeedResultSelectionActivity.historyEntry == null || compareSpeedResultSelectionActivity.compareEntry == null) {
                    Toast.makeText(compareSpeedResultSelectionActivity, ContextCompat.getString(compareSpeedResultSelectionActivity, 2131952307), 0).show();
                } else {
                    // The result screen gets only the two entry ids as extras, not the
                    // TestsHistory objects, so it has to look the entries up again.
                    Intent intent = new Intent(compareSpeedResultSelectionActivity, CompareSpeedResultActivity.class);
                    TestsHistory testsHistory = compareSpeedResultSelectionActivity.historyEntry;
                    intent.putExtra("CompareSpeedResultActivity.extraHistory1", testsHistory != null ? Integer.valueOf(testsHistory.id) : null);
                    TestsHistory testsHistory2 = compareSpeedResultSelectionActivity.compareEntry;
                    intent.putExtra("CompareSpeedResultActivity.extraHistory2", testsHistory2 != null ? Integer.valueOf(testsHistory2.id) : null);
                    // Gold or premium users go straight to the comparison; everyone else has the
                    // ready intent handed to AdDialogPresenter's dialog.
                    if (HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
                        compareSpeedResultSelectionActivity.startActivity(intent);
                    } else {
                        AdDialogPresenter.getInstance().showDialog(compareSpeedResultSelectionActivity, 2131951638, intent, new ConstantSupplier(11));
                    }
                }
                break;
            case 4:
                // The dialog opens only while the slot is empty; to pick a different entry, the
                // slot must first be cleared with mode 1.
                if (compareSpeedResultSelectionActivity.historyEntry == null) {
                    companion.getInstance();
                    // Callback mode 1 falls into the callback's default branch, which fills
                    // historyEntry and row 1.
                    HistoryDialog.showHistoryDialog(compareSpeedResultSelectionActivity, new HistorySelectionCallback(compareSpeedResultSelectionActivity, 1));
                }
                break;
            default:
                if (compareSpeedResultSelectionActivity.compareEntry == null) {
                    companion.getInstance();
                    // Callback mode 0 fills compareEntry and row 2, the second slot.
                    HistoryDialog.showHistoryDialog(compareSpeedResultSelectionActivity, new HistorySelectionCallback(compareSpeedResultSelectionActivity, 0));
                }
                break;
        }
    }
}
