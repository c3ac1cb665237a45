/*
 * Reacts when one of the silver fragment's boxes is picked, and the variant given at construction
 * decides which box it stands for. Variant 0 handles the monthly box and any other value the
 * lifetime box. Each path stores the chosen index in the static
 * SilverSubscriptionsFragment.selectedPlan, unchecks the other three boxes so only one appears
 * chosen, and forwards a fixed silver plan to the fragment's listener when one was given.
 */
package app.subscriptions.ui;

import app.databinding.ActivityLanguagesBinding;
import app.model.PlanSelectListener;
import app.model.SubscriptionPlan;
import app.subscription.SubscriptionUIItem;
import runtime.KotlinIntrinsics;

import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;

public final class SilverPlanSelectListener implements PlanSelectListener {

    /**
     * 0 means the monthly box; every other value is treated as lifetime.
     */
    public final int variant;
    public final SilverSubscriptionsFragment fragment;

    public SilverPlanSelectListener(SilverSubscriptionsFragment silverSubscriptionsFragment, int i) {
        this.variant = i;
        this.fragment = silverSubscriptionsFragment;
    }

    @Override // app.model.PlanSelectListener
    public final void onPlanSelected(SubscriptionUIItem item, SubscriptionPlan plan) {
        int i = this.variant;
        final SilverSubscriptionsFragment host = this.fragment;
        switch (i) {
            case 0:
                // Index 1 makes bindPlan draw the monthly box selected on its next rebind.
                SilverSubscriptionsFragment.selectedPlan = 1;
                SubscriptionPlan plan2 = SubscriptionPlan.SILVER_1_MONTH;
                ActivityLanguagesBinding binding = host.binding;
                // binding is null before onCreateView runs; this throws instead of touching views.
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding.subscription3Month).setChecked(false);
                ActivityLanguagesBinding binding2 = host.binding;
                if (binding2 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding2.subscriptionYearly).setChecked(false);
                ActivityLanguagesBinding binding3 = host.binding;
                if (binding3 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding3.subscriptionLifetime).setChecked(false);

                // A fragment built with the no-argument constructor has no listener, so the pick
                // is then only reflected in the boxes.
                PlanSelectListener planSelectListener = host.listener;
                if (planSelectListener != null) {
                    planSelectListener.onPlanSelected(item, plan2);
                }
                return;

            default:
                // Index 4 matches the lifetime case in bindPlan.
                SilverSubscriptionsFragment.selectedPlan = 4;
                SubscriptionPlan plan3 = SubscriptionPlan.SILVER_LIFETIME;
                ActivityLanguagesBinding binding4 = host.binding;
                if (binding4 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding4.subscriptionMonthly).setChecked(false);
                ActivityLanguagesBinding binding5 = host.binding;
                if (binding5 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding5.subscription3Month).setChecked(false);
                ActivityLanguagesBinding binding6 = host.binding;
                if (binding6 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MySubscriptionBox) binding6.subscriptionYearly).setChecked(false);

                PlanSelectListener planSelectListener2 = host.listener;
                if (planSelectListener2 != null) {
                    planSelectListener2.onPlanSelected(item, plan3);
                }
                return;
        }
    }
}
