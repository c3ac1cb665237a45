/*
 * Shows four subscription boxes (monthly, three-month, yearly, lifetime), filling each from a
 * stored SubscriptionDetail with its price, introductory discount and free-trial text, and
 * highlighting those whose product id appears among saved purchases. onCreateView finds the four
 * boxes and stores them in binding, onViewCreated attaches a selection listener to each, and
 * onResume re-renders the boxes before registering two local broadcast receivers that onPause
 * removes again. Details arrive through setSubscriptionDetail, keyed by plan ordinal, and
 * refreshAllBoxes renders only the plans that have one. binding must be set by onCreateView before
 * any rendering or highlighting, since both read it without a null check.
 */
package app.subscriptions.ui;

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
import androidx.viewbinding.ViewBindings;

import app.billing.SubscriptionUtils;

import binding.Subscription7Binding;

import callbacks.ProductQuery;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import handlers.BoundaryHolder;

import runtime.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.model.PlanSelectListener;

import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;

import app.model.SubscriptionPlan;

import app.subscription.SubscriptionDetail;
import app.subscription.SubscriptionOfferDetail;
import app.subscription.SubscriptionSaveItem;
import app.subscription.SubscriptionUIItem;

import app.model.Quadruple;

import util.AppUtils;

public final class SubscriptionsFragment extends Fragment {

   public final PlanSelectListener planSelectListener;
   /**
    * The two receivers differ only in the integer passed to the constructor; each is registered
    * for a different local broadcast action in onResume.
    */
   public final GoldSubscriptionsReceiver loadedReceiver;
   public final GoldSubscriptionsReceiver purchaseListReceiver;
   public Subscription7Binding binding;
   public SubscriptionDetail monthlyDetail;
   public SubscriptionDetail threeMonthDetail;
   public SubscriptionDetail yearlyDetail;
   public SubscriptionDetail lifetimeDetail;
   /**
    * Static, so every instance shares it; values 1 to 4 mark the monthly, three-month, yearly or
    * lifetime box as selected in renderSubscriptionBox, and the default 1 selects monthly.
    */
   public static int currentTier = 1;


   public SubscriptionsFragment() {
      this(null);
   }

   public SubscriptionsFragment(PlanSelectListener listener) {
      this.planSelectListener = listener;
      SubscriptionPlan defaultPlan = SubscriptionPlan.GOLD_1_MONTH;

      this.loadedReceiver = new GoldSubscriptionsReceiver(this, 0);
      this.purchaseListReceiver = new GoldSubscriptionsReceiver(this, 1);
   }

   /**
    * Turns the saved purchases into a set of product ids, then highlights each box only if its
    * fixed product id is in that set; with no saved purchases all four boxes are unhighlighted.
    */
   public void updateOwnedStates() {
      Context context = this.requireContext();
      KotlinIntrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      ArrayList purchasedItems = AppUtils.getSavedPurchases(context);

      ArrayList idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(purchasedItems, 10));
      Iterator idIterator = purchasedItems.iterator();
      while (idIterator.hasNext()) {
         idList.add(((SubscriptionSaveItem) idIterator.next()).productId);
      }

      final Set ownedProductIds = CollectionsKt.toSet(idList);

      ((MySubscriptionBox) this.binding.monthly)
              .setHighlighted(ownedProductIds.contains("gold_monthly"));

      ((MySubscriptionBox) this.binding.threeMonth)
              .setHighlighted(ownedProductIds.contains("gold_quarterly"));

      ((MySubscriptionBox) this.binding.yearly)
              .setHighlighted(ownedProductIds.contains("gold_yearly"));

