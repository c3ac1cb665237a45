/*
 * Receives the entry the user picked in the history dialog and stores it in one of the
 * comparison-selection activity's two slots. Mode 0 fills compareEntry and the second row. Any
 * other mode fills historyEntry and the first row. A slot that is already filled is never
 * overwritten. The buttons are refreshed whatever happens.
 */
package app.base;

import app.databinding.SuperGaugeBinding;
import app.databinding.ViewHolderBinding;

import app.speedtest.model.TestsHistory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.CompareSpeedResultSelectionActivity;

/**
 * Implements the raw Function1, so invoke takes and returns Object. It is handed to
 * HistoryDialog.showHistoryDialog by CompareSelectionClickListener.
 */
public final class HistorySelectionCallback implements Function1 {
    public final int mode;

    public final CompareSpeedResultSelectionActivity activity;

    public HistorySelectionCallback(CompareSpeedResultSelectionActivity compareSpeedResultSelectionActivity, int i) {
        this.mode = i;
        this.activity = compareSpeedResultSelectionActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object objInvoke;
        int i = this.mode;
        CompareSpeedResultSelectionActivity compareSpeedResultSelectionActivity = this.activity;
        // A value that is not a TestsHistory throws ClassCastException here. A null value passes
        // the cast but is rejected by the checkNotNullParameter below.
        TestsHistory selectedHistory = (TestsHistory) obj;
        switch (i) {
            case 0:
                int i2 = CompareSpeedResultSelectionActivity.initialValue;
                Intrinsics.checkNotNullParameter(selectedHistory, "selectedHistory");
                // This guard keeps an earlier choice: a second pick while the slot is filled
                // changes nothing except the button refresh.
                if (compareSpeedResultSelectionActivity.compareEntry == null) {
                    compareSpeedResultSelectionActivity.compareEntry = selectedHistory;
                    SuperGaugeBinding superGaugeBinding = compareSpeedResultSelectionActivity.binding;
                    if (superGaugeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        superGaugeBinding = null;
                    }
                    ViewHolderBinding incComparisonSelection2 = (ViewHolderBinding) superGaugeBinding.incComparisonSelection2;
                    Intrinsics.checkNotNullExpressionValue(incComparisonSelection2, "incComparisonSelection2");
                    // The row is rebound only when the slot actually changed, and the slot is set
                    // first, so the row and the slot stay in step.
                    compareSpeedResultSelectionActivity.bindResultRow(selectedHistory, incComparisonSelection2);
                }
                // Runs even when the pick was ignored, so the buttons always match the current
                // slots.
                compareSpeedResultSelectionActivity.updateButtonsEnabled();
                // Unit is returned because a Function1 must produce an Object.
                objInvoke = Unit.INSTANCE;
                break;
            default:
                int i3 = CompareSpeedResultSelectionActivity.initialValue;
                Intrinsics.checkNotNullParameter(selectedHistory, "selectedHistory");
                if (compareSpeedResultSelectionActivity.historyEntry == null) {
                    compareSpeedResultSelectionActivity.historyEntry = selectedHistory;
                    SuperGaugeBinding superGaugeBinding2 = compareSpeedResultSelectionActivity.binding;
                    if (superGaugeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        superGaugeBinding2 = null;
                    }
                    ViewHolderBinding incComparisonSelection1 = (ViewHolderBinding) superGaugeBinding2.incComparisonSelection1;
                    Intrinsics.checkNotNullExpressionValue(incComparisonSelection1, "incComparisonSelection1");
                    compareSpeedResultSelectionActivity.bindResultRow(selectedHistory, incComparisonSelection1);
                }
                compareSpeedResultSelectionActivity.updateButtonsEnabled();
                objInvoke = Unit.INSTANCE;
                break;
        }
        // Both branches assign objInvoke, so the value returned here is always Unit.INSTANCE.
        return objInvoke;
    }
}
