package callbacks;

import app.model.PlanSelectListener;
import app.model.SubscriptionPlan;
import app.subscription.SubscriptionUIItem;
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

/**
 * Lambda group. Kind 14: the subscription screen's plan listener, shared by both plan tabs; the
 * picked plan and its texts become the screen's selection and the purchase button follows.
 */
public final class ActivityHolder implements PlanSelectListener {
    public final Object target;
    public final int kind;

    public ActivityHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPlanSelected(SubscriptionUIItem item, SubscriptionPlan plan) {
        SubscriptionActivity activity = (SubscriptionActivity) this.target;
        activity.subscriptionType = plan;
        activity.pageState = item;
        SubscriptionActivity.updatePlanUi(activity, item, plan);
    }
}
