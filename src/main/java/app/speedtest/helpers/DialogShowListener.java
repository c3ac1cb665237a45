package app.speedtest.helpers;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

import sheets.ShareResultDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ShareResultDialog dialog;
    public final RelativeLayout layout;

    public DialogShowListener(ShareResultDialog shareResultDialog, RelativeLayout relativeLayout){
        dialog = shareResultDialog;
        layout = relativeLayout;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Creates the behavior when it is absent, because the next line dereferences it. The
        // collapsed height is read from the layout when the dialog is shown.
        if(dialog.behavior == null){
            dialog.initBehavior();
        }
        dialog.behavior.setCollapsedHeight(layout.getHeight());
    }
}
