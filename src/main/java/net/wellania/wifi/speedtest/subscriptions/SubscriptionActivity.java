/*
 * Sells silver and gold plans through Google Play Billing on a screen that pages between two plan
 * fragments. onCreate binds the views, wires listeners, builds the BillingClient and calls
 * startBilling. Each ProductDetails that arrives goes through onProductDetailsLoaded, which keeps
 * one SubscriptionDetail per plan in the eight plan fields and forwards it to the matching
 * fragment. The selected subscriptionType and those fields decide whether the purchase button is
 * enabled, how updatePlanUi labels it, and which offer launchPurchaseFlow buys. binding and both
 * fragments must be set, as onCreate does, before the static helpers run.
 */
package net.wellania.wifi.speedtest.subscriptions;

import runtime.KotlinIntrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.SettingsBinding;

import app.model.SubscriptionPlan;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import views.ViewFinder;

import app.subscription.billing.BillingCallbacks;
import app.subscription.billing.DelayedRefreshCoroutineKt;
import app.subscription.billing.PurchaseCheckCoroutineKt;
import app.subscription.billing.PurchaseProcessorKt;
import app.subscription.billing.SubscriptionClickListener;
import app.subscription.billing.TabSelectedListener;

import app.subscriptions.ui.SilverSubscriptionsFragment;
import app.subscriptions.ui.SubscriptionsFragment;

import app.subscription.SubscriptionSaveItem;
import app.subscription.SubscriptionDetail;
import app.subscription.SubscriptionOfferDetail;
import app.subscription.SubscriptionUIItem;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.SubscriptionTab;

import util.AppUtils;

import app.base.ThemedActivity;

import callbacks.ActivityHolder;
import app.billing.SingletonProvider;
import app.billing.SubscriptionHelper;
import app.billing.SubscriptionUtils;
import app.speedtest.helpers.AnalyticsLogger;
import connection.BoundaryHolder;
import adapters.SubscriptionPagerAdapter;
import com.google.android.material.tabs.TabLayoutMediator;

import static app.model.SubscriptionPlan.GOLD_1_MONTH;
import static app.model.SubscriptionPlan.GOLD_3_MONTH;
import static app.model.SubscriptionPlan.GOLD_LIFETIME;
import static app.model.SubscriptionPlan.GOLD_YEARLY;
import static app.model.SubscriptionPlan.SILVER_1_MONTH;
import static app.model.SubscriptionPlan.SILVER_3_MONTH;
import static app.model.SubscriptionPlan.SILVER_LIFETIME;
import static app.model.SubscriptionPlan.SILVER_YEARLY;

/**
 * Keeps all screen state in public fields. The static helpers take the activity as their first
 * argument and read and write these fields directly instead of passing values around.
 */
