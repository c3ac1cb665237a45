/*
 * Shows four silver plan boxes (monthly, three-month, yearly, lifetime), fills them from stored
 * billing details and highlights the ones already owned. onCreateView builds the binding,
 * onViewCreated attaches a selection listener to each box, and onResume calls updatePlans and then
 * registers two local receivers that onPause removes. updatePlans passes each non-null stored
 * detail to bindPlan, which builds a SubscriptionUIItem and hands it to a SilverBoxUpdater on the
 * main dispatcher, and then calls refreshBoxes. The static selectedPlan index, 1 to 4, decides
 * which box is drawn selected and is written by SilverPlanSelectListener.
 */
package app.subscriptions.ui;

import app.databinding.ActivityLanguagesBinding;
import app.model.PlanSelectListener;
import app.model.Quadruple;
import app.model.SubscriptionPlan;
import app.billing.SubscriptionUtils;
import app.product.ProductQuery;
import app.subscription.SubscriptionDetail;
import app.subscription.SubscriptionOfferDetail;
import app.subscription.SubscriptionSaveItem;
import app.subscription.SubscriptionUIItem;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import runtime.KotlinIntrinsics;
import views.ViewFinder;
import app.version.VersionListener;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;

public final class SilverSubscriptionsFragment extends Fragment {

    /**
     * Shared by every instance because it is static; values 1 to 4 match the monthly, three-month,
     * yearly and lifetime cases in bindPlan, and any other value leaves no box selected.
     */
    public static int selectedPlan = 1;
    /**
     * Set only in onCreateView; every reader throws through throwUninitializedProperty while it is
     * still null.
     */
    public ActivityLanguagesBinding binding;
    /**
     * Registered for the subscriptions-loaded action; its variant 0 calls updatePlans.
     */
    public final SubscriptionsReceiver loadedReceiver;
    /**
     * The four detail fields are written by storePlan and read by updatePlans; a null field leaves
     * its box unbound.
     */
    public SubscriptionDetail lifetimePlan;
    /**
     * Receives plans forwarded by SilverPlanSelectListener; null when built through the
     * no-argument constructor, in which case picks are not forwarded.
     */
    public final PlanSelectListener listener;
    public SubscriptionDetail monthlyPlan;
    public SubscriptionDetail quarterlyPlan;
    /**
     * Registered for the purchase-list-updated action; its variant 1 calls refreshBoxes.
     */
    public final SubscriptionsReceiver purchaseUpdateReceiver;
    public SubscriptionDetail yearlyPlan;

    public SilverSubscriptionsFragment() {
        // Fragments need a public no-argument constructor for the framework to recreate them; this
        // one passes a null listener.
        this(null);
    }

