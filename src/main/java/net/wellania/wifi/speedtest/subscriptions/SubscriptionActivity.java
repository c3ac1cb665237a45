package net.wellania.wifi.speedtest.subscriptions;

import reflect.MapKeyPair;
import reflect.NoWhenBranchException;

import collections.CollectionSizes;
import collections.CollectionsHelper;
import collections.IterableUtils;
import collections.ListUtils;

import app.databinding.SettingsBinding;

import model.SubscriptionPlan;

import viewsupport.InsetsApplier;
import viewsupport.ViewStateCache;

import app.subscription.billing.BillingCallbacks;
import app.subscription.billing.DelayedRefreshCoroutine;
import app.subscription.billing.PurchaseCheckCoroutine;
import app.subscription.billing.PurchaseProcessor;
import app.subscription.billing.SubscriptionClickListener;
import app.subscription.billing.TabSelectedListener;

import app.subscriptions.ui.SilverSubscriptionsFragment;
import app.subscriptions.ui.SubscriptionsFragment;

import subscription.OwnedProduct;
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
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.M_2;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.D0_2;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import coroutines.CoroutineBuildersKt;
import coroutines.DispatcherSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.dispatch.RoleDispatcher;

import playbilling.BillingConnection;
import playbilling.OldSkuInfo;
import playbilling.ProductParamsValidator;
import playbilling.PurchaseFlowParams;
import playbilling.PurchaseRecord;
import playbilling.TextChangedListener;
import playbilling.UpdateParamsBuilder;

import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.SubscriptionTab;

import sets.SetUtils;

import utils.PurchaseStore;
import utils.ViewFinder;

import app.base.ThemedActivity;

import callbacks.ActivityHolder;
import intrinsics.KotlinIntrinsics;
import helpers.HelperCompanion;
import app.billing.SubscriptionHelper;
import app.billing.SubscriptionUtils;
import res.StringResources;
import text.TextJoiner;
import lists.ListUtilsKt;
import app.speedtest.helpers.AnalyticsLogger;
import connection.BoundaryHolder;
import adapters.SubscriptionPagerAdapter;
import tabconfig.TabLabelFactory;
import mediator.TabPagerMediator;
import pager.TabLayoutListener;
import observers.AdapterObserver;
import billingsetup.BillingClientBuilder;
import app.util.AppHelper;
import scheduling.DispatcherHolder;
import dispatchers.IoDispatcherProvider;

import static model.SubscriptionPlan.GOLD_1_MONTH;
import static model.SubscriptionPlan.GOLD_3_MONTH;
import static model.SubscriptionPlan.GOLD_LIFETIME;
import static model.SubscriptionPlan.GOLD_YEARLY;
import static model.SubscriptionPlan.SILVER_1_MONTH;
import static model.SubscriptionPlan.SILVER_3_MONTH;
import static model.SubscriptionPlan.SILVER_LIFETIME;
import static model.SubscriptionPlan.SILVER_YEARLY;

/**
 * Subscription screen with a pager over two fragments: silver plans in liteFragment, gold plans in
 * proFragment. It holds the loaded detail for each of the eight plans. A null field means that
 * plan's details have not arrived: its purchase button stays disabled and launchPurchaseFlow does
 * nothing for it.
 */
public final class SubscriptionActivity extends ThemedActivity {
    public static final int DEFAULT_INDEX = 0;
    public BillingConnection billingClient;
    public String openFrom;
    /**
     * The selected plan, read by launchPurchaseFlow, isPlanAvailable, updatePlanUi and
     * updateButtonState.
     */
    public SubscriptionPlan subscriptionType;
    public SettingsBinding binding;
    public SilverSubscriptionsFragment liteFragment;
    public SubscriptionsFragment proFragment;
    public SubscriptionUIItem pageState;
    public SubscriptionDetail goldMonthlyPlan;
    public SubscriptionDetail silverMonthlyPlan;
    public SubscriptionDetail goldQuarterlyPlan;
    public SubscriptionDetail silverQuarterlyPlan;
    public SubscriptionDetail goldYearlyPlan;
    public SubscriptionDetail silverYearlyPlan;
    public SubscriptionDetail goldLifetimePlan;
    public SubscriptionDetail silverLifetimePlan;
    public final ActivityHolder billingCallbacks;

    public SubscriptionActivity() {
        this.openFrom = "";
        this.subscriptionType = SubscriptionPlan.SILVER_1_MONTH;
        // One instance is shared by both fragments, which receive it in onCreate.
        this.billingCallbacks = new ActivityHolder((Object) this, 14);
    }

