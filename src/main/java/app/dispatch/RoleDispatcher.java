package app.dispatch;

import android.app.Activity;

import app.speedtest.model.TestsHistory;
import app.support.AppUtils;
import callbacks.AdShowCallback;

/**
 * Follow-up handed to an interstitial; kind picks what runs once the ad is over. Kind 27 (a tapped
 * result on ShareResultActivity) opens that test's result dialog.
 */
public final class RoleDispatcher implements AdShowCallback {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public RoleDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onComplete() {
        if (this.kind == 27) {
            AppUtils.showTestResultDialog((Activity) this.secondary, (TestsHistory) this.primary);
        }
    }
}