    /**
     * Highlights each box whose product id appears among the subscriptions saved in app storage
     * and clears the highlight on the rest. Saved items are reduced to a set of product ids, so
     * duplicates count once and an empty list unhighlights all four boxes. Example: saved ids
     * silver_yearly and silver_yearly give a one-element set, so only the yearly box is
     * highlighted.
     */
    public final void refreshBoxes() {
        Context context = requireContext();
        KotlinIntrinsics.checkNotNullExpression(context, "requireContext(...)");
        ArrayList savedItems = AppUtils.getSavedSubscriptions(context);
        // Pre-sizes the list to the saved count, or 10 when the source size isn't known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(savedItems, 10));
        Iterator it = savedItems.iterator();
        while (it.hasNext()) {
            arrayList.add(((SubscriptionSaveItem) it.next()).productId);
        }
        Set<String> ownedIds = CollectionsKt.toSet(arrayList);
        ActivityLanguagesBinding activityLanguagesBinding = this.binding;
        if (activityLanguagesBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        boolean contains = ownedIds.contains("silver_monthly");
        ((MySubscriptionBox) activityLanguagesBinding.subscriptionMonthly).setHighlighted(contains);
        ActivityLanguagesBinding activityLanguagesBinding2 = this.binding;
        if (activityLanguagesBinding2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        boolean contains2 = ownedIds.contains("silver_quarterly");
        ((MySubscriptionBox) activityLanguagesBinding2.subscription3Month).setHighlighted(contains2);
        ActivityLanguagesBinding activityLanguagesBinding3 = this.binding;
        if (activityLanguagesBinding3 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        boolean contains3 = ownedIds.contains("silver_yearly");
        ((MySubscriptionBox) activityLanguagesBinding3.subscriptionYearly).setHighlighted(contains3);
        ActivityLanguagesBinding activityLanguagesBinding4 = this.binding;
        if (activityLanguagesBinding4 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        boolean contains4 = ownedIds.contains("silver_lifetime");
        ((MySubscriptionBox) activityLanguagesBinding4.subscriptionLifetime).setHighlighted(contains4);
    }

    /**
     * Routes a detail to the field for its plan by enum ordinal: 4 monthly, 5 quarterly, 6 yearly,
     * 7 lifetime; other ordinals are dropped. Nothing is redrawn here; updatePlans must run
     * afterwards for the change to show.
     */
    public final void storePlan(SubscriptionDetail subscriptionDetail, SubscriptionPlan subscriptionPlan) {
        switch (subscriptionPlan.ordinal()) {
            case 4:
                this.monthlyPlan = subscriptionDetail;
                return;
            case 5:
                this.quarterlyPlan = subscriptionDetail;
                return;
            case 6:
                this.yearlyPlan = subscriptionDetail;
                return;
            case 7:
                this.lifetimePlan = subscriptionDetail;
                return;
            default:
        }
    }

    /**
     * Builds the display item for one box and launches its binding on the main dispatcher. Offer
     * fields (discount, original price, trial label) are filled only when hasAllDetails accepts
     * the monthly, quarterly and yearly details; otherwise the box shows just the base formatted
     * price. Title, subtitle, optional extra text and the selected flag come from the plan ordinal
     * and selectedPlan.
     */
    public final void bindPlan(SubscriptionDetail details, MySubscriptionBox view, final SubscriptionPlan plan) {
        String originalPrice;
        String trialLabel;
        String discount;
        String basePrice;
        Context context = requireContext();
        KotlinIntrinsics.checkNotNullExpression(context, "requireContext(...)");
        long priceMicros = details.priceAmountMicros;
        String price = details.formattedPrice;
        SubscriptionUtils.Companion.getClass();
        // Until this check passes, originalPrice, trialLabel and discount all stay null.
        if (SubscriptionUtils.hasAllDetails(this.monthlyPlan, this.quarterlyPlan, this.yearlyPlan)) {
            SubscriptionOfferDetail subscriptionOfferDetail = details.introductoryOffer;
            if (subscriptionOfferDetail != null) {
                // Share of the base price saved by the introductory offer, computed in double.
                // Example: 10,000,000 base and 7,500,000 offer micros give 0.25, so discount
                // becomes 25%; a percent of 33.9 is cut to 33 by the int cast. A zero base price
                // yields NaN or negative infinity, which fails the check below.
                double ratio = (double) (priceMicros - subscriptionOfferDetail.priceAmountMicros) / priceMicros;
                double percent = ratio * 100;
                // An offer priced at or above the base leaves discount and originalPrice null and
                // keeps the base price shown.
                if (ratio > 0.0d) {
                    discount = ((int) percent) + "%";
                    basePrice = details.formattedPrice;
                    price = subscriptionOfferDetail.formattedPrice;
                    // The base price is kept as originalPrice only when its text differs from the
                    // offer price, so identical strings are not shown twice.
                    originalPrice = basePrice.equals(price) ? null : basePrice;
                } else {
                    discount = null;
                    originalPrice = null;
                }
            } else {
                originalPrice = null;
                discount = null;
            }
            // The trial label depends only on a free-trial offer existing, independent of any
            // introductory discount.
            trialLabel = details.freeTrialOffer != null ? ContextCompat.getString(context, 2131951668) : null;
        } else {
            originalPrice = null;
            trialLabel = null;
            discount = null;
        }
        boolean isSelected = false;
        // Picks title, subtitle, optional extra text and selection per ordinal; ordinals 4 to 7
        // pair with selectedPlan values 1 to 4. The monthly and three-month cases carry no extra
        // text, and any other ordinal yields empty texts and an unselected box.
        Quadruple quadruple = switch (plan.ordinal()) {
            case 4 -> {
                String titleText = ContextCompat.getString(context, 2131952013);
                String subtitleText = ContextCompat.getString(context, 2131951662);
                if (this.selectedPlan == 1) {
                    isSelected = true;
                }
                yield new Quadruple(titleText, subtitleText, null, Boolean.valueOf(isSelected));
            }
            case 5 -> {
                String titleText = ContextCompat.getString(context, 2131952144);
                String subtitleText = ContextCompat.getString(context, 2131951669);
                if (this.selectedPlan == 2) {
                    isSelected = true;
                }
                yield new Quadruple(titleText, subtitleText, null, Boolean.valueOf(isSelected));
            }
            case 6 -> {
                String titleText = ContextCompat.getString(context, 2131952450);
                String subtitleText = ContextCompat.getString(context, 2131951663);
                String extraText = ContextCompat.getString(context, 2131952128);
                if (this.selectedPlan == 3) {
                    isSelected = true;
                }
                yield new Quadruple(titleText, subtitleText, extraText, Boolean.valueOf(isSelected));
            }
            case 7 -> {
                String titleText = ContextCompat.getString(context, 2131951952);
                // Title and subtitle use the same string resource in the lifetime case.
                String subtitleText = ContextCompat.getString(context, 2131951952);
                String extraText = ContextCompat.getString(context, 2131951909);
                if (this.selectedPlan == 4) {
                    isSelected = true;
                }
                yield new Quadruple(titleText, subtitleText, extraText, Boolean.valueOf(isSelected));
            }
            default -> new Quadruple("", "", null, Boolean.FALSE);
        };
        String firstText = (String) quadruple.first;
        // Title and subtitle must be non-null here; the extra text may be null.
        KotlinIntrinsics.checkNotNullExpression(firstText, "component1(...)");
        String secondText = (String) quadruple.second;
        KotlinIntrinsics.checkNotNullExpression(secondText, "component2(...)");
        String thirdText = (String) quadruple.third;
        boolean selected = ((Boolean) quadruple.fourth).booleanValue();
        // Passes, in order, title, displayed price (the offer price when a discount applies),
        // subtitle, original price, trial label, extra text and discount.
        final SubscriptionUIItem subscriptionUIItem = new SubscriptionUIItem(firstText, price, secondText, originalPrice, trialLabel, thirdText, discount);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // A new scope on the main dispatcher runs the SilverBoxUpdater, so the box's bind happens
        // on the UI thread; the scope is not tied to the fragment's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SilverBoxUpdater(view, subscriptionUIItem, selected, null));
    }

    /**
     * Rebinds every box whose detail is stored, skipping null ones, then refreshes owned
     * highlights last so they reflect the saved list. Runs from onResume and when the loaded
     * broadcast arrives.
     */
    public final void updatePlans() {
        SubscriptionDetail subscriptionDetail = this.monthlyPlan;
        if (subscriptionDetail != null) {
            ActivityLanguagesBinding activityLanguagesBinding = this.binding;
            if (activityLanguagesBinding == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            MySubscriptionBox subscriptionMonthly = (MySubscriptionBox) activityLanguagesBinding.subscriptionMonthly;
            KotlinIntrinsics.checkNotNullExpression(subscriptionMonthly, "subscriptionMonthly");
            bindPlan(subscriptionDetail, subscriptionMonthly, SubscriptionPlan.SILVER_1_MONTH);
        }
        SubscriptionDetail subscriptionDetail2 = this.quarterlyPlan;
        if (subscriptionDetail2 != null) {
            ActivityLanguagesBinding activityLanguagesBinding2 = this.binding;
            if (activityLanguagesBinding2 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            MySubscriptionBox subscription3Month = (MySubscriptionBox) activityLanguagesBinding2.subscription3Month;
            KotlinIntrinsics.checkNotNullExpression(subscription3Month, "subscription3Month");
            bindPlan(subscriptionDetail2, subscription3Month, SubscriptionPlan.SILVER_3_MONTH);
        }
        SubscriptionDetail subscriptionDetail3 = this.yearlyPlan;
        if (subscriptionDetail3 != null) {
            ActivityLanguagesBinding activityLanguagesBinding3 = this.binding;
            if (activityLanguagesBinding3 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            MySubscriptionBox subscriptionYearly = (MySubscriptionBox) activityLanguagesBinding3.subscriptionYearly;
            KotlinIntrinsics.checkNotNullExpression(subscriptionYearly, "subscriptionYearly");
            bindPlan(subscriptionDetail3, subscriptionYearly, SubscriptionPlan.SILVER_YEARLY);
        }
        SubscriptionDetail subscriptionDetail4 = this.lifetimePlan;
        if (subscriptionDetail4 != null) {
            ActivityLanguagesBinding activityLanguagesBinding4 = this.binding;
            if (activityLanguagesBinding4 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            MySubscriptionBox subscriptionLifetime = (MySubscriptionBox) activityLanguagesBinding4.subscriptionLifetime;
            KotlinIntrinsics.checkNotNullExpression(subscriptionLifetime, "subscriptionLifetime");
            bindPlan(subscriptionDetail4, subscriptionLifetime, SubscriptionPlan.SILVER_LIFETIME);
        }
        refreshBoxes();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        MySubscriptionBox mySubscriptionBox = null;
        // Inflates the layout and looks up the four boxes in order; the first one missing aborts
        // with its resource name.
        View viewInflate = inflater.inflate(2131558522, viewGroup, false);
        // i holds the ID to report: it starts at the first box's ID and moves to each later ID
        // whose lookup fails, so the thrown message names the missing view.
        int i = 2131362752;
        MySubscriptionBox mySubscriptionBox2 = (MySubscriptionBox) ViewFinder.findChildViewById(2131362752, viewInflate);
        if (mySubscriptionBox2 != null) {
            MySubscriptionBox mySubscriptionBox3 = (MySubscriptionBox) ViewFinder.findChildViewById(2131362753, viewInflate);
            if (mySubscriptionBox3 != null) {
                MySubscriptionBox mySubscriptionBox4 = (MySubscriptionBox) ViewFinder.findChildViewById(2131362754, viewInflate);
                if (mySubscriptionBox4 != null) {
                    i = 2131362755;
                    mySubscriptionBox = (MySubscriptionBox) ViewFinder.findChildViewById(2131362755, viewInflate);
                    if (mySubscriptionBox != null) {
                        // The root is cast to LinearLayout, so the layout's root view must be one.
                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                        binding = new ActivityLanguagesBinding(linearLayout, mySubscriptionBox2, mySubscriptionBox3, mySubscriptionBox4, mySubscriptionBox);
                        return linearLayout;
                    }
                } else {
                    i = 2131362754;
                }
            } else {
                i = 2131362753;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Unregistering here pairs with registration in onResume, so broadcasts reach the fragment
        // only while it is resumed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.loadedReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.purchaseUpdateReceiver);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Boxes are rebound before the receivers are registered, so details stored while paused
        // show at once; later loads arrive through loadedReceiver.
        updatePlans();
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.loadedReceiver, new IntentFilter("net.wellania.wifi.speedtest.SubscriptionsLoaded"));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.purchaseUpdateReceiver, new IntentFilter("net.wellania.wifi.speedtest.SubscriptionsPurchaseListUpdated"));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ActivityLanguagesBinding activityLanguagesBinding = this.binding;
        if (activityLanguagesBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((MySubscriptionBox) activityLanguagesBinding.subscriptionMonthly).setOnSelectedListener(new SilverPlanSelectListener(this, 0));
        ActivityLanguagesBinding activityLanguagesBinding2 = this.binding;
        if (activityLanguagesBinding2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        VersionListener versionListener = new VersionListener(this, 18);
        MySubscriptionBox mySubscriptionBox = (MySubscriptionBox) activityLanguagesBinding2.subscription3Month;
        mySubscriptionBox.setOnSelectedListener(versionListener);
        ActivityLanguagesBinding activityLanguagesBinding3 = this.binding;
        if (activityLanguagesBinding3 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ProductQuery productQuery = new ProductQuery(this, 18);
        MySubscriptionBox mySubscriptionBox2 = (MySubscriptionBox) activityLanguagesBinding3.subscriptionYearly;
        mySubscriptionBox2.setOnSelectedListener(productQuery);
        ActivityLanguagesBinding activityLanguagesBinding4 = this.binding;
        if (activityLanguagesBinding4 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        SilverPlanSelectListener silverPlanSelectListener = new SilverPlanSelectListener(this, 1);
        MySubscriptionBox mySubscriptionBox3 = (MySubscriptionBox) activityLanguagesBinding4.subscriptionLifetime;
        mySubscriptionBox3.setOnSelectedListener(silverPlanSelectListener);
    }

    /**
     * Builds the two receivers with variants 0 and 1; they become active only once onResume
     * registers them.
     */
    public SilverSubscriptionsFragment(PlanSelectListener planSelectListener) {
        this.listener = planSelectListener;
        SubscriptionPlan defaultPlan = SubscriptionPlan.GOLD_1_MONTH;
        this.loadedReceiver = new SubscriptionsReceiver(this, 0);
        this.purchaseUpdateReceiver = new SubscriptionsReceiver(this, 1);
    }
}
