/*
 * Reacts when one of the gold fragment's boxes is picked, and the variant given at construction
 * decides which path runs. Variant 0 takes the one-month path and any other value the lifetime
 * path. Each path records a tier in the static SubscriptionsFragment.currentTier, unchecks the
 * other three boxes so only one appears chosen, and forwards a fixed gold plan with the given item
 * to the fragment's planSelectListener when it is set.
 */
package app.subscriptions.ui;

import binding.Subscription7Binding;
import app.model.PlanSelectListener;
import app.model.SubscriptionPlan;
import app.subscription.SubscriptionUIItem;
import runtime.KotlinIntrinsics;

import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;

public final class GoldPlanSelectListener implements PlanSelectListener {

    /**
     * 0 selects the one-month path; every other value takes the lifetime path.
     */
    public final int variant;
    public final SubscriptionsFragment fragment;

    public GoldPlanSelectListener(SubscriptionsFragment subscriptionsFragment, int i) {
        this.variant = i;
        this.fragment = subscriptionsFragment;
    }

    @Override // app.model.PlanSelectListener
    public final void onPlanSelected(SubscriptionUIItem item, SubscriptionPlan plan) {
        int i = this.variant;
        final SubscriptionsFragment host = this.fragment;
        switch (i) {
            case 0:
                // The tier is written before any view work, so it is already set even if a binding
                // check below throws.
                SubscriptionsFragment.currentTier = 1;
                SubscriptionPlan plan2 = SubscriptionPlan.GOLD_1_MONTH;

                Subscription7Binding binding = host.binding;
                // binding is still null if the fragment's view has not been created; this throws
                // rather than touching views.
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding.threeMonth).setChecked(false);
                Subscription7Binding binding2 = host.binding;
                if (binding2 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding2.yearly).setChecked(false);
                Subscription7Binding binding3 = host.binding;
                if (binding3 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding3.lifetime).setChecked(false);

                // With no listener set, the pick is only reflected in the boxes.
                PlanSelectListener planSelectListener = host.planSelectListener;
                if (planSelectListener != null) {
                    planSelectListener.onPlanSelected(item, plan2);
                }
                return;

            default:
                // Tier 4 pairs with the lifetime plan, as tier 1 pairs with the one-month plan
                // above.
                SubscriptionsFragment.currentTier = 4;
                SubscriptionPlan plan3 = SubscriptionPlan.GOLD_LIFETIME;

                Subscription7Binding binding4 = host.binding;
                if (binding4 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding4.monthly).setChecked(false);
                Subscription7Binding binding5 = host.binding;
                if (binding5 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding5.threeMonth).setChecked(false);
                Subscription7Binding binding6 = host.binding;
                if (binding6 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding6.yearly).setChecked(false);

                PlanSelectListener planSelectListener2 = host.planSelectListener;
                if (planSelectListener2 != null) {
                    planSelectListener2.onPlanSelected(item, plan3);
                }
                return;
        }
    }
}
