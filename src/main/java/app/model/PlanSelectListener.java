package app.model;

import app.subscription.SubscriptionUIItem;

/** Told when the user picks a plan box; plan may be null when the box itself reports the pick. */
public interface PlanSelectListener {
    void onPlanSelected(SubscriptionUIItem item, SubscriptionPlan plan);
}