public final class SubscriptionActivity extends ThemedActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Built in onCreate just before the connection starts and null before that. launchPurchaseFlow
     * and startBilling both check it for null before use.
     */
    public BillingClient billingClient;
    /**
     * Holds the "from" intent extra, or "" when the extra is missing. Only a non-empty value is
     * sent to analytics in onCreate.
     */
    public String openFrom;
    /**
     * The plan the user has selected, starting at SILVER_1_MONTH. launchPurchaseFlow,
     * isPlanAvailable and updateButtonState all key off this value.
     */
    public SubscriptionPlan subscriptionType;
    /**
     * Set once in onCreate after every required view is found. Each method reads it through a null
     * check that raises the Kotlin uninitialized-property error named "binding".
     */
    public SettingsBinding binding;
    /**
     * Silver fragment created in onCreate. onProductDetailsLoaded hands it the silver recurring
     * and lifetime details through storePlan and reports "fragmentSubscriptionProLite" when it is
     * unset.
     */
    public SilverSubscriptionsFragment liteFragment;
    /**
     * Gold counterpart of liteFragment, fed through setSubscriptionDetail. When it is unset, the
     * error is reported as "fragmentSubscriptionProPlus".
     */
    public SubscriptionsFragment proFragment;
    public SubscriptionUIItem pageState;
    /**
     * Each plan field from here down stays null until its product's details arrive. A null field
     * disables the purchase button in updateButtonState and makes launchPurchaseFlow do nothing
     * for that plan.
     */
    public SubscriptionDetail goldMonthlyPlan;
    public SubscriptionDetail silverMonthlyPlan;
    public SubscriptionDetail goldQuarterlyPlan;
    public SubscriptionDetail silverQuarterlyPlan;
    public SubscriptionDetail goldYearlyPlan;
    public SubscriptionDetail silverYearlyPlan;
    public SubscriptionDetail goldLifetimePlan;
    public SubscriptionDetail silverLifetimePlan;
    /**
     * Single holder built from this activity with tag 14 and passed to both fragment constructors
     * in onCreate.
     */
    public final ActivityHolder billingCallbacks;

    public SubscriptionActivity() {
        this.openFrom = "";
        this.subscriptionType = SubscriptionPlan.SILVER_1_MONTH;
        // The field is final, so it is created here, before onCreate builds the fragments that
        // take it.
        this.billingCallbacks = new ActivityHolder((Object) this, 14);
    }

    /**
     * Builds and launches the Play billing flow for subscriptionType. It looks up the plan's
     * detail, chooses an offer token, and scans the given purchases, which it only reads, for an
     * owned recurring plan to replace. The flow then starts with update parameters only when such
     * a plan is found.
     */
    public static final void launchPurchaseFlow(final SubscriptionActivity subscriptionActivity, final List<? extends Purchase> list) {
        // A plan whose details have not arrived maps to null, so get returns null just as for a
        // missing key. In both cases the whole method is skipped.
        final SubscriptionDetail subscriptionDetail = (SubscriptionDetail) MapsKt.mapOf(new Pair<SubscriptionPlan, SubscriptionDetail>(GOLD_1_MONTH, subscriptionActivity.goldMonthlyPlan), new Pair<SubscriptionPlan, SubscriptionDetail>(GOLD_3_MONTH, subscriptionActivity.goldQuarterlyPlan), new Pair<SubscriptionPlan, SubscriptionDetail>(GOLD_YEARLY, subscriptionActivity.goldYearlyPlan), new Pair<SubscriptionPlan, SubscriptionDetail>(GOLD_LIFETIME, subscriptionActivity.goldLifetimePlan), new Pair<SubscriptionPlan, SubscriptionDetail>(SILVER_1_MONTH, subscriptionActivity.silverMonthlyPlan), new Pair<SubscriptionPlan, SubscriptionDetail>(SILVER_3_MONTH, subscriptionActivity.silverQuarterlyPlan), new Pair<SubscriptionPlan, SubscriptionDetail>(SILVER_YEARLY, subscriptionActivity.silverYearlyPlan), new Pair<SubscriptionPlan, SubscriptionDetail>(SILVER_LIFETIME, subscriptionActivity.silverLifetimePlan)).get(subscriptionActivity.subscriptionType);
        if (subscriptionDetail != null) {
            // The product details are always set. Whether an offer token is added depends on the
            // checks below.
            final BillingFlowParams.ProductDetailsParams.Builder setter = BillingFlowParams.ProductDetailsParams.newBuilder();
            final ProductDetails productDetails2 = subscriptionDetail.productDetails;
            setter.setProductDetails(productDetails2);
            // A product that has one-time purchase details gets that offer token first. A non-null
            // recurring token chosen below replaces it.
            if (productDetails2.getOneTimePurchaseOfferDetails() != null) {
                productDetails2.getOneTimePurchaseOfferDetails().getClass();
                final String baseToken = productDetails2.getOneTimePurchaseOfferDetails().getOfferToken();
                if (baseToken != null) {
                    setter.setOfferToken(baseToken);
                }
            }
            String offerIdToken;
            // Offer precedence is introductory offer, then free trial, then the detail's base
            // token, then none. The first two need isPlanAvailable, which is false for both
            // lifetime plans. Example: with goldYearlyPlan loaded but goldMonthlyPlan still null,
            // GOLD_YEARLY skips both offers and falls back to productBaseToken.
            if (subscriptionDetail.introductoryOffer != null && subscriptionActivity.isPlanAvailable()) {
                final SubscriptionOfferDetail introductoryOffer = subscriptionDetail.introductoryOffer;
                KotlinIntrinsics.checkNotNull(introductoryOffer);
                offerIdToken = introductoryOffer.offerIdToken;
            }
            else if (subscriptionDetail.freeTrialOffer != null && subscriptionActivity.isPlanAvailable()) {
                final SubscriptionOfferDetail freeTrialOffer = subscriptionDetail.freeTrialOffer;
                KotlinIntrinsics.checkNotNull(freeTrialOffer);
                offerIdToken = freeTrialOffer.offerIdToken;
            }
            else if (subscriptionDetail.productBaseToken.length() > 0) {
                offerIdToken = subscriptionDetail.productBaseToken;
            }
            else {
                offerIdToken = null;
            }
            BillingFlowParams.ProductDetailsParams text;
            // A non-null token is applied only when it is non-empty. An empty introductory or
            // free-trial token raises IllegalArgumentException here instead of reaching the
            // billing library.
            if (offerIdToken != null) {
                if (TextUtils.isEmpty(offerIdToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                setter.setOfferToken(offerIdToken);
                text = setter.build();
            }
            else {
                text = setter.build();
            }
            final BillingFlowParams.ProductDetailsParams productParams = text;
            final List<BillingFlowParams.ProductDetailsParams> listOfSingle = CollectionsKt.listOf(productParams);
            // Maps the recurring product IDs to their plans. The lifetime IDs are left out, so
            // they can never be chosen as the purchase to replace.
            final Map<String, SubscriptionPlan> pairsToMap = MapsKt.mapOf(new Pair<String, SubscriptionPlan>("gold_monthly", GOLD_1_MONTH), new Pair<String, SubscriptionPlan>("gold_quarterly", GOLD_3_MONTH), new Pair<String, SubscriptionPlan>("gold_yearly", GOLD_YEARLY), new Pair<String, SubscriptionPlan>("silver_monthly", SILVER_1_MONTH), new Pair<String, SubscriptionPlan>("silver_quarterly", SILVER_3_MONTH), new Pair<String, SubscriptionPlan>("silver_yearly", SILVER_YEARLY));
            final Set<String> lifetimeProducts = SetsKt.setOf(new String[] { "silver_lifetime", "gold_lifetime" });
            String findMatchingOldSkuToken;
            // Buying a lifetime plan never replaces anything, so the owned-purchase scan runs only
            // for recurring selections.
            if (!CollectionsKt.listOf(new SubscriptionPlan[] { SILVER_LIFETIME, GOLD_LIFETIME }).contains(subscriptionActivity.subscriptionType)) {
                // Every product of every purchase is checked, and each match overwrites the token,
                // so the last qualifying purchase in list order wins. Example: owning
                // silver_monthly and selecting GOLD_YEARLY maps it to SILVER_1_MONTH, which
                // qualifies, so its token is used. Selecting SILVER_1_MONTH instead leaves the
                // token null and makes a fresh purchase.
                final Iterator<? extends Purchase> iterator = list.iterator();
                findMatchingOldSkuToken = null;
                while (iterator.hasNext()) {
                    final Purchase purchase = iterator.next();
                    final List<String> products = purchase.getProducts();
                    final int size = products.size();
                    int n = 0;
                    while (n < size) {
                        final Object item = products.get(n);
                        ++n;
                        final String next = (String) item;
                        // Lifetime IDs are skipped before the lookup, though pairsToMap would also
                        // return null for them.
                        if (lifetimeProducts.contains(next)) {
                            continue;
                        }
                        // Any ID that is not one of the six recurring products maps to null and is
                        // ignored.
                        final SubscriptionPlan subscriptionPlan = (SubscriptionPlan) pairsToMap.get(next);
                        if (subscriptionPlan == null) {
                            continue;
                        }
                        // An owned plan other than the lifetime ones and the selected one is the one to replace
                        if (CollectionsKt.minus(CollectionsKt.minus(CollectionsKt.minus(Arrays.asList(SubscriptionPlan.values()), SILVER_LIFETIME), GOLD_LIFETIME), subscriptionActivity.subscriptionType).contains(subscriptionPlan)) {
                            findMatchingOldSkuToken = purchase.getPurchaseToken();
                        }
                    }
                }
            }
            else {
                findMatchingOldSkuToken = null;
            }
            BillingFlowParams.SubscriptionUpdateParams.Builder updateParams = null;
            // Mutable copy of the single-entry product list that is handed to the flow builder.
            final ArrayList<BillingFlowParams.ProductDetailsParams> mutableList = new ArrayList<>(listOfSingle);
            // An empty purchase token is treated like no owned plan, so no update parameters are
            // built.
            if (findMatchingOldSkuToken != null && findMatchingOldSkuToken.length() != 0) {
                // The update parameters carry the old purchase token and replacement mode 1. They
                // turn the launch into a change from the owned plan to the selected one.
                updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                updateParams.setOldPurchaseToken(findMatchingOldSkuToken);
                updateParams.setSubscriptionReplacementMode(1);
            }
            // The flag is raised whenever a detail was found and before the client null check. It
            // is therefore set even when no flow is launched.
            MyApp.isInterstitialBlocked = true;
            final BillingClient billingClient = subscriptionActivity.billingClient;
            if (billingClient != null) {
                // A fresh purchase carries no update parameters.
                final BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder();
                flowParams.setProductDetailsParamsList(mutableList);
                if (updateParams != null) {
                    flowParams.setSubscriptionUpdateParams(updateParams.build());
                }
                // The returned result is not checked. The purchase outcome arrives through the
                // purchases listener that onCreate registers on the client.
                billingClient.launchBillingFlow(subscriptionActivity, flowParams.build());
            }
        }
    }

    /**
     * Routes one ProductDetails by its product ID. The six recurring products are expanded into
     * SubscriptionDetail entries, keeping those whose base plan name matches a fixed name, while
     * the two lifetime products are converted directly. The result goes into the plan field and to
     * the gold or silver fragment. Other IDs are ignored, and calls may come in any order because
     * each touches only its own field.
     */
    public static final void onProductDetailsLoaded(final SubscriptionActivity subscriptionActivity, final ProductDetails obj) {
        final SingletonProvider helperCompanion = SubscriptionHelper.providers;
        if (Intrinsics.areEqual(obj.getProductId(), "gold_monthly")) {
            helperCompanion.getClass();
            // Each entry whose base plan name matches is stored and forwarded. If several match,
            // each is forwarded and the last one stays in the field; if none match, the field
            // keeps its earlier value.
            final ArrayList b = SubscriptionHelper.buildSubscriptionList(subscriptionActivity, obj);
            final int size = b.size();
            int n = 0;
            while (n < size) {
                final Object index = b.get(n);
                ++n;
                final SubscriptionDetail subscriptionDetail = (SubscriptionDetail)index;
                if (subscriptionDetail.basePlanName.equals("monthly-gold-base-plan")) {
                    // The field is assigned before the fragment check. Even when proFragment is
                    // unset and the error is raised, goldMonthlyPlan already holds the new detail.
                    subscriptionActivity.goldMonthlyPlan = subscriptionDetail;
                    final SubscriptionsFragment proFragment = subscriptionActivity.proFragment;
                    if (proFragment == null) {
                        KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProPlus");
                        throw null;
                    }
                    proFragment.setSubscriptionDetail(subscriptionDetail, GOLD_1_MONTH);
                }
            }
        }
        else {
            // Each recurring branch below repeats the gold_monthly pattern with its own product
            // ID, base plan name, field and plan. Gold products go to proFragment and silver
            // products go to liteFragment.
            final String c = obj.getProductId();
            if (KotlinIntrinsics.areEqual(c, "gold_quarterly")) {
                helperCompanion.getClass();
                final ArrayList b2 = SubscriptionHelper.buildSubscriptionList(subscriptionActivity, obj);
                final int size2 = b2.size();
                int n2 = 0;
                while (n2 < size2) {
                    final Object index2 = b2.get(n2);
                    ++n2;
                    final SubscriptionDetail subscriptionDetail2 = (SubscriptionDetail)index2;
                    if (subscriptionDetail2.basePlanName.equals("quarterly-gold-base-plan-1")) {
                        subscriptionActivity.goldQuarterlyPlan = subscriptionDetail2;
                        final SubscriptionsFragment proFragment2 = subscriptionActivity.proFragment;
                        if (proFragment2 != null) {
                            proFragment2.setSubscriptionDetail(subscriptionDetail2, GOLD_3_MONTH);
                        }
                        else {
                            KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProPlus");
                            throw null;
                        }
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "gold_yearly")) {
                helperCompanion.getClass();
                final ArrayList b3 = SubscriptionHelper.buildSubscriptionList(subscriptionActivity, obj);
                final int size3 = b3.size();
                int n3 = 0;
                while (n3 < size3) {
                    final Object index3 = b3.get(n3);
                    ++n3;
                    final SubscriptionDetail subscriptionDetail3 = (SubscriptionDetail)index3;
                    if (subscriptionDetail3.basePlanName.equals("yearly-gold-base-plan")) {
                        subscriptionActivity.goldYearlyPlan = subscriptionDetail3;
                        final SubscriptionsFragment proFragment3 = subscriptionActivity.proFragment;
                        if (proFragment3 != null) {
                            proFragment3.setSubscriptionDetail(subscriptionDetail3, GOLD_YEARLY);
                        }
                        else {
                            KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProPlus");
                            throw null;
                        }
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "silver_monthly")) {
                helperCompanion.getClass();
                final ArrayList b4 = SubscriptionHelper.buildSubscriptionList(subscriptionActivity, obj);
                final int size4 = b4.size();
                int n4 = 0;
                while (n4 < size4) {
                    final Object index4 = b4.get(n4);
                    ++n4;
                    final SubscriptionDetail subscriptionDetail4 = (SubscriptionDetail)index4;
                    if (subscriptionDetail4.basePlanName.equals("monthly-silver-base-plan")) {
                        subscriptionActivity.silverMonthlyPlan = subscriptionDetail4;
                        final SilverSubscriptionsFragment liteFragment = subscriptionActivity.liteFragment;
                        if (liteFragment != null) {
                            // Silver details reach their fragment through storePlan rather than
                            // setSubscriptionDetail.
                            liteFragment.storePlan(subscriptionDetail4, SILVER_1_MONTH);
                        }
                        else {
                            KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProLite");
                            throw null;
                        }
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "silver_quarterly")) {
                helperCompanion.getClass();
                final ArrayList b5 = SubscriptionHelper.buildSubscriptionList(subscriptionActivity, obj);
                final int size5 = b5.size();
                int n5 = 0;
                while (n5 < size5) {
                    final Object index5 = b5.get(n5);
                    ++n5;
                    final SubscriptionDetail subscriptionDetail5 = (SubscriptionDetail)index5;
                    if (subscriptionDetail5.basePlanName.equals("quarterly-silver-base-plan")) {
                        subscriptionActivity.silverQuarterlyPlan = subscriptionDetail5;
                        final SilverSubscriptionsFragment liteFragment2 = subscriptionActivity.liteFragment;
                        if (liteFragment2 != null) {
                            liteFragment2.storePlan(subscriptionDetail5, SILVER_3_MONTH);
                        }
                        else {
                            KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProLite");
                            throw null;
                        }
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "silver_yearly")) {
                helperCompanion.getClass();
                final ArrayList b6 = SubscriptionHelper.buildSubscriptionList(subscriptionActivity, obj);
                final int size6 = b6.size();
                int n6 = 0;
                while (n6 < size6) {
                    final Object index6 = b6.get(n6);
                    ++n6;
                    final SubscriptionDetail subscriptionDetail6 = (SubscriptionDetail)index6;
                    if (subscriptionDetail6.basePlanName.equals("yearly-silver-base-plan")) {
                        subscriptionActivity.silverYearlyPlan = subscriptionDetail6;
                        final SilverSubscriptionsFragment liteFragment3 = subscriptionActivity.liteFragment;
                        if (liteFragment3 != null) {
                            liteFragment3.storePlan(subscriptionDetail6, SILVER_YEARLY);
                        }
                        else {
                            KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProLite");
                            throw null;
                        }
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "gold_lifetime")) {
                helperCompanion.getClass();
                // Lifetime products are not expanded into base plans. toSubscriptionInfo builds a
                // single detail or returns null.
                final SubscriptionDetail a = SubscriptionHelper.toSubscriptionInfo(obj);
                // The result is stored even when it is null, so a later null clears a lifetime
                // detail loaded earlier and disables its button. The fragment is told only about
                // non-null results.
                subscriptionActivity.goldLifetimePlan = a;
                if (a != null) {
                    final SubscriptionsFragment proFragment4 = subscriptionActivity.proFragment;
                    if (proFragment4 != null) {
                        proFragment4.setSubscriptionDetail(a, GOLD_LIFETIME);
                    }
                    else {
                        KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProPlus");
                        throw null;
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "silver_lifetime")) {
                helperCompanion.getClass();
                final SubscriptionDetail a2 = SubscriptionHelper.toSubscriptionInfo(obj);
                subscriptionActivity.silverLifetimePlan = a2;
                if (a2 != null) {
                    final SilverSubscriptionsFragment liteFragment4 = subscriptionActivity.liteFragment;
                    if (liteFragment4 != null) {
                        liteFragment4.storePlan(a2, SILVER_LIFETIME);
                    }
                    else {
                        KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProLite");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Renders the purchase button for subscriptionPlan from uiItem and the saved purchases. The
     * checks run in a fixed order and the first match wins: already owned, blocked by a lifetime
     * purchase, no price data, introductory offer, crossed-out price, plain price.
     * updateButtonState sets the enabled state first, and later steps only ever turn it off.
     */
    public static final void updatePlanUi(final SubscriptionActivity subscriptionActivity, final SubscriptionUIItem uiItem, final SubscriptionPlan subscriptionPlan) {
        // Enables the button exactly when the stored subscriptionType has a loaded detail. The
        // owned and lifetime branches below may then disable it again.
        subscriptionActivity.updateButtonState(subscriptionActivity.subscriptionType);
        final SubscriptionUtils.Companion utilsCompanion = SubscriptionUtils.Companion;
        utilsCompanion.getClass();
        KotlinIntrinsics.checkNotNullParameter(subscriptionPlan, "subscriptionType");
        // Owned product IDs come from the purchases saved on the device and are collected into a
        // set for lookup.
        final ArrayList ownedProducts = AppUtils.getSavedPurchases(subscriptionActivity);
        final ArrayList<String> ownedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownedProducts, 10));
        final int size = ownedProducts.size();
        int n = 0;
        while (n < size) {
            final Object item = ownedProducts.get(n);
            ++n;
            ownedIds.add(((SubscriptionSaveItem) item).productId);
        }
        final Set ownedIdSet = CollectionsKt.toSet(ownedIds);
        String productId;
        // These switches assume ordinals 0 to 3 are the gold monthly, quarterly, yearly and
        // lifetime plans, and 4 to 7 the silver ones in the same order. Reordering
        // SubscriptionPlan would pair plans with the wrong product IDs, suffixes and labels.
        switch (subscriptionPlan.ordinal()) {
            case 0:
                productId = "gold_monthly";
                break;
            case 1:
                productId = "gold_quarterly";
                break;
            case 2:
                productId = "gold_yearly";
                break;
            case 3:
                productId = "gold_lifetime";
                break;
            case 4:
                productId = "silver_monthly";
                break;
            case 5:
                productId = "silver_quarterly";
                break;
            case 6:
                productId = "silver_yearly";
                break;
            case 7:
                productId = "silver_lifetime";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Owning exactly this product disables the button, shows a single title, hides the
        // subtitle and old price, and ends the method. Visibility 8 is View.GONE and 0 is
        // View.VISIBLE.
        if (ownedIdSet.contains(productId)) {
            final SettingsBinding binding = subscriptionActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            binding.buttonTitleText.setText(ContextCompat.getString(subscriptionActivity, 2131952142));
            binding.buttonSubtitleText.setVisibility(8);
            binding.oldPriceLayout.setVisibility(8);
            binding.purchaseButton.setEnabled(false);
            return;
        }
        utilsCompanion.getClass();
        // The saved purchases are read again for the lifetime check.
        final ArrayList ownedProducts2 = AppUtils.getSavedPurchases(subscriptionActivity);
        final ArrayList<String> ownedIds2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownedProducts2, 10));
        final int size2 = ownedProducts2.size();
        int n2 = 0;
        while (n2 < size2) {
            final Object item = ownedProducts2.get(n2);
            ++n2;
            ownedIds2.add(((SubscriptionSaveItem) item).productId);
        }
        final Set ownedIdSet2 = CollectionsKt.toSet(ownedIds2);
        boolean ownsLifetime;
        // A gold lifetime purchase blocks every plan, while a silver lifetime purchase blocks only
        // silver plans. Example: owning silver_lifetime and selecting GOLD_YEARLY passes on, but
        // selecting SILVER_YEARLY disables the button.
        switch (subscriptionPlan.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                ownsLifetime = ownedIdSet2.contains("gold_lifetime");
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                ownsLifetime = ownedIdSet2.contains("silver_lifetime") || ownedIdSet2.contains("gold_lifetime");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ownsLifetime) {
            final SettingsBinding binding = subscriptionActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            // A blocked plan keeps its subtitle visible with an explanatory string and hides the
            // old price.
            binding.buttonTitleText.setText(ContextCompat.getString(subscriptionActivity, 2131951953));
            binding.buttonSubtitleText.setText(ContextCompat.getString(subscriptionActivity, 2131951954));
            binding.buttonSubtitleText.setVisibility(0);
            binding.oldPriceLayout.setVisibility(8);
            binding.purchaseButton.setEnabled(false);
            return;
        }
        // Without price data the button gets a placeholder title. Its enabled state stays as
        // updateButtonState set it, and the discount layout is not touched.
        if (uiItem == null) {
            final SettingsBinding binding = subscriptionActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            binding.buttonTitleText.setText(ContextCompat.getString(subscriptionActivity, 2131952360));
            binding.buttonSubtitleText.setVisibility(8);
            binding.oldPriceLayout.setVisibility(8);
            return;
        }
        // The period text appended to prices is shared by the gold and silver plan of the same
        // length. For example, SILVER_3_MONTH (ordinal 5) gives "/3 mo".
        String periodSuffix;
        switch (subscriptionPlan.ordinal()) {
            case 0:
            case 4:
                periodSuffix = "/mo";
                break;
            case 1:
            case 5:
                periodSuffix = "/3 mo";
                break;
            case 2:
            case 6:
                periodSuffix = "/Year";
                break;
            case 3:
            case 7:
                periodSuffix = "/Lifetime";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Takes a localised period description from string resources, paired the same way as the
        // suffix.
        String periodLabel;
        switch (subscriptionPlan.ordinal()) {
            case 0:
            case 4:
                periodLabel = ContextCompat.getString(subscriptionActivity, 2131951884);
                break;
            case 1:
            case 5:
                periodLabel = ContextCompat.getString(subscriptionActivity, 2131951885);
                break;
            case 2:
            case 6:
                periodLabel = ContextCompat.getString(subscriptionActivity, 2131951883);
                break;
            case 3:
            case 7:
                periodLabel = ContextCompat.getString(subscriptionActivity, 2131951886);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        KotlinIntrinsics.checkNotNull(periodLabel);
        final String introOffer = uiItem.freeTrial;
        // A free-trial text counts as an offer only when it is non-null and non-empty.
        final boolean noIntroOffer = introOffer == null || introOffer.length() == 0;
        final String discountLabel = uiItem.offPercentage;
        final String originalPrice = uiItem.cutPrice;
        final String price = uiItem.price;
        // Offers are shown only when isPlanAvailable holds. That is false for lifetime plans, so a
        // lifetime plan always ends in the plain-price branch at the bottom.
        if (!noIntroOffer && subscriptionActivity.isPlanAvailable()) {
            final SettingsBinding binding = subscriptionActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            binding.buttonTitleText.setText(ContextCompat.getString(subscriptionActivity, 2131952352));
            binding.buttonSubtitleText.setVisibility(0);
            // The subtitle joins price, suffix and period label. For example, a price of "4.99" on
            // SILVER_1_MONTH gives "4.99/mo " followed by the label.
            binding.buttonSubtitleText.setText(price + periodSuffix + " " + periodLabel);
            binding.oldPriceLayout.setVisibility(0);
            binding.oldPriceText.setText(originalPrice + periodSuffix);
            ((LinearLayout) binding.discountLayout).setVisibility(0);
            // A missing discount label shows as an empty string; the discount layout stays
            // visible.
            binding.discountText.setText(discountLabel != null ? discountLabel : "");
            return;
        }
        // A crossed-out price without an offer still shows the old price and discount, but moves
        // the price into the title.
        if (originalPrice != null && subscriptionActivity.isPlanAvailable()) {
            final SettingsBinding binding = subscriptionActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            binding.buttonTitleText.setText(ContextCompat.getString(subscriptionActivity, 2131951829) + " " + price + periodSuffix);
            binding.buttonSubtitleText.setVisibility(0);
            binding.buttonSubtitleText.setText(periodLabel);
            binding.oldPriceLayout.setVisibility(0);
            // originalPrice is non-null here because the branch condition checked it.
            binding.oldPriceText.setText(originalPrice.concat(periodSuffix));
            ((LinearLayout) binding.discountLayout).setVisibility(0);
            binding.discountText.setText(discountLabel != null ? discountLabel : "");
            return;
        }
        // The plain-price branch shows only the title, with subtitle, old price and discount all
        // hidden.
        final SettingsBinding binding = subscriptionActivity.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        binding.buttonTitleText.setText(ContextCompat.getString(subscriptionActivity, 2131951829) + " " + price + periodSuffix);
        binding.buttonSubtitleText.setVisibility(8);
        binding.oldPriceLayout.setVisibility(8);
        ((LinearLayout) binding.discountLayout).setVisibility(8);
    }

    /**
     * Clears every cached entitlement before reprocessing. It resets the static gold and premium
     * flags, wipes the "SubscriptionUtils" preferences file, and then runs processPurchases over
     * the given purchases on the IO dispatcher. The boolean is passed to processPurchases
     * unchanged.
     */
    public static final void resetPrefsAndSync(final SubscriptionActivity subscriptionActivity, final List<? extends Purchase> list, final boolean b) {
        HomeActivity.isGoldUser = false;
        HomeActivity.isPremiumUser = false;
        final SharedPreferences sharedPreferences = subscriptionActivity.getSharedPreferences("SubscriptionUtils", 0);
        KotlinIntrinsics.checkNotNull(sharedPreferences);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // reads made after this call see the cleared values.
        edit.clear();
        edit.apply();
        // The coroutine uses a standalone scope rather than the activity's lifecycle scope, so it
        // keeps running if the activity finishes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurchaseProcessorKt.processPurchases(list, subscriptionActivity, b, continuation));
    }

    /**
     * Only a client that exists and is not yet ready gets startConnection with a BoundaryHolder. A
     * null client or one already ready sends control to delayedRefreshCoroutine on the IO
     * dispatcher instead. At the end of onCreate the newly built client is not ready yet, so that
     * call connects.
     */
    public final void startBilling() {
        final BillingClient billingClient = this.billingClient;
        if (!(billingClient != null && !billingClient.isReady())) {
            final CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DelayedRefreshCoroutineKt.delayedRefreshCoroutine(this, continuation));
        }
        else {
            try {
                final BillingClient billingClient2 = this.billingClient;
                if (billingClient2 != null) {
                    billingClient2.startConnection(new BoundaryHolder(this, 14));
                }
            }
            catch (Exception ex) {
                // Exceptions from startConnection are printed and swallowed, so the screen stays
                // open without a connection.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs purchaseCheckCoroutine in the lifecycle scope, so it is cancelled when the activity is
     * destroyed.
     */
    public final void collectState() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurchaseCheckCoroutineKt.purchaseCheckCoroutine(this, continuation));
    }

    /**
     * Returns true only for a recurring plan whose tier's monthly, quarterly and yearly details
     * pass SubscriptionUtils.hasAllDetails. Both lifetime plans always give false. It gates
     * introductory and free-trial offers in both the purchase flow and the button text.
     */
    public final boolean isPlanAvailable() {
        final boolean silverSelected = SetsKt.setOf(new SubscriptionPlan[] { SILVER_1_MONTH, SILVER_3_MONTH, SILVER_YEARLY }).contains(this.subscriptionType);
        final SubscriptionUtils.Companion utilsCompanion = SubscriptionUtils.Companion;
        if (silverSelected) {
            utilsCompanion.getClass();
            return SubscriptionUtils.hasAllDetails(this.silverMonthlyPlan, this.silverQuarterlyPlan, this.silverYearlyPlan);
        }
        if (SetsKt.setOf(new SubscriptionPlan[] { GOLD_1_MONTH, GOLD_3_MONTH, GOLD_YEARLY }).contains(this.subscriptionType)) {
            utilsCompanion.getClass();
            return SubscriptionUtils.hasAllDetails(this.goldMonthlyPlan, this.goldQuarterlyPlan, this.goldYearlyPlan);
        }
        return false;
    }

    /**
     * Enables the purchase button exactly when the detail for the given plan has been loaded.
     * Example: right after onCreate all plan fields are null, so the default SILVER_1_MONTH leaves
     * the button disabled until silver_monthly details arrive.
     */
    public final void updateButtonState(final SubscriptionPlan subscriptionPlan) {
        boolean b2 = false;
        switch (subscriptionPlan.ordinal()) {
            case 0: {
                if (this.goldMonthlyPlan == null) {
                    b2 = true;
                }
                break;
            }
            case 1: {
                if (this.goldQuarterlyPlan == null) {
                    b2 = true;
                }
                break;
            }
            case 2: {
                if (this.goldYearlyPlan == null) {
                    b2 = true;
                }
                break;
            }
            case 3: {
                if (this.goldLifetimePlan == null) {
                    b2 = true;
                }
                break;
            }
            case 4: {
                if (this.silverMonthlyPlan == null) {
                    b2 = true;
                }
                break;
            }
            case 5: {
                if (this.silverQuarterlyPlan == null) {
                    b2 = true;
                }
                break;
            }
            case 6: {
                if (this.silverYearlyPlan == null) {
                    b2 = true;
                }
                break;
            }
            case 7: {
                if (this.silverLifetimePlan == null) {
                    b2 = true;
                }
                break;
            }
            default: {
                // Reached only if SubscriptionPlan has more than eight constants, since ordinals 0
                // to 7 are all covered.
                throw new NoWhenBranchMatchedException();
            }
        }
        final SettingsBinding binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        binding.purchaseButton.setEnabled(!b2);
    }

    /**
     * Inflates the layout and binds every required view. It then logs the page open, wires the
     * click, tab and pager listeners, and creates both fragments. Finally it records the visit
     * time and builds and connects the billing client. Any missing required view falls through the
     * nested checks to the NullPointerException at the end.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = this.getLayoutInflater().inflate(2131558443, null, false);
        // id always holds the view currently being looked up, so the error at the end names the
        // first view that was missing.
        int id = 2131361981;
        final LinearLayout linearLayout = (LinearLayout)ViewFinder.findChild(2131361981, inflate);
        if (linearLayout != null) {
            id = 2131362198;
            final ImageView imageView = (ImageView)ViewFinder.findChild(2131362198, inflate);
            if (imageView != null) {
                id = 2131362344;
                final LinearLayout linearLayout2 = (LinearLayout)ViewFinder.findChild(2131362344, inflate);
                if (linearLayout2 != null) {
                    id = 2131362385;
                    final LinearLayout linearLayout3 = (LinearLayout)ViewFinder.findChild(2131362385, inflate);
                    if (linearLayout3 != null) {
                        id = 2131362386;
                        final LinearLayout linearLayout4 = (LinearLayout)ViewFinder.findChild(2131362386, inflate);
                        if (linearLayout4 != null) {
                            // The root is the inflated RelativeLayout itself, and it is passed
                            // twice to the binding constructor.
                            final RelativeLayout relativeLayout = (RelativeLayout)inflate;
                            id = 2131362639;
                            final RelativeLayout relativeLayout2 = (RelativeLayout)ViewFinder.findChild(2131362639, inflate);
                            if (relativeLayout2 != null) {
                                id = 2131362641;
                                final RelativeLayout relativeLayout3 = (RelativeLayout)ViewFinder.findChild(2131362641, inflate);
                                if (relativeLayout3 != null) {
                                    id = 2131362760;
                                    // Some views are only checked for presence and are not kept in
                                    // the binding.
                                    if (((NestedScrollView)ViewFinder.findChild(2131362760, inflate)) != null) {
                                        id = 2131362768;
                                        final SubscriptionTab subscriptionTab = (SubscriptionTab)ViewFinder.findChild(2131362768, inflate);
                                        if (subscriptionTab != null) {
                                            id = 2131362850;
                                            if (((TextView)ViewFinder.findChild(2131362850, inflate)) != null) {
                                                id = 2131362862;
                                                final TextView textView = (TextView)ViewFinder.findChild(2131362862, inflate);
                                                if (textView != null) {
                                                    id = 2131362863;
                                                    final TextView textView2 = (TextView)ViewFinder.findChild(2131362863, inflate);
                                                    if (textView2 != null) {
                                                        id = 2131362864;
                                                        final TextView textView3 = (TextView)ViewFinder.findChild(2131362864, inflate);
                                                        if (textView3 != null) {
                                                            id = 2131363026;
                                                            final TextView textView4 = (TextView)ViewFinder.findChild(2131363026, inflate);
                                                            if (textView4 != null) {
                                                                id = 2131363046;
                                                                final TextView textView5 = (TextView)ViewFinder.findChild(2131363046, inflate);
                                                                if (textView5 != null) {
                                                                    id = 2131363111;
                                                                    if (((TextView)ViewFinder.findChild(2131363111, inflate)) != null) {
                                                                        id = 2131363112;
                                                                        final TextView textView6 = (TextView)ViewFinder.findChild(2131363112, inflate);
                                                                        if (textView6 != null) {
                                                                            id = 2131363114;
                                                                            final TextView textView7 = (TextView)ViewFinder.findChild(2131363114, inflate);
                                                                            if (textView7 != null) {
                                                                                id = 2131363121;
                                                                                final TextView textView8 = (TextView)ViewFinder.findChild(2131363121, inflate);
                                                                                if (textView8 != null) {
                                                                                    id = 2131363122;
                                                                                    final TextView textView9 = (TextView)ViewFinder.findChild(2131363122, inflate);
                                                                                    if (textView9 != null) {
                                                                                        id = 2131363125;
                                                                                        final TextView textView10 = (TextView)ViewFinder.findChild(2131363125, inflate);
                                                                                        if (textView10 != null) {
                                                                                            id = 2131363192;
                                                                                            final View m = ViewFinder.findChild(2131363192, inflate);
                                                                                            if (m != null) {
                                                                                                id = 2131363202;
                                                                                                final ViewPager2 viewPager2 = (ViewPager2)ViewFinder.findChild(2131363202, inflate);
                                                                                                if (viewPager2 != null) {
                                                                                                    // The binding is built only when every lookup has
                                                                                                    // succeeded.
                                                                                                    this.binding = new SettingsBinding(relativeLayout, linearLayout, imageView, linearLayout2, linearLayout3, linearLayout4, relativeLayout, relativeLayout2, relativeLayout3, subscriptionTab, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, m, viewPager2);
                                                                                                    this.setContentView((View)relativeLayout);
                                                                                                    final SettingsBinding binding = this.binding;
                                                                                                    final String s = "binding";
                                                                                                    if (binding == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    final RelativeLayout p = (RelativeLayout) binding.rootLayout;
                                                                                                    // This BillingCallbacks instance serves as the
                                                                                                    // window insets listener on the root. A separate
                                                                                                    // instance becomes the purchases listener further
                                                                                                    // down.
                                                                                                    final BillingCallbacks insetsListener = new BillingCallbacks(this);
                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(p, insetsListener);
                                                                                                    String stringExtra;
                                                                                                    // A missing extra becomes "", so openFrom is never
                                                                                                    // null.
                                                                                                    if ((stringExtra = this.getIntent().getStringExtra("from")) == null) {
                                                                                                        stringExtra = "";
                                                                                                    }
                                                                                                    this.openFrom = stringExtra;
                                                                                                    // Analytics are initialised and the event logged
                                                                                                    // only for a non-empty source. Any exception is
                                                                                                    // printed, so a logging failure cannot stop the
                                                                                                    // screen from opening.
                                                                                                    if (stringExtra.length() > 0) {
                                                                                                        try {
                                                                                                            final AnalyticsLogger instance = AnalyticsLogger.Companion.getInstance();
                                                                                                            final String s2 = this.openFrom;
                                                                                                            KotlinIntrinsics.checkNotNullParameter((Object)s2, "openFrom");
                                                                                                            instance.initAnalytics(this);
                                                                                                            final Bundle bundle2 = new Bundle();
                                                                                                            bundle2.putString("open_from", s2);
                                                                                                            final FirebaseAnalytics analytics = instance.analytics;
                                                                                                            if (analytics != null) {
                                                                                                                analytics.logEvent("subscription_page_open", bundle2);
                                                                                                            }
                                                                                                        }
                                                                                                        catch (Exception ex) {
                                                                                                            ex.printStackTrace();
                                                                                                        }
                                                                                                    }
                                                                                                    final SettingsBinding binding2 = this.binding;
                                                                                                    if (binding2 == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The click listeners share one class and differ
                                                                                                    // only by their integer tag: 0 for close, 3 for
                                                                                                    // terms, 4 for privacy, and further down 1 for
                                                                                                    // purchase and 2 for restore.
                                                                                                    binding2.closeButton.setOnClickListener((View.OnClickListener)new SubscriptionClickListener(this, 0));
                                                                                                    final SettingsBinding binding3 = this.binding;
                                                                                                    if (binding3 == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    binding3.termsText.setOnClickListener((View.OnClickListener)new SubscriptionClickListener(this, 3));
                                                                                                    final SettingsBinding binding4 = this.binding;
                                                                                                    if (binding4 == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    binding4.privacyText.setOnClickListener((View.OnClickListener)new SubscriptionClickListener(this, 4));
                                                                                                    // Both fragments get the same billingCallbacks
                                                                                                    // holder. They are created before the billing
                                                                                                    // client, so product details that arrive later
                                                                                                    // always find them set.
                                                                                                    this.liteFragment = new SilverSubscriptionsFragment(this.billingCallbacks);
                                                                                                    final SubscriptionsFragment proFragment = new SubscriptionsFragment(this.billingCallbacks);
                                                                                                    this.proFragment = proFragment;
                                                                                                    final SilverSubscriptionsFragment liteFragment = this.liteFragment;
                                                                                                    if (liteFragment == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProLite");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The adapter receives the silver fragment first and
                                                                                                    // the gold fragment second.
                                                                                                    final SubscriptionPagerAdapter subscriptionPagerAdapter = new SubscriptionPagerAdapter(this, liteFragment, proFragment);
                                                                                                    final SettingsBinding binding5 = this.binding;
                                                                                                    if (binding5 == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((ViewPager2)binding5.viewPager).setAdapter(subscriptionPagerAdapter);
                                                                                                    final SettingsBinding binding6 = this.binding;
                                                                                                    if (binding6 == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    final TabLayout subscriptionTab2 = (SubscriptionTab)binding6.subscriptionTab;
                                                                                                    final ViewPager2 viewPager3 = (ViewPager2)binding6.viewPager;
                                                                                                    // The configuration callback leaves each tab
                                                                                                    // untouched, so the mediator adds no text or icon to
                                                                                                    // it.
                                                                                                    final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(subscriptionTab2, viewPager3, (tab, position) -> { });
                                                                                                    // Links the pager and the tab layout in both directions and populates the tabs.
                                                                                                    tabLayoutMediator.attach();
                                                                                                    final SettingsBinding binding7 = this.binding;
                                                                                                    if (binding7 == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((SubscriptionTab)binding7.subscriptionTab).addOnTabSelectedListener(new TabSelectedListener(this, 0));
                                                                                                    final SettingsBinding binding8 = this.binding;
                                                                                                    if (binding8 == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    binding8.purchaseButton.setOnClickListener((View.OnClickListener)new SubscriptionClickListener(this, 1));
                                                                                                    final SettingsBinding binding9 = this.binding;
                                                                                                    if (binding9 == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    binding9.restoreText.setOnClickListener((View.OnClickListener)new SubscriptionClickListener(this, 2));
                                                                                                    // Stores the current time in milliseconds as the
                                                                                                    // subscription page visit time, in the
                                                                                                    // "MSCPromotionsPref" file.
                                                                                                    this.getSharedPreferences("MSCPromotionsPref", 0).edit().putLong("subscriptionPageVisitTime", Calendar.getInstance().getTime().getTime()).apply();
                                                                                                    // Runs before any details are loaded, so the button
                                                                                                    // starts disabled.
                                                                                                    this.updateButtonState(this.subscriptionType);
                                                                                                    final BillingCallbacks billingCallbacks = new BillingCallbacks(this);
                                                                                                    final BillingClient.Builder a = BillingClient.newBuilder(this);
                                                                                                    // Pending purchases are enabled for one-time
                                                                                                    // products, and a new BillingCallbacks instance
                                                                                                    // becomes the purchases listener.
                                                                                                    a.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
                                                                                                    // Results of any flow started by launchPurchaseFlow
                                                                                                    // come back through this listener.
                                                                                                    a.setListener(billingCallbacks);
                                                                                                    this.billingClient = a.build();
                                                                                                    // Runs after billingClient is assigned, because
                                                                                                    // startBilling reads the field to decide between
                                                                                                    // connecting and the delayed refresh.
                                                                                                    this.startBilling();
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; the message carries the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
