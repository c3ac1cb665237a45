/*
 * Puts "1" back into a speed-calculator input when it loses focus while empty, so the calculator
 * is never left with a blank field. Mode 0 watches the download input and any other mode the
 * upload input. Gaining focus changes nothing.
 */
package app.base;

import android.view.View;

import app.databinding.SpeedCalculatorBinding;

import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.SpeedCalculatorActivity;

public final class SpeedInputFocusListener implements View.OnFocusChangeListener {
    /**
     * Chooses which input, download or upload, this instance guards.
     */
    public final int mode;

    public final SpeedCalculatorActivity activity;

    public SpeedInputFocusListener(SpeedCalculatorActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        SpeedCalculatorBinding speedCalculatorBinding;
        int i = this.mode;
        SpeedCalculatorActivity speedCalculatorActivity = this.activity;
        switch (i) {
            case 0:
                // z is false when the view has just lost focus.
                if (!z) {
                    speedCalculatorBinding = speedCalculatorActivity.binding;
                    if (speedCalculatorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        speedCalculatorBinding = null;
                    }
                    // Only a truly empty field is refilled; a field holding a single space has
                    // length 1 and is left as it is.
                    if (speedCalculatorBinding.downloadInput.getText().toString().length() == 0) {
                        speedCalculatorBinding = speedCalculatorActivity.binding;
                        if (speedCalculatorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            speedCalculatorBinding = null;
                        }
                        // setText notifies any TextWatcher on the field, so a recalculating
                        // watcher would run again with the value 1.
                        speedCalculatorBinding.downloadInput.setText("1");
                        break;
                    }
                } else {
                    // Focus gained: nothing is changed, so the user can clear the field while
                    // editing.
                    int i2 = SpeedCalculatorActivity.DEFAULT_INDEX;
                    break;
                }
                break;
            default:
                if (!z) {
                    speedCalculatorBinding = speedCalculatorActivity.binding;
                    if (speedCalculatorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        speedCalculatorBinding = null;
                    }
                    if (speedCalculatorBinding.uploadInput.getText().toString().length() == 0) {
                        speedCalculatorBinding = speedCalculatorActivity.binding;
                        if (speedCalculatorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            speedCalculatorBinding = null;
                        }
                        // Same default as for download, applied to the upload input.
                        speedCalculatorBinding.uploadInput.setText("1");
                        break;
                    }
                } else {
                    int i3 = SpeedCalculatorActivity.DEFAULT_INDEX;
                    break;
                }
                break;
        }
    }
}
