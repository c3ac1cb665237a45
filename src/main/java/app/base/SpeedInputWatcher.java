/*
 * Recalculates the speed calculator after every change to an input, whether typed or set from
 * code. Both modes call recalculate; the mode only distinguishes the download and upload
 * instances.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import net.wellania.wifi.speedtest.SpeedCalculatorActivity;

public final class SpeedInputWatcher implements TextWatcher {
    /**
     * Does not change what happens; both branches are identical.
     */
    public final int mode;

    public final SpeedCalculatorActivity activity;

    public SpeedInputWatcher(SpeedCalculatorActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        SpeedCalculatorActivity speedCalculatorActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SpeedCalculatorActivity.DEFAULT_INDEX;
                speedCalculatorActivity.recalculate();
                break;
            default:
                int i3 = SpeedCalculatorActivity.DEFAULT_INDEX;
                speedCalculatorActivity.recalculate();
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Nothing is done during a change either.
        switch (this.mode) {
        }
    }
}
