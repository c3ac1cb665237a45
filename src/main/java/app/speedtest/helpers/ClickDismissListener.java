/*
 * Closes the given bottom sheet dialog on any click. Mode 0 and every other mode take the same
 * dismiss path, so the mode value does not change what a click does.
 */
package app.speedtest.helpers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ClickDismissListener implements View.OnClickListener {

    public final int mode;

    public final BottomSheetDialog dialog;

    public ClickDismissListener(BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