      ((MySubscriptionBox) this.binding.lifetime)
              .setHighlighted(ownedProductIds.contains("gold_lifetime"));
   }

   public void setSubscriptionDetail(SubscriptionDetail
                                             subscriptionDetail, SubscriptionPlan plan) {
      // Ordinals 0 to 3 fill the monthly, three-month, yearly and lifetime slots; any other
      // ordinal stores nothing.
      int ordinal = plan.ordinal();
      if (ordinal == 0) {
         this.monthlyDetail = subscriptionDetail;
      } else if (ordinal == 1) {
         this.threeMonthDetail = subscriptionDetail;
      } else if (ordinal == 2) {
         this.yearlyDetail = subscriptionDetail;
      } else if (ordinal != 3) {
      } else {
         this.lifetimeDetail = subscriptionDetail;
      }
   }
   
   /**
    * Builds the display item for one box from its detail and the plan's tier texts, then hands it
    * to a coroutine on the main dispatcher, so the box changes after this method returns rather
    * than during it.
    */
   public void renderSubscriptionBox(
           SubscriptionDetail subscriptionDetail,
           MySubscriptionBox box,
           final SubscriptionPlan plan
   ) {
      KotlinIntrinsics.checkNotNullParameter(subscriptionDetail, "subscriptionDetail");
      Context context = this.requireContext();
      KotlinIntrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

      long priceMicros = subscriptionDetail.priceAmountMicros;
      String formattedPrice = subscriptionDetail.formattedPrice;

      String discount = null;
      String originalPrice = null;
      String freeTrialText = null;

      SubscriptionUtils.Companion.getClass();
      // Offer and trial texts are only worked out once the monthly, three-month and yearly details
      // are all stored; the lifetime detail is not part of this check, and until the condition
      // holds the box shows the regular price alone.
      boolean sharedHasAllDetails = SubscriptionUtils.hasAllDetails(this.monthlyDetail, this.threeMonthDetail, this.yearlyDetail);
      if (sharedHasAllDetails) {
         // With a cheaper introductory offer, show its price and keep the regular one as the original price
         SubscriptionOfferDetail introOffer = subscriptionDetail.introductoryOffer;
         if (introOffer != null) {
            // Discount is the intro price's saving as a share of the regular price, e.g. regular
            // 10,000,000 and intro 7,500,000 micros give 25.0, shown as "25%"; the int cast
            // truncates, so 33.33 becomes "33%". A regular price of zero yields NaN or negative
            // infinity, which fails the check below, so no discount is shown.
            double v = (double) (priceMicros - introOffer.priceAmountMicros);
            double percent = v / priceMicros * (double) 100;
            if (percent > 0) {
               discount = (int) percent + "%";
               originalPrice = subscriptionDetail.formattedPrice;
               formattedPrice = introOffer.formattedPrice;
               // When both prices format to the same text, the struck-out original price is
               // dropped, but the discount label is kept.
               if (originalPrice.equals(formattedPrice)) {
                  originalPrice = null;
               }
            }
         }

         if (subscriptionDetail.freeTrialOffer != null) {
            freeTrialText = ContextCompat.getString(context, 2131951668);
         }
      }


      Quadruple tierTuple;

      // Each case gives title, subtitle, an optional note, and whether currentTier equals the
      // plan's ordinal plus one; only the yearly and lifetime cases have a note.
      switch (plan.ordinal()) {
         case 0:
            tierTuple = new Quadruple(ContextCompat.getString(context, 2131952013),
                    ContextCompat.getString(context, 2131951662), null, currentTier == 1);

            break;

         case 1:
            tierTuple = new Quadruple(ContextCompat.getString(context, 2131952144),
                    ContextCompat.getString(context, 2131951669), null, currentTier == 2);

            break;

         case 2:
            tierTuple = new Quadruple(ContextCompat.getString(context, 2131952450),
                    ContextCompat.getString(context, 2131951663),
                    ContextCompat.getString(context, 2131952128), currentTier == 3);

            break;


         case 3:
            tierTuple = new Quadruple(ContextCompat.getString(context, 2131951952),
                    ContextCompat.getString(context, 2131951952),
                    ContextCompat.getString(context, 2131951909), currentTier == 4);

            break;


         default:
            // Unknown ordinals get empty texts and are never shown as selected.
            tierTuple = new Quadruple("", "", null, Boolean.FALSE);
            break;
      }
      String title = (String) tierTuple.first;
      String subtitle = (String) tierTuple.second;
      String note = (String) tierTuple.third;
      boolean isSelected = (Boolean) tierTuple.fourth;

      SubscriptionUIItem uiItem = new SubscriptionUIItem(title, formattedPrice, subtitle, originalPrice, freeTrialText, note,
              discount);

      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // The scope is created fresh on each call and bound to Dispatchers.getMain(), so the box is
      // handled on the main thread even if rendering is started elsewhere.
      BuildersKt.launch(
              CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
              EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT,
              new GoldBoxUpdater(box, uiItem, isSelected, null)
      );
   }
   /**
    * A plan whose detail is still null is skipped, leaving its box as it was; highlighting is
    * refreshed at the end in every case, using the saved purchases.
    */
   public void refreshAllBoxes() {
      SubscriptionDetail monthlySubscriptionDetail = this.monthlyDetail;
      if (monthlySubscriptionDetail != null) {
         MySubscriptionBox box = (MySubscriptionBox) this.binding.monthly;
         KotlinIntrinsics.checkNotNullExpressionValue(box, "subscriptionMonthly");
         this.renderSubscriptionBox(monthlySubscriptionDetail, box, SubscriptionPlan.GOLD_1_MONTH);
      }

      SubscriptionDetail threeMonthSubscriptionDetail = this.threeMonthDetail;
      if (threeMonthSubscriptionDetail != null) {
         MySubscriptionBox box = (MySubscriptionBox) this.binding.threeMonth;
         KotlinIntrinsics.checkNotNullExpressionValue(box, "subscription3Month");
         this.renderSubscriptionBox(threeMonthSubscriptionDetail, box, SubscriptionPlan.GOLD_3_MONTH);

      }

      SubscriptionDetail yearlySubscriptionDetail = this.yearlyDetail;
      if (yearlySubscriptionDetail != null) {
         MySubscriptionBox box = (MySubscriptionBox) this.binding.yearly;
         KotlinIntrinsics.checkNotNullExpressionValue(box, "subscriptionYearly");
         this.renderSubscriptionBox(yearlySubscriptionDetail, box, SubscriptionPlan.GOLD_YEARLY);
      }

      SubscriptionDetail lifetimeSubscriptionDetail = this.lifetimeDetail;
      if (lifetimeSubscriptionDetail != null) {
         MySubscriptionBox box = (MySubscriptionBox) this.binding.lifetime;
         KotlinIntrinsics.checkNotNullExpressionValue(box, "subscriptionLifetime");
         this.renderSubscriptionBox(lifetimeSubscriptionDetail, box, SubscriptionPlan.GOLD_LIFETIME);
      }
      this.updateOwnedStates();

   }

   @Override
   public android.view.View onCreateView(
           LayoutInflater inflater,
           final ViewGroup container,
           final Bundle savedInstanceState) {
      KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
      // Each box is looked up in turn and id is updated before each lookup, so the exception below
      // names the first box that is not found.
      View view = inflater.inflate(2131558523, container, false);
      int id = 2131362752;
      MySubscriptionBox subscription3Month = (MySubscriptionBox) ViewBindings.findChildViewById(view, 2131362752);
      if (subscription3Month != null) {
         id = 2131362753;
         MySubscriptionBox subscriptionLifetime = (MySubscriptionBox) ViewBindings.findChildViewById(view, 2131362753);
         if (subscriptionLifetime != null) {
            id = 2131362754;
            MySubscriptionBox subscriptionMonthly = (MySubscriptionBox) ViewBindings.findChildViewById(view, 2131362754);
            if (subscriptionMonthly != null) {
               id = 2131362755;
               MySubscriptionBox subscriptionYearly = (MySubscriptionBox) ViewBindings.findChildViewById(view, 2131362755);
               if (subscriptionYearly != null) {
                  // The inflated layout's root must be a LinearLayout for this cast to succeed.
                  LinearLayout root = (LinearLayout) view;
                  this.binding = new Subscription7Binding();
                  this.binding.threeMonth = subscription3Month;
                  this.binding.lifetime = subscriptionLifetime;

                  this.binding.monthly = subscriptionMonthly;
                  this.binding.yearly = subscriptionYearly;
                  return root;
               }
            }
         }
      }

      // Reached when any of the four boxes is missing; the fragment then fails instead of
      // returning a view without a usable binding.
      String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
   }

   @Override
   public void onPause() {
      super.onPause();
      // Undoes both registrations from onResume, so the receivers are only active while the
      // fragment is resumed.
      LocalBroadcastManager.getInstance(this.requireContext())
              .unregisterReceiver(this.loadedReceiver);

      LocalBroadcastManager.getInstance(this.requireContext())
              .unregisterReceiver(this.purchaseListReceiver);

   }

   @Override
   public void onResume() {
      super.onResume();
      // Rendering runs before the receivers are registered, so stored details and saved purchases
      // are shown immediately, without waiting for a broadcast.
      this.refreshAllBoxes();
      LocalBroadcastManager broadcastHelper = LocalBroadcastManager
              .getInstance(this.requireContext());

      IntentFilter filter = new IntentFilter("net.wellania.wifi.speedtest.SubscriptionsLoaded");

      // The loaded receiver listens for the subscriptions-loaded action and the second receiver
      // for the purchase-list-updated action, each through its own IntentFilter.
      broadcastHelper.registerReceiver(this.loadedReceiver, filter);
      broadcastHelper = LocalBroadcastManager.getInstance(this.requireContext());
      filter = new IntentFilter("net.wellania.wifi.speedtest.SubscriptionsPurchaseListUpdated");

      broadcastHelper.registerReceiver(this.purchaseListReceiver, filter);
   }

   @Override
   public void onViewCreated(
           View view,
           Bundle savedInstanceState) {
      KotlinIntrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      // Monthly and lifetime use the same listener class with arguments 0 and 1; the three-month
      // and yearly boxes use other listener classes, each given this fragment and 19.
      GoldPlanSelectListener monthlyListener = new GoldPlanSelectListener(this, 0);
      ((MySubscriptionBox) this.binding.monthly).setOnSelectedListener(monthlyListener);

      ProductQuery threeMonthListener = new ProductQuery(this, 19);
      ((MySubscriptionBox) this.binding.threeMonth).setOnSelectedListener(threeMonthListener);

      BoundaryHolder yearlyListener = new BoundaryHolder(this, 19);
      ((MySubscriptionBox) this.binding.yearly).setOnSelectedListener(yearlyListener);

      GoldPlanSelectListener lifetimeListener = new GoldPlanSelectListener(this, 1);
      ((MySubscriptionBox) this.binding.lifetime).setOnSelectedListener(lifetimeListener);
   }
}
