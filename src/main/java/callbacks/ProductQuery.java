package callbacks;

import app.model.PlanSelectListener;
import app.model.SubscriptionPlan;
import app.subscription.SubscriptionUIItem;
import app.subscriptions.ui.SubscriptionsFragment;
import app.ui3.SpeedResultFragment;
import app.ui4.MyRadioButtonListener;
import binding.Subscription7Binding;
import kotlin.jvm.internal.Intrinsics;
import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;

/**
 * Lambda group; the kind picks the body. Kind 19: selection handler of the three-month box of SubscriptionsFragment; it unchecks the other three boxes
 * so only one stays checked, then passes the plan on.
 */
public final class ProductQuery implements PlanSelectListener, MyRadioButtonListener {
    public final Object target;
    public final int kind;

    public ProductQuery(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPlanSelected(SubscriptionUIItem item, SubscriptionPlan plan) {
        SubscriptionsFragment host = (SubscriptionsFragment) this.target;
        SubscriptionsFragment.currentTier = 2;
        Subscription7Binding binding = host.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MySubscriptionBox) binding.monthly).setChecked(false);
        ((MySubscriptionBox) binding.yearly).setChecked(false);
        ((MySubscriptionBox) binding.lifetime).setChecked(false);
        PlanSelectListener listener = host.planSelectListener;
        if (listener != null) {
            listener.onPlanSelected(item, SubscriptionPlan.GOLD_3_MONTH);
        }
    }

    /**
     * Kind 5: the radio button of the History tab (app.ui2.HistoryFragment). Index 0 shows the list
     * of test results, any other index the daily data-usage page.
     */
    @Override
    public void onSelected(int index) {
        app.ui2.HistoryFragment host = (app.ui2.HistoryFragment) this.target;
        if (index == 0) {
            HomeActivity activity = host.activity;
            host.openFragment(new app.ui3.HistoryFragment(activity == null ? null : activity.getBinding()));
        } else {
            host.openFragment(new SpeedResultFragment());
        }
    }
}
