package app.ui;

import android.app.Dialog;

import adapters.HomeMenuAdapter;
import app.home.HomeFragment;
import callbacks.AdShowCallback;

/**
 * After the ad of the Tools "Speed test" dialog: the dialog closes and the speed test screen opens.
 * Action 0 (loop test) measures the download only, action 1 (upload & download) both directions.
 */
public final class DialogActionCallback implements AdShowCallback {
    public final HomeMenuAdapter owner;
    public final Dialog dialog;
    public final int action;

    public DialogActionCallback(HomeMenuAdapter owner, Dialog dialog, int action) {
        this.owner = owner;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onComplete() {
        this.dialog.dismiss();
        HomeFragment.openSpeedTest(this.owner.activity, true, this.action != 0);
    }
}
