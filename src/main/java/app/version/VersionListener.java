/*
 * Handles a pick in the Silver plan screen: it records plan index 2 in the fragment's static
 * selectedPlan, unchecks the monthly, yearly and lifetime boxes, and reports the Silver
 * three-month plan to the fragment's listener.
 */
package app.version;

import app.model.PlanSelectListener;
import app.model.SubscriptionPlan;
import app.subscription.SubscriptionUIItem;
import app.subscriptions.ui.SilverSubscriptionsFragment;
import app.databinding.ActivityLanguagesBinding;
import kotlin.jvm.internal.Intrinsics;
import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;

/**
 * Lambda group. Kind 18: selection handler of the three-month box of SilverSubscriptionsFragment; it unchecks the other three boxes
 * so only one stays checked, then passes the plan on.
 */
public final class VersionListener implements PlanSelectListener {
    public final SilverSubscriptionsFragment fragment;
    public final int kind;

    public VersionListener(SilverSubscriptionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPlanSelected(SubscriptionUIItem item, SubscriptionPlan plan) {
        SilverSubscriptionsFragment host = this.fragment;
        // selectedPlan is static, so every SilverSubscriptionsFragment instance shares it; it is
        // set before the binding check, so it changes even when that check throws.
        SilverSubscriptionsFragment.selectedPlan = 2;
        ActivityLanguagesBinding binding = host.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MySubscriptionBox) binding.subscriptionMonthly).setChecked(false);
        ((MySubscriptionBox) binding.subscriptionYearly).setChecked(false);
        ((MySubscriptionBox) binding.subscriptionLifetime).setChecked(false);
        // The plan passed on is always SILVER_3_MONTH, whatever plan came in; with no listener
        // set, only the boxes change.
        PlanSelectListener listener = host.listener;
        if (listener != null) {
            listener.onPlanSelected(item, SubscriptionPlan.SILVER_3_MONTH);
        }
    }
}
