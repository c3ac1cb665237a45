/*
 * A single click-listener class that picks its action from the type code given at construction and
 * casts target to the class that code expects, so a mismatched pair fails with ClassCastException
 * on click. Codes 8, 9, 11 and 12 go through the activity's back-press dispatcher, while 10 and
 * the default finish the activity. Codes 0, 1 and 7 act on a fragment's card, a subscription box
 * and a switch.
 */
package app.ui3;


import app.databinding.CardsBinding;
import app.databinding.MyRadioButtonBinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


import net.wellania.wifi.speedtest.CompareSpeedResultActivity;
import net.wellania.wifi.speedtest.LanguagesActivity;
import net.wellania.wifi.speedtest.PingTestActivity;
import net.wellania.wifi.speedtest.ShareResultActivity;
import net.wellania.wifi.speedtest.SpeedMonitorActivity;
import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;
import net.wellania.wifi.speedtest.views.MySwitchButton;
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerActivity;

import app.model.PlanSelectListener;


public final class ClickHandler implements View.OnClickListener {
    /**
     * Codes without their own case, including 2 to 6, fall to the default branch and expect a
     * SpeedMonitorActivity.
     */
    public final int type;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.type=i;
        this.target=obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch(type) {

            case 0:
            {
                // Forwards the click to the third card's container and does nothing if the view
                // model, the card or its container is null.
                CardsBinding item = ((HistoryFragment) obj).viewModel;
                if (item != null) {
                    MyRadioButtonBinding item1 = (MyRadioButtonBinding) item.cardThree;
                    if (item1 != null) {
                        View view2 = (RelativeLayout) item1.container;
                        if (view2 != null) {
                            view2.callOnClick();
                        }
                    }
                }
                return;
            }

            case 1:
            {
                MySubscriptionBox box = (MySubscriptionBox) obj;
                // Selection happens only once and only after the box is bound; a click on a box
                // that is already checked does nothing.
                if (!box.checked && box.bound) {
                    box.checked = true;
                    // Colors are refreshed before the listener runs, so the box already shows as
                    // selected when the listener is told.
                    box.updateColors();
                    PlanSelectListener listener = box.onSelectedListener;
                    if (listener != null) {
                        listener.onPlanSelected(box.subscription, null);
                    }
                }
                return;
            }

            case 7:
            {
                MySwitchButton.toggle((MySwitchButton) obj);
                return;
            }

            case 8:
            {
                ((WifiAnalyzerActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 9:
            {
                CompareSpeedResultActivity compareSpeedResultActivity = (CompareSpeedResultActivity) obj;
                int i2 = CompareSpeedResultActivity.DEFAULT_INDEX;
                // Going through the dispatcher lets registered back callbacks run before the
                // activity's default back handling.
                compareSpeedResultActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 10:
            {
                ((LanguagesActivity) obj).finish();
                return;
            }
            case 11:
            {
                PingTestActivity pingTestActivity = (PingTestActivity) obj;
                pingTestActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 12:
            {
                ShareResultActivity shareResultActivity = (ShareResultActivity) obj;
                int i5 = ShareResultActivity.DEFAULT_VALUE;
                shareResultActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default:
            {
                ((SpeedMonitorActivity) obj).finish();
                return;
            }

        }
    }
}
