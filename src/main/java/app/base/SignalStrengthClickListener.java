/*
 * Click handler for the signal strength screen: action 0 finishes the activity, and any other
 * action passes it to UiHelpers.handleClick. Both fields are final, so one instance always
 * performs the same action.
 */
package app.base;

import android.app.Activity;
import android.view.View;

import app.ui.UiHelpers;
import net.wellania.wifi.speedtest.SignalStrengthActivity;

public final class SignalStrengthClickListener implements View.OnClickListener {
    public final int action;
    public final SignalStrengthActivity activity;

    public SignalStrengthClickListener(SignalStrengthActivity signalStrengthActivity, int i10) {
        this.action = i10;
        this.activity = signalStrengthActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                UiHelpers.handleClick(activity);
                return;
        }
    }
}
