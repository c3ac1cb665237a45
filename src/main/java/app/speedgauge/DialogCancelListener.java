/*
 * Handles cancellation of the server dialog by calling callOnClick on the container view of the
 * activity's cardThree binding, so cancelling runs that card's click listener. Each link in the
 * chain (activity, binding, container) is null-checked, and if any is missing the cancel does
 * nothing more.
 */
package app.speedgauge;

import android.content.DialogInterface;
import android.view.View;

import net.wellania.wifi.speedtest.HomeActivity;
import app.databinding.MyRadioButtonBinding;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final SpeedTestRunner holder;

    public DialogCancelListener(SpeedTestRunner speedTestRunner) {
        this.holder = speedTestRunner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        HomeActivity homeActivity = this.holder.owner.homeActivity;
        if (homeActivity != null) {
            MyRadioButtonBinding myRadioButtonBinding = (MyRadioButtonBinding) homeActivity.getBinding().cardThree;
            if (myRadioButtonBinding != null) {
                View relativeLayout = myRadioButtonBinding.container;
                if (relativeLayout != null) {
                    relativeLayout.callOnClick();
                }
            }
        }
    }
}
