/*
 * When the dialog appears, sets the bottom sheet's collapsed peek height to the current height of
 * the given layout, so the collapsed sheet is as tall as that layout.
 */
package app.speedtest.helpers;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final RelativeLayout layout;

    public DialogShowListener(BottomSheetDialog shareResultDialog, RelativeLayout relativeLayout){
        dialog = shareResultDialog;
        layout = relativeLayout;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        dialog.getBehavior().setPeekHeight(layout.getHeight());
    }
}