    /**
     * Builds product and update parameters for the selected plan and launches the Play Billing
     * flow. list holds the current purchases and is used only to find an owned subscription to
     * replace. IllegalArgumentException from the parameter checks is not caught here and reaches
     * the caller.
     */
    public static final void launchPurchaseFlow(final SubscriptionActivity subscriptionActivity, final List<? extends Purchase> list) {
        // Looks up the loaded detail for the selected plan. A plan whose details have not arrived
        // maps to null. In that case nothing is launched and isBillingFlowActive is left
        // untouched.
        final SubscriptionDetail subscriptionDetail = (SubscriptionDetail) CollectionsHelper.pairsToMap(new MapKeyPair<SubscriptionPlan, SubscriptionDetail>(GOLD_1_MONTH, subscriptionActivity.goldMonthlyPlan), new MapKeyPair<SubscriptionPlan, SubscriptionDetail>(GOLD_3_MONTH, subscriptionActivity.goldQuarterlyPlan), new MapKeyPair<SubscriptionPlan, SubscriptionDetail>(GOLD_YEARLY, subscriptionActivity.goldYearlyPlan), new MapKeyPair<SubscriptionPlan, SubscriptionDetail>(GOLD_LIFETIME, subscriptionActivity.goldLifetimePlan), new MapKeyPair<SubscriptionPlan, SubscriptionDetail>(SILVER_1_MONTH, subscriptionActivity.silverMonthlyPlan), new MapKeyPair<SubscriptionPlan, SubscriptionDetail>(SILVER_3_MONTH, subscriptionActivity.silverQuarterlyPlan), new MapKeyPair<SubscriptionPlan, SubscriptionDetail>(SILVER_YEARLY, subscriptionActivity.silverYearlyPlan), new MapKeyPair<SubscriptionPlan, SubscriptionDetail>(SILVER_LIFETIME, subscriptionActivity.silverLifetimePlan)).get(subscriptionActivity.subscriptionType);
        if (subscriptionDetail != null) {
            final RoleDispatcher setter = new RoleDispatcher(2, false);
            final PurchaseRecord productDetails2 = subscriptionDetail.productDetails;
            setter.primary = productDetails2;
            // For one-time products, the one-time offer token goes in first. A subscription offer
            // token chosen below overwrites it.
            if (productDetails2.getOneTimeOffer() != null) {
                productDetails2.getOneTimeOffer().getClass();
                final String baseToken = productDetails2.getOneTimeOffer().offerToken;
                if (baseToken != null) {
                    setter.secondary = baseToken;
                }
            }
            String offerIdToken;
            // Offer precedence is: introductory offer first, then free trial, both only when
            // isPlanAvailable() is true. Otherwise the base plan token is used if it is non-empty.
            // Otherwise no offer token is chosen here, and any one-time offer token set above
            // stays in setter.secondary.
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
            TextChangedListener text;
            if (offerIdToken != null) {
                // An introductory or free-trial offer whose token is the empty string throws here.
                // It does not fall back to the base plan token.
                if (TextUtils.isEmpty(offerIdToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                setter.secondary = offerIdToken;
                zzbe.zzc((PurchaseRecord) setter.primary, "ProductDetails is required for constructing ProductDetailsParams.");
                // A product that carries subscription offers must have an offer token. A one-time
                // product may go without one.
                if (((PurchaseRecord) setter.primary).subscriptionOffers != null) {
                    zzbe.zzc((String) setter.secondary, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                text = new TextChangedListener(setter);
            }
            else {
                zzbe.zzc((PurchaseRecord) setter.primary, "ProductDetails is required for constructing ProductDetailsParams.");
                if (((PurchaseRecord) setter.primary).subscriptionOffers != null) {
                    zzbe.zzc((String) setter.secondary, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                text = new TextChangedListener(setter);
            }
            final TextChangedListener productParams = text;
            final List<TextChangedListener> listOfSingle = ListUtilsKt.listOfSingle(productParams);
            // Lifetime ids are absent from this map. They are already filtered out through
            // lifetimeProducts before the lookup.
            final Map<String, SubscriptionPlan> pairsToMap = CollectionsHelper.pairsToMap(new MapKeyPair<String, SubscriptionPlan>("gold_monthly", GOLD_1_MONTH), new MapKeyPair<String, SubscriptionPlan>("gold_quarterly", GOLD_3_MONTH), new MapKeyPair<String, SubscriptionPlan>("gold_yearly", GOLD_YEARLY), new MapKeyPair<String, SubscriptionPlan>("silver_monthly", SILVER_1_MONTH), new MapKeyPair<String, SubscriptionPlan>("silver_quarterly", SILVER_3_MONTH), new MapKeyPair<String, SubscriptionPlan>("silver_yearly", SILVER_YEARLY));
            final Set<String> lifetimeProducts = SetUtils.setOf(new String[] { "silver_lifetime", "gold_lifetime" });
            String findMatchingOldSkuToken;
            // A lifetime purchase never replaces an existing subscription. For SILVER_LIFETIME or
            // GOLD_LIFETIME no old token is looked up, and the flow runs as a fresh purchase.
            if (!ListUtils.listOfElements(new SubscriptionPlan[] { SILVER_LIFETIME, GOLD_LIFETIME }).contains(subscriptionActivity.subscriptionType)) {
                final Iterator<? extends Purchase> iterator = list.iterator();
                findMatchingOldSkuToken = null;
                while (iterator.hasNext()) {
                    final Purchase purchase = iterator.next();
                    final ArrayList products = purchase.a();
                    final int size = products.size();
                    int n = 0;
                    while (n < size) {
                        final Object item = products.get(n);
                        ++n;
                        final String next = (String) item;
                        // Owned lifetime products are never picked as the purchase to replace.
                        // Strings missing from pairsToMap are skipped too.
                        if (lifetimeProducts.contains(next)) {
                            continue;
                        }
                        final SubscriptionPlan subscriptionPlan = (SubscriptionPlan) pairsToMap.get(next);
                        if (subscriptionPlan == null) {
                            continue;
                        }
                        // An owned plan other than the lifetime ones and the selected one is the one to replace
                        if (IterableUtils.minusElement(subscriptionActivity.subscriptionType, IterableUtils.minusElement(GOLD_LIFETIME, IterableUtils.minusElement(SILVER_LIFETIME, SubscriptionPlan.entries))).contains(subscriptionPlan)) {
                            // Later matches overwrite earlier ones. When several other
                            // subscriptions are owned, the one replaced is the last one met in
                            // purchase and product order.
                            findMatchingOldSkuToken = purchase.c();
                        }
                    }
                }
            }
            else {
                findMatchingOldSkuToken = null;
            }
            UpdateParamsBuilder updateParams = new UpdateParamsBuilder();
            // Defaults for a fresh purchase: replacement mode 0 and no old purchase token
            // required.
            updateParams.replacementMode = 0;
            updateParams.tokenOptional = true;
            final ArrayList<TextChangedListener> mutableList = new ArrayList<>(listOfSingle);
            if (findMatchingOldSkuToken != null && findMatchingOldSkuToken.length() != 0) {
                // On this path the token is already known to be non-empty and no external
                // transaction id is passed. So hasOldToken is true and empty is true, and neither
                // exception below can fire.
                final boolean hasOldToken = !(TextUtils.isEmpty(findMatchingOldSkuToken) && TextUtils.isEmpty(null));
                final boolean empty = TextUtils.isEmpty(null);
                if (hasOldToken && !empty) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (!hasOldToken && empty) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                final OldSkuInfo oldSkuInfo = new OldSkuInfo();
                oldSkuInfo.purchaseToken = findMatchingOldSkuToken;
                // Replacement mode 1 is used whenever an existing subscription is replaced.
                oldSkuInfo.replacementMode = 1;
                updateParams = new UpdateParamsBuilder();
                updateParams.oldPurchaseToken = oldSkuInfo.purchaseToken;
                updateParams.replacementMode = oldSkuInfo.replacementMode;
            }
            // Set whenever a plan detail was found, before the billingClient null check. With a
            // null client no flow is launched.
            MyApp.isBillingFlowActive = true;
            final BillingConnection billingClient = subscriptionActivity.billingClient;
            if (billingClient != null) {
                final boolean empty = mutableList.isEmpty();
                // The list always holds the single params object built above, so this check does
                // not throw on this path.
                if (empty) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                mutableList.forEach(new ProductParamsValidator());
                final PurchaseFlowParams flowParams = new PurchaseFlowParams();
                // optString returns "" for an absent key, so a product JSON without packageName
                // yields false.
                flowParams.hasPackageName = !empty && !mutableList.get(0).productDetails.json.optString("packageName").isEmpty();
                // With no old token, oldPurchaseToken is unset and hasOldToken is false. The
                // default builder set tokenOptional to true, so the second check does not throw
                // for a fresh purchase. With an old token, the first check passes because no
                // external id is given.
                final boolean hasOldToken = !(TextUtils.isEmpty((String) updateParams.oldPurchaseToken) && TextUtils.isEmpty(null));
                final boolean empty1 = TextUtils.isEmpty(null);
                if (hasOldToken && !empty1) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (!updateParams.tokenOptional && !hasOldToken && empty1) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                final OldSkuInfo updateInfo = new OldSkuInfo();
                updateInfo.purchaseToken = (String) updateParams.oldPurchaseToken;
                updateInfo.replacementMode = updateParams.replacementMode;
                flowParams.updateParams = updateInfo;
                flowParams.extraList = new ArrayList<>();
                flowParams.productParamsList = zzco.zzk(mutableList);
                billingClient.launchBillingFlow(subscriptionActivity, flowParams);
            }
        }
    }

    /**
     * Routes loaded product details by product id to the matching field and fragment. Gold plans
     * bind to proFragment and silver plans to liteFragment. Subscription products keep only the
     * base plan with the expected id; lifetime products are built as a single detail. Product ids
     * not listed here are ignored. Must run after onCreate has created both fragments, otherwise
     * the uninitialized-property error is thrown.
     */
    public static final void onProductDetailsLoaded(final SubscriptionActivity subscriptionActivity, final PurchaseRecord obj) {
        final HelperCompanion helperCompanion = SubscriptionHelper.companion;
        if (KotlinIntrinsics.areEqual(obj.productId, "gold_monthly")) {
            helperCompanion.ensureInitialized();
            final ArrayList b = SubscriptionHelper.buildBasePlans(subscriptionActivity, obj);
            final int size = b.size();
            int n = 0;
            while (n < size) {
                final Object index = b.get(n);
                ++n;
                final SubscriptionDetail subscriptionDetail = (SubscriptionDetail)index;
                // Base plans with any other id are dropped. If none matches, goldMonthlyPlan keeps
                // its previous value and the purchase button for this plan stays disabled.
                if (subscriptionDetail.basePlanId.equals("monthly-gold-base-plan")) {
                    subscriptionActivity.goldMonthlyPlan = subscriptionDetail;
                    final SubscriptionsFragment proFragment = subscriptionActivity.proFragment;
                    if (proFragment == null) {
                        KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProPlus");
                        throw null;
                    }
                    proFragment.bindPlan(subscriptionDetail, GOLD_1_MONTH);
                }
            }
        }
        else {
            final String c = obj.productId;
            if (KotlinIntrinsics.areEqual(c, "gold_quarterly")) {
                helperCompanion.ensureInitialized();
                final ArrayList b2 = SubscriptionHelper.buildBasePlans(subscriptionActivity, obj);
                final int size2 = b2.size();
                int n2 = 0;
                while (n2 < size2) {
                    final Object index2 = b2.get(n2);
                    ++n2;
                    final SubscriptionDetail subscriptionDetail2 = (SubscriptionDetail)index2;
                    if (subscriptionDetail2.basePlanId.equals("quarterly-gold-base-plan-1")) {
                        subscriptionActivity.goldQuarterlyPlan = subscriptionDetail2;
                        final SubscriptionsFragment proFragment2 = subscriptionActivity.proFragment;
                        if (proFragment2 != null) {
                            proFragment2.bindPlan(subscriptionDetail2, GOLD_3_MONTH);
                        }
                        else {
                            KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProPlus");
                            throw null;
                        }
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "gold_yearly")) {
                helperCompanion.ensureInitialized();
                final ArrayList b3 = SubscriptionHelper.buildBasePlans(subscriptionActivity, obj);
                final int size3 = b3.size();
                int n3 = 0;
                while (n3 < size3) {
                    final Object index3 = b3.get(n3);
                    ++n3;
                    final SubscriptionDetail subscriptionDetail3 = (SubscriptionDetail)index3;
                    if (subscriptionDetail3.basePlanId.equals("yearly-gold-base-plan")) {
                        subscriptionActivity.goldYearlyPlan = subscriptionDetail3;
                        final SubscriptionsFragment proFragment3 = subscriptionActivity.proFragment;
                        if (proFragment3 != null) {
                            proFragment3.bindPlan(subscriptionDetail3, GOLD_YEARLY);
                        }
                        else {
                            KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProPlus");
                            throw null;
                        }
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "silver_monthly")) {
                helperCompanion.ensureInitialized();
                final ArrayList b4 = SubscriptionHelper.buildBasePlans(subscriptionActivity, obj);
                final int size4 = b4.size();
                int n4 = 0;
                while (n4 < size4) {
                    final Object index4 = b4.get(n4);
                    ++n4;
                    final SubscriptionDetail subscriptionDetail4 = (SubscriptionDetail)index4;
                    if (subscriptionDetail4.basePlanId.equals("monthly-silver-base-plan")) {
                        subscriptionActivity.silverMonthlyPlan = subscriptionDetail4;
                        final SilverSubscriptionsFragment liteFragment = subscriptionActivity.liteFragment;
                        if (liteFragment != null) {
                            liteFragment.bindPlan(subscriptionDetail4, SILVER_1_MONTH);
                        }
                        else {
                            KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProLite");
                            throw null;
                        }
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "silver_quarterly")) {
                helperCompanion.ensureInitialized();
                final ArrayList b5 = SubscriptionHelper.buildBasePlans(subscriptionActivity, obj);
                final int size5 = b5.size();
                int n5 = 0;
                while (n5 < size5) {
                    final Object index5 = b5.get(n5);
                    ++n5;
                    final SubscriptionDetail subscriptionDetail5 = (SubscriptionDetail)index5;
                    if (subscriptionDetail5.basePlanId.equals("quarterly-silver-base-plan")) {
                        subscriptionActivity.silverQuarterlyPlan = subscriptionDetail5;
                        final SilverSubscriptionsFragment liteFragment2 = subscriptionActivity.liteFragment;
                        if (liteFragment2 != null) {
                            liteFragment2.bindPlan(subscriptionDetail5, SILVER_3_MONTH);
                        }
                        else {
                            KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProLite");
                            throw null;
                        }
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "silver_yearly")) {
                helperCompanion.ensureInitialized();
                final ArrayList b6 = SubscriptionHelper.buildBasePlans(subscriptionActivity, obj);
                final int size6 = b6.size();
                int n6 = 0;
                while (n6 < size6) {
                    final Object index6 = b6.get(n6);
                    ++n6;
                    final SubscriptionDetail subscriptionDetail6 = (SubscriptionDetail)index6;
                    if (subscriptionDetail6.basePlanId.equals("yearly-silver-base-plan")) {
                        subscriptionActivity.silverYearlyPlan = subscriptionDetail6;
                        final SilverSubscriptionsFragment liteFragment3 = subscriptionActivity.liteFragment;
                        if (liteFragment3 != null) {
                            liteFragment3.bindPlan(subscriptionDetail6, SILVER_YEARLY);
                        }
                        else {
                            KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProLite");
                            throw null;
                        }
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "gold_lifetime")) {
                helperCompanion.ensureInitialized();
                final SubscriptionDetail a = SubscriptionHelper.buildLifetimePlan(obj);
                // The field is assigned even when buildLifetimePlan returns null, which clears any
                // earlier detail. The fragment is bound only for a non-null result.
                subscriptionActivity.goldLifetimePlan = a;
                if (a != null) {
                    final SubscriptionsFragment proFragment4 = subscriptionActivity.proFragment;
                    if (proFragment4 != null) {
                        proFragment4.bindPlan(a, GOLD_LIFETIME);
                    }
                    else {
                        KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProPlus");
                        throw null;
                    }
                }
            }
            else if (KotlinIntrinsics.areEqual(c, "silver_lifetime")) {
                helperCompanion.ensureInitialized();
                final SubscriptionDetail a2 = SubscriptionHelper.buildLifetimePlan(obj);
                subscriptionActivity.silverLifetimePlan = a2;
                if (a2 != null) {
                    final SilverSubscriptionsFragment liteFragment4 = subscriptionActivity.liteFragment;
                    if (liteFragment4 != null) {
                        liteFragment4.bindPlan(a2, SILVER_LIFETIME);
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
     * Sets the purchase button texts for subscriptionPlan. The checks run in this order:
     */
    public static final void updatePlanUi(final SubscriptionActivity subscriptionActivity, final SubscriptionUIItem uiItem, final SubscriptionPlan subscriptionPlan) {
        // Runs first so the enabled state reflects whether the selected plan's detail has loaded;
        // the owned-product branches below then force the button off. This reads
        // subscriptionActivity.subscriptionType, not the subscriptionPlan parameter.
        subscriptionActivity.updateButtonState(subscriptionActivity.subscriptionType);
        final HelperCompanion utilsCompanion = SubscriptionUtils.companion;
        utilsCompanion.ensureReady();
        KotlinIntrinsics.checkNotNullParameter(subscriptionPlan, "subscriptionType");
        final ArrayList ownedProducts = PurchaseStore.getOwnedProducts(subscriptionActivity);
        final ArrayList<String> ownedIds = new ArrayList<>(CollectionSizes.sizeOrDefault(ownedProducts, 10));
        final int size = ownedProducts.size();
        int n = 0;
        while (n < size) {
            final Object item = ownedProducts.get(n);
            ++n;
            ownedIds.add(((OwnedProduct) item).productId);
        }
        final Set ownedIdSet = IterableUtils.toSet(ownedIds);
        String productId;
        // Every switch on ordinal() here and in updateButtonState assumes SubscriptionPlan is
        // declared in this order: GOLD_1_MONTH, GOLD_3_MONTH, GOLD_YEARLY, GOLD_LIFETIME,
        // SILVER_1_MONTH, SILVER_3_MONTH, SILVER_YEARLY, SILVER_LIFETIME. This matches the
        // id-to-plan map in launchPurchaseFlow. Reordering or inserting a constant shifts every
        // case without any compile error.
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
                throw new NoWhenBranchException();
        }
        if (ownedIdSet.contains(productId)) {
            final SettingsBinding binding = subscriptionActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            binding.buttonTitleText.setText(StringResources.getString(subscriptionActivity, 2131952142));
            // In these visibility calls, 8 is View.GONE and 0 is View.VISIBLE.
            binding.buttonSubtitleText.setVisibility(8);
            binding.oldPriceLayout.setVisibility(8);
            binding.purchaseButton.setEnabled(false);
            return;
        }
        utilsCompanion.ensureReady();
        // The owned products are read a second time for the lifetime check; the set built above is
        // not reused.
        final ArrayList ownedProducts2 = PurchaseStore.getOwnedProducts(subscriptionActivity);
        final ArrayList<String> ownedIds2 = new ArrayList<>(CollectionSizes.sizeOrDefault(ownedProducts2, 10));
        final int size2 = ownedProducts2.size();
        int n2 = 0;
        while (n2 < size2) {
            final Object item = ownedProducts2.get(n2);
            ++n2;
            ownedIds2.add(((OwnedProduct) item).productId);
        }
        final Set ownedIdSet2 = IterableUtils.toSet(ownedIds2);
        boolean ownsLifetime;
        switch (subscriptionPlan.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Gold lifetime covers every plan, but silver lifetime covers only the silver
                // ones. A silver lifetime owner can still buy gold. Owning gold_lifetime while
                // GOLD_LIFETIME is selected is caught by the exact-product check above first.
                ownsLifetime = ownedIdSet2.contains("gold_lifetime");
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                ownsLifetime = ownedIdSet2.contains("silver_lifetime") || ownedIdSet2.contains("gold_lifetime");
                break;
            default:
                throw new NoWhenBranchException();
        }
        if (ownsLifetime) {
            final SettingsBinding binding = subscriptionActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            binding.buttonTitleText.setText(StringResources.getString(subscriptionActivity, 2131951953));
            binding.buttonSubtitleText.setText(StringResources.getString(subscriptionActivity, 2131951954));
            binding.buttonSubtitleText.setVisibility(0);
            binding.oldPriceLayout.setVisibility(8);
            binding.purchaseButton.setEnabled(false);
            return;
        }
        // Without a UI item the button keeps the enabled state set by updateButtonState; only the
        // texts change.
        if (uiItem == null) {
            final SettingsBinding binding = subscriptionActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            binding.buttonTitleText.setText(StringResources.getString(subscriptionActivity, 2131952360));
            binding.buttonSubtitleText.setVisibility(8);
            binding.oldPriceLayout.setVisibility(8);
            return;
        }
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
                throw new NoWhenBranchException();
        }
        String periodLabel;
        switch (subscriptionPlan.ordinal()) {
            case 0:
            case 4:
                periodLabel = StringResources.getString(subscriptionActivity, 2131951884);
                break;
            case 1:
            case 5:
                periodLabel = StringResources.getString(subscriptionActivity, 2131951885);
                break;
            case 2:
            case 6:
                periodLabel = StringResources.getString(subscriptionActivity, 2131951883);
                break;
            case 3:
            case 7:
                periodLabel = StringResources.getString(subscriptionActivity, 2131951886);
                break;
            default:
                throw new NoWhenBranchException();
        }
        KotlinIntrinsics.checkNotNull(periodLabel);
        final String introOffer = uiItem.introOffer;
        // A null or empty intro offer string counts as no intro offer.
        final boolean noIntroOffer = introOffer == null || introOffer.length() == 0;
        final String discountLabel = uiItem.discountLabel;
        final String originalPrice = uiItem.originalPrice;
        final String price = uiItem.price;
        if (!noIntroOffer && subscriptionActivity.isPlanAvailable()) {
            final SettingsBinding binding = subscriptionActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            binding.buttonTitleText.setText(StringResources.getString(subscriptionActivity, 2131952352));
            binding.buttonSubtitleText.setVisibility(0);
            // In the intro layout, the subtitle carries the regular price with its period, and the
            // old-price line shows originalPrice with the period suffix.
            binding.buttonSubtitleText.setText(TextJoiner.join(price, periodSuffix, " ", periodLabel));
            binding.oldPriceLayout.setVisibility(0);
            binding.oldPriceText.setText(D0_2.f(originalPrice, periodSuffix));
            ((LinearLayout) binding.discountLayout).setVisibility(0);
            // A null discount label shows as empty text; the discount layout stays visible.
            binding.discountText.setText(discountLabel != null ? discountLabel : "");
            return;
        }
        if (originalPrice != null && subscriptionActivity.isPlanAvailable()) {
            final SettingsBinding binding = subscriptionActivity.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            binding.buttonTitleText.setText(TextJoiner.join(StringResources.getString(subscriptionActivity, 2131951829), " ", price, periodSuffix));
            binding.buttonSubtitleText.setVisibility(0);
            binding.buttonSubtitleText.setText(periodLabel);
            binding.oldPriceLayout.setVisibility(0);
            // For example, an originalPrice of "$9.99" on a monthly plan shows as "$9.99/mo".
            binding.oldPriceText.setText(originalPrice.concat(periodSuffix));
            ((LinearLayout) binding.discountLayout).setVisibility(0);
            binding.discountText.setText(discountLabel != null ? discountLabel : "");
            return;
        }
        final SettingsBinding binding = subscriptionActivity.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        binding.buttonTitleText.setText(TextJoiner.join(StringResources.getString(subscriptionActivity, 2131951829), " ", price, periodSuffix));
        binding.buttonSubtitleText.setVisibility(8);
        binding.oldPriceLayout.setVisibility(8);
        ((LinearLayout) binding.discountLayout).setVisibility(8);
    }

    /**
     * Clears the plan-status flags on HomeActivity and every entry in the "SubscriptionUtils"
     * preferences. It then hands the purchase list and flag b to PurchaseProcessor on the
     * background dispatcher.
     */
    public static final void resetPrefsAndSync(final SubscriptionActivity subscriptionActivity, final List<? extends Purchase> list, final boolean b) {
        HomeActivity.planStatusChecked = false;
        HomeActivity.planStatusShown = false;
        final SharedPreferences sharedPreferences = subscriptionActivity.getSharedPreferences("SubscriptionUtils", 0);
        KotlinIntrinsics.checkNotNull(sharedPreferences);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        // apply() updates the in-memory preferences at once. The coroutine launched after it
        // therefore sees them empty, even while the disk write is still pending.
        edit.clear();
        edit.apply();
        // Launched without waiting; this method returns before processing finishes.
        CoroutineBuildersKt.launch(CoroutineBuildersKt.scopeOf(DispatcherSet.backgroundDispatcher), null, new PurchaseProcessor(list, subscriptionActivity, b, null), 3);
    }

    /**
     * With no client, or a client that is already ready, starts DelayedRefreshCoroutine on the IO
     * dispatcher. With a client that exists but is not ready, starts the connection with a
     * BoundaryHolder callback.
     */
    public final void startBilling() {
        final BillingConnection billingClient = this.billingClient;
        if (!(billingClient != null && !billingClient.isReady())) {
            final DispatcherHolder dispatcherHolder = DispatcherSet.defaultDispatcher;
            CoroutineBuildersKt.launch(CoroutineBuildersKt.scopeOf(IoDispatcherProvider.dispatcher), null, new DelayedRefreshCoroutine(this, null), 3);
        }
        else {
            try {
                final BillingConnection billingClient2 = this.billingClient;
                if (billingClient2 != null) {
                    billingClient2.startConnection(new BoundaryHolder(this, 14));
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Starts PurchaseCheckCoroutine in a scope tied to this activity and returns at once.
     */
    public final void collectState() {
        CoroutineBuildersKt.launch(P_2.e(this), null, new PurchaseCheckCoroutine(this, null), 3);
    }

    /**
     * Gates the introductory and free-trial pricing used by launchPurchaseFlow and updatePlanUi. A
     * selected silver subscription asks SubscriptionUtils.isOfferEligible about the three silver
     * plan details; a gold one asks about the three gold ones. Lifetime plans always get false.
     * The plan details passed may still be null when this runs.
     */
    public final boolean isPlanAvailable() {
        final boolean silverSelected = SetUtils.setOf(new SubscriptionPlan[] { SILVER_1_MONTH, SILVER_3_MONTH, SILVER_YEARLY }).contains(this.subscriptionType);
        final HelperCompanion utilsCompanion = SubscriptionUtils.companion;
        if (silverSelected) {
            utilsCompanion.ensureReady();
            return SubscriptionUtils.isOfferEligible(this.silverMonthlyPlan, this.silverQuarterlyPlan, this.silverYearlyPlan);
        }
        if (SetUtils.setOf(new SubscriptionPlan[] { GOLD_1_MONTH, GOLD_3_MONTH, GOLD_YEARLY }).contains(this.subscriptionType)) {
            utilsCompanion.ensureReady();
            return SubscriptionUtils.isOfferEligible(this.goldMonthlyPlan, this.goldQuarterlyPlan, this.goldYearlyPlan);
        }
        return false;
    }

    /**
     * Enables the purchase button only once the detail for subscriptionPlan has loaded. In
     * onCreate this runs before any detail arrives, so the button starts disabled until
     * onProductDetailsLoaded fills the matching field.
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
                throw new NoWhenBranchException();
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
     * Binds every required view by id, then wires listeners, the pager and tabs, preferences, and
     * billing, in that order.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = this.getLayoutInflater().inflate(2131558443, null, false);
        // id always holds the id looked up last. When a lookup returns null, the exception at the
        // end names exactly that view.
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
                            final RelativeLayout relativeLayout = (RelativeLayout)inflate;
                            id = 2131362639;
                            final RelativeLayout relativeLayout2 = (RelativeLayout)ViewFinder.findChild(2131362639, inflate);
                            if (relativeLayout2 != null) {
                                id = 2131362641;
                                final RelativeLayout relativeLayout3 = (RelativeLayout)ViewFinder.findChild(2131362641, inflate);
                                if (relativeLayout3 != null) {
                                    id = 2131362760;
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
                                                                                                    this.binding = new SettingsBinding(relativeLayout, linearLayout, imageView, linearLayout2, linearLayout3, linearLayout4, relativeLayout, relativeLayout2, relativeLayout3, subscriptionTab, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, m, viewPager2);
                                                                                                    this.setContentView((View)relativeLayout);
                                                                                                    final SettingsBinding binding = this.binding;
                                                                                                    final String s = "binding";
                                                                                                    if (binding == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    final RelativeLayout p = (RelativeLayout) binding.rootLayout;
                                                                                                    final BillingCallbacks insetsListener = new BillingCallbacks(this);
                                                                                                    final WeakHashMap cache = ViewStateCache.viewMap;
                                                                                                    InsetsApplier.applyListener(p, insetsListener);
                                                                                                    String stringExtra;
                                                                                                    // A missing "from" extra becomes "", which skips the
                                                                                                    // analytics event below.
                                                                                                    if ((stringExtra = this.getIntent().getStringExtra("from")) == null) {
                                                                                                        stringExtra = "";
                                                                                                    }
                                                                                                    this.openFrom = stringExtra;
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
                                                                                                                analytics.a(bundle2, "subscription_page_open");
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
                                                                                                    // Both fragments must exist before the pager adapter
                                                                                                    // is built and before any product details reach
                                                                                                    // onProductDetailsLoaded.
                                                                                                    this.liteFragment = new SilverSubscriptionsFragment(this.billingCallbacks);
                                                                                                    final SubscriptionsFragment proFragment = new SubscriptionsFragment(this.billingCallbacks);
                                                                                                    this.proFragment = proFragment;
                                                                                                    final SilverSubscriptionsFragment liteFragment = this.liteFragment;
                                                                                                    if (liteFragment == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized("fragmentSubscriptionProLite");
                                                                                                        throw null;
                                                                                                    }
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
                                                                                                    final TabLabelFactory metricsPath = new TabLabelFactory(14);
                                                                                                    final TabPagerMediator tabLayoutMediator = new TabPagerMediator(subscriptionTab2, viewPager3, metricsPath);
                                                                                                    // The mediator was created just above, so this
                                                                                                    // attach check passes here.
                                                                                                    if (tabLayoutMediator.attached) {
                                                                                                        throw new IllegalStateException("TabLayoutMediator is already attached");
                                                                                                    }
                                                                                                    final M_2 d = viewPager3.getAdapter();
                                                                                                    tabLayoutMediator.adapter = d;
                                                                                                    if (d == null) {
                                                                                                        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                                                                                                    }
                                                                                                    tabLayoutMediator.attached = true;
                                                                                                    // Registers listeners in both directions between the
                                                                                                    // pager and the tab layout, and an observer on the
                                                                                                    // pager's adapter, before the tabs are populated.
                                                                                                    final TabLayoutListener tabLayoutListener = new TabLayoutListener(subscriptionTab2);
                                                                                                    ((ArrayList) viewPager3.c.b).add(tabLayoutListener);
                                                                                                    subscriptionTab2.a(new TabSelectedListener(viewPager3, 1));
                                                                                                    final AdapterObserver adapterObserver = new AdapterObserver(tabLayoutMediator, 2);
                                                                                                    ((M_2) tabLayoutMediator.adapter).registerAdapterDataObserver(adapterObserver);
                                                                                                    tabLayoutMediator.populateTabs();
                                                                                                    subscriptionTab2.m(viewPager3.getCurrentItem(), 0.0f, true, true, true);
                                                                                                    final SettingsBinding binding7 = this.binding;
                                                                                                    if (binding7 == null) {
                                                                                                        KotlinIntrinsics.throwUninitialized(s);
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((SubscriptionTab)binding7.subscriptionTab).a(new TabSelectedListener(this, 0));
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
                                                                                                    // Records the visit time in milliseconds since the
                                                                                                    // epoch under "subscriptionPageVisitTime". apply()
                                                                                                    // writes it asynchronously.
                                                                                                    this.getSharedPreferences("MSCPromotionsPref", 0).edit().putLong("subscriptionPageVisitTime", Calendar.getInstance().getTime().getTime()).apply();
                                                                                                    // No plan detail has loaded at this point, so the
                                                                                                    // button starts disabled.
                                                                                                    this.updateButtonState(this.subscriptionType);
                                                                                                    // Billing is set up last, after the binding and both
                                                                                                    // fragments exist; onProductDetailsLoaded and
                                                                                                    // updatePlanUi rely on them.
                                                                                                    final BillingCallbacks billingCallbacks = new BillingCallbacks(this);
                                                                                                    final BillingClientBuilder a = new BillingClientBuilder(this);
                                                                                                    a.options = new AppHelper();
                                                                                                    a.purchasesListener = billingCallbacks;
                                                                                                    this.billingClient = a.build();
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
        // Reached only when a lookup above returned null. getResourceName turns the recorded id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
