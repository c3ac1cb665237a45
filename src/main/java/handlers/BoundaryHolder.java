/*
 * Handles a pick in the subscription screen's yearly box. It writes tier 3 into the fragment
 * class's shared static currentTier, unchecks the other boxes through the fragment's binding, and
 * forwards the pick to the fragment's own plan listener.
 */
package handlers;

import app.model.PlanSelectListener;
import app.model.SubscriptionPlan;
import app.subscription.SubscriptionUIItem;
import app.subscriptions.ui.SubscriptionsFragment;
import binding.Subscription7Binding;
import kotlin.jvm.internal.Intrinsics;
import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;

/**
 * Lambda group. Kind 19: selection handler of the yearly box of SubscriptionsFragment; it unchecks the other three boxes
 * so only one stays checked, then passes the plan on.
 */
public final class BoundaryHolder implements PlanSelectListener {
    public final SubscriptionsFragment fragment;
    public final int kind;

    public BoundaryHolder(SubscriptionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPlanSelected(SubscriptionUIItem item, SubscriptionPlan plan) {
        SubscriptionsFragment host = this.fragment;
        // The tier is stored before the binding check, so it changes even when the call then
        // throws.
        SubscriptionsFragment.currentTier = 3;
        Subscription7Binding binding = host.binding;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
        // after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MySubscriptionBox) binding.monthly).setChecked(false);
        ((MySubscriptionBox) binding.threeMonth).setChecked(false);
        ((MySubscriptionBox) binding.lifetime).setChecked(false);
        PlanSelectListener listener = host.planSelectListener;
        if (listener != null) {
            // The plan that came in is replaced by GOLD_YEARLY and the item passes through
            // unchanged. With no listener set, the boxes are still cleared.
            listener.onPlanSelected(item, SubscriptionPlan.GOLD_YEARLY);
        }
    }
}
