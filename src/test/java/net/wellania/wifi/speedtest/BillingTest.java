/*
 * Robolectric tests of the paid gates: a test either saves a purchase with
 * SubscriptionUtils.savePurchase or gives the billing client test purchases, then checks the
 * ad-free, gold, premium and theme answers of utils.AppUtils, util.AppUtils and HomeActivity's
 * static flags. Screen tests open SubscriptionActivity, poll the main looper with waitFor until
 * plans and callbacks arrive, and may swap in RecordingClient to count launched flows and
 * acknowledged tokens. forgetPurchases resets the test purchases and the static flags after every
 * test, since both outlive one test's application.
 */
package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.SubscriptionUtils;
import app.colors.AppTheme;
import app.premium.PremiumKt;
import app.subscription.SubscriptionSaveItem;
import app.subscription.billing.BillingCallbacks;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;
import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Subscriptions through the Play Billing stand-in, which answers that nothing is bought; only
 * BillingClient.setTestPurchases (called here) makes a purchase exist.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /**
     * Runs after every test, pass or fail; without it a gold or premium flag set by one test would
     * break assertGatesClosed in a later one.
     */
    @After
    public void forgetPurchases() {
        BillingClient.clearTestPurchases();
        HomeActivity.isGoldUser = false;
        HomeActivity.isPremiumUser = false;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a Purchase from Play's purchase JSON; orderId and token derive from productId, so
     * purchase("gold_monthly", false) carries token "token-of-gold_monthly", the value later
     * expected in recorder.acknowledged.
     */
    private static Purchase purchase(String productId, boolean acknowledged) throws Exception {
        // acknowledged decides whether the app still has to acknowledge it: false for the new gold
        // purchase, true for the already owned silver lifetime plan.
        JSONObject json = new JSONObject()
                .put("orderId", "GPA.0000-" + productId)
                .put("packageName", context().getPackageName())
                .put("productId", productId)
                .put("purchaseTime", 1_700_000_000_000L)
                .put("purchaseState", 0)
                .put("purchaseToken", "token-of-" + productId)
                .put("acknowledged", acknowledged);
        return new Purchase(json.toString(), "signature");
    }

    /**
     * Polls up to 400 times, idling the main looper and sleeping 5 ms between checks, about two
     * seconds of real time, so work that other threads post to the main looper gets a chance to
     * arrive.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One more idle after the loop, so a callback posted just before the last check still
        // runs; on failure the message names the awaited event.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }

    /** Starts the subscription screen and waits until the stand-in's plans are bound. */
    private static SubscriptionActivity openSubscriptionScreen() throws InterruptedException {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(context(), SubscriptionActivity.class).putExtra("from", "Settings fragment")).setup().get();
        // All eight plan fields, two tiers times four periods, must be filled; product details
        // arrive asynchronously, so setup() alone is not enough.
        waitFor("all eight plans loaded", () -> activity.goldMonthlyPlan != null && activity.goldQuarterlyPlan != null
                && activity.goldYearlyPlan != null && activity.goldLifetimePlan != null && activity.silverMonthlyPlan != null
                && activity.silverQuarterlyPlan != null && activity.silverYearlyPlan != null && activity.silverLifetimePlan != null);
        return activity;
    }

    /**
     * Text of the price view that MySubscriptionBox keeps as its binding's eighth field; it is
     * empty until the box is bound.
     */
    private static String shownPrice(Object box) {
        return ((TextView) ((MySubscriptionBox) box).binding.eighth).getText().toString();
    }

    /**
     * The free-user state: every check false and no purchase readable under any tier and period
     * key.
     */
    private static void assertGatesClosed() {
        Context context = context();
        assertFalse(utils.AppUtils.isSubscribed(context));
        assertFalse(utils.AppUtils.isAdFreeUser(context));
        assertFalse(util.AppUtils.shouldSkipAds(context));
        assertFalse(utils.AppUtils.canUseLockedThemes(context));
        // The one check here that goes through isGoldSubscribed instead of hasActiveSubscription.
        assertFalse(utils.AppUtils.checkGoldUser(context));
        assertFalse(HomeActivity.isGoldUser);
        assertTrue(util.AppUtils.getSavedPurchases(context).isEmpty());
    }

    @Test
    public void nothingBoughtKeepsTheGatesClosed() {
        assertGatesClosed();
    }

    @Test
    public void savedGoldPurchaseOpensGoldAndAdFreeGates() {
        Context context = context();
        // Saved directly, with no billing connection at all; the gates read what is saved, so this
        // alone opens them.
        SubscriptionUtils.savePurchase(context, "gold_yearly",
                new SubscriptionSaveItem("GPA.1", "gold_yearly", 1L, "token", 1, "{}"), false, "", false);
        // savePurchase also sets HomeActivity's static gold flag, which forgetPurchases resets.
        assertTrue(HomeActivity.isGoldUser);
        assertTrue(utils.AppUtils.checkGoldUser(context));
        assertTrue(utils.AppUtils.isAdFreeUser(context));
        assertTrue(utils.AppUtils.canUseLockedThemes(context));
        // The only saved purchase, so index 0 is it.
        assertEquals("gold_yearly", util.AppUtils.getSavedPurchases(context).get(0).productId);
    }

    @Test
    public void silverPurchaseIsAdFreeButNotGold() {
        Context context = context();
        SubscriptionUtils.savePurchase(context, "silver_monthly",
                new SubscriptionSaveItem("GPA.2", "silver_monthly", 1L, "token", 1, "{}"), false, "", false);
        // A silver product sets the premium flag instead of the gold one.
        assertTrue(HomeActivity.isPremiumUser);
        assertTrue(utils.AppUtils.checkPremiumUser(context));
        assertTrue(util.AppUtils.shouldSkipAds(context));
        // Any tier is ad-free, but gold stays separate: the silver save must not satisfy
        // isGoldSubscribed.
        assertFalse(utils.AppUtils.checkGoldUser(context));
    }

    @Test
    public void unknownProductIsNotSaved() {
        // A product id that matches no known plan; afterwards nothing may be readable or open.
        SubscriptionUtils.savePurchase(context(), "platinum_forever",
                new SubscriptionSaveItem("GPA.3", "platinum_forever", 1L, "token", 1, "{}"), false, "", false);
        assertGatesClosed();
    }

    @Test
    public void lockedThemeFallsBackUnlessSubscribed() {
        AppTheme premium = null;
        // No break, so the last premium theme in enum order is used; any premium one would do.
        for (AppTheme theme : AppTheme.values()) {
            if (PremiumKt.isPremiumTheme(theme)) {
                premium = theme;
            }
        }
        // Fails here, not later, if the enum has no premium theme.
        assertNotNull(premium);
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SpeedCheckThemePref", Context.MODE_PRIVATE).edit().putString("appThemeName", premium.name()).commit();
        // Unsubscribed, applying the locked theme resets the stored name to empty text.
        app.applyAppTheme();
        assertEquals("", app.getSharedPreferences("SpeedCheckThemePref", Context.MODE_PRIVATE).getString("appThemeName", ""));

        // Gold lifetime makes hasActiveSubscription true, so the same theme now survives
        // applyAppTheme.
        SubscriptionUtils.savePurchase(app, "gold_lifetime",
                new SubscriptionSaveItem("GPA.4", "gold_lifetime", 1L, "token", 1, "{}"), false, "", false);
        // Written again because the first applyAppTheme cleared it.
        app.getSharedPreferences("SpeedCheckThemePref", Context.MODE_PRIVATE).edit().putString("appThemeName", premium.name()).commit();
        app.applyAppTheme();
        assertEquals(premium.name(), app.getSharedPreferences("SpeedCheckThemePref", Context.MODE_PRIVATE).getString("appThemeName", ""));
    }

    @Test
    public void subscriptionScreenListsTheStandInPlansAndPrices() throws Exception {
        SubscriptionActivity activity = openSubscriptionScreen();
        // Prices as the billing client reports them in its product details.
        assertEquals("$2.99", activity.goldMonthlyPlan.formattedPrice);
        assertEquals("$24.99", activity.goldYearlyPlan.formattedPrice);
        assertEquals("$29.99", activity.silverLifetimePlan.formattedPrice);
        // The introductory offer is shown as the price, the base price crossed out.
        waitFor("silver boxes bound", () -> shownPrice(activity.liteFragment.binding.subscriptionMonthly).length() > 0);
        // The monthly silver box must show the offer's own formatted price, read from the same
        // plan object.
        assertEquals(activity.silverMonthlyPlan.introductoryOffer.formattedPrice, shownPrice(activity.liteFragment.binding.subscriptionMonthly));
        // The lifetime box shows the base price, equal to silverLifetimePlan's $29.99 above.
        assertEquals("$29.99", shownPrice(activity.liteFragment.binding.subscriptionLifetime));
        assertTrue(activity.binding.purchaseButton.isEnabled());
    }

    @Test
    public void purchaseAnsweredUnpaidLeavesTheUserUnpaid() throws Exception {
        SubscriptionActivity activity = openSubscriptionScreen();
        // Replaced only after openSubscriptionScreen, once the screen has built its own client;
        // the purchase button then goes through the recorder.
        RecordingClient recorder = new RecordingClient(activity.billingClient);
        activity.billingClient = recorder;
        activity.binding.purchaseButton.performClick();
        waitFor("billing flow launched", () -> recorder.launched == 1);
        // Twenty more idles give any purchase answer time to land; none comes, so nothing is saved
        // or acknowledged.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertGatesClosed();
        assertTrue(recorder.acknowledged.isEmpty());
    }

    @Test
    public void restoreFindsNothing() throws Exception {
        SubscriptionActivity activity = openSubscriptionScreen();
        // Restore asks for owned purchases, gets none, and says so in a toast.
        activity.binding.restoreText.performClick();
        waitFor("restore answered", () -> ShadowToast.getLatestToast() != null);
        // Compared by resource string, so the check follows any wording change.
        assertEquals(activity.getString(R.string.wps_are_you_waiting_for), ShadowToast.getTextOfLatestToast());
        assertGatesClosed();
    }

    @Test
    public void purchaseMadeByTheTestIsSavedAcknowledgedAndBroadcast() throws Exception {
        SubscriptionActivity activity = openSubscriptionScreen();
        RecordingClient recorder = new RecordingClient(activity.billingClient);
        activity.billingClient = recorder;
        List<String> broadcasts = new ArrayList<>();
        // Registered before the purchase is delivered, so the broadcast sent after saving cannot
        // be missed.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("net.wellania.wifi.speedtest.SubscriptionsPurchaseListUpdated"));

        Purchase bought = purchase("gold_monthly", false);
        // Test purchases make the client's own purchase queries report this one too, so a later
        // check against Play keeps it.
        BillingClient.setTestPurchases("subs", Collections.singletonList(bought));
        // Delivers the purchase straight to the app's purchase listener with an OK result, as at
        // the end of a billing flow.
        new BillingCallbacks(activity).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(bought));

        // The asserts below rely on this broadcast coming once saving is done.
        waitFor("purchase list broadcast", () -> !broadcasts.isEmpty());
        // Bought with acknowledged false, so the app acknowledges it exactly once, by its token.
        assertEquals(Collections.singletonList("token-of-gold_monthly"), recorder.acknowledged);
        assertEquals("gold_monthly", util.AppUtils.getSavedPurchases(activity).get(0).productId);
        assertTrue(HomeActivity.isGoldUser);
        assertTrue(utils.AppUtils.isAdFreeUser(activity));
        assertTrue(utils.AppUtils.canUseLockedThemes(activity));
        // On the gold tab the owned plan is marked.
        ((androidx.viewpager2.widget.ViewPager2) activity.binding.viewPager).setCurrentItem(1, false);
        // Index 1 is the gold tab; its fragment's binding stays null until ViewPager2 creates the
        // page, hence the null check.
        waitFor("owned plan marked", () -> activity.proFragment.binding != null
                && ((MySubscriptionBox) activity.proFragment.binding.monthly).highlighted);
    }

    @Test
    public void ownedPurchaseIsVerifiedAgainWhenTheScreenOpens() throws Exception {
        // Registered on the application before the screen opens, since verification starts as the
        // screen sets up, with no click.
        List<String> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(context()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("net.wellania.wifi.speedtest.SubscriptionsPurchaseListUpdated"));
        // An already acknowledged silver lifetime purchase, offered as an in-app product rather
        // than a subscription.
        BillingClient.setTestPurchases("inapp", Collections.singletonList(purchase("silver_lifetime", true)));
        SubscriptionActivity activity = openSubscriptionScreen();
        waitFor("verified purchase list broadcast", () -> !broadcasts.isEmpty());
        assertTrue(HomeActivity.isPremiumUser);
        assertTrue(util.AppUtils.shouldSkipAds(activity));
        // On the silver tab, the lifetime box is marked as owned.
        waitFor("owned plan marked", () -> ((MySubscriptionBox) activity.liteFragment.binding.subscriptionLifetime).highlighted);
    }

    @Test
    public void verificationDropsAPurchasePlayNoLongerReports() throws Exception {
        SubscriptionActivity activity = openSubscriptionScreen();
        // A saved gold purchase that the billing client does not report, since no test purchases
        // are set.
        SubscriptionUtils.savePurchase(activity, "gold_monthly",
                new SubscriptionSaveItem("GPA.5", "gold_monthly", 1L, "token", 1, "{}"), false, "", false);
        assertTrue(utils.AppUtils.isSubscribed(activity));
        // Opens its own billing connection and, once set up with OK, refreshes the saved list from
        // Play's answer.
        utils.AppUtils.verifySubscription(activity);
        // Asynchronous: the refresh runs only after the connection reports OK, so it is awaited.
        waitFor("stale purchase dropped", () -> !utils.AppUtils.isSubscribed(activity));
        assertGatesClosed();
    }

    /** A free user's third launch opens the promotion on its first slide; "No, thanks" closes it, Subscribe opens the plans. */
    @Test
    @Config(application = MyApp.class)
    public void thirdLaunchShowsThePromotionAndItsButtonsWork() {
        // Two passes with three HomeActivity launches each; the first clicks "No, thanks", the
        // second Subscribe.
        for (int button : new int[]{R.id.subs_button_no_thanks, R.id.subs_button_subscribe}) {
            HomeActivity home = null;
            for (int launch = 1; launch <= 3; launch++) {
                // Each setup() counts as one launch; only the last HomeActivity is kept, for its
                // strings.
                home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            ViewPager2 pager = dialog.findViewById(R.id.subs_view_pager);
            View window = pager.getRootView();
            // A fixed 1080x1920 measure and layout makes ViewPager2's inner RecyclerView create
            // its first page; without layout no view holder exists.
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
            // Position 0 of the pager's inner RecyclerView is the first slide.
            View firstPage = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
            assertEquals(home.getString(R.string.sub_title_gold), ((TextView) firstPage.findViewById(R.id.heading)).getText().toString());

            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        // Checked once, after both passes: the first activity started through the application must
        // be the plans screen from the Subscribe pass.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Passes every call to the stand-in client and records the flows and acknowledgements asked for. */
    private static final class RecordingClient extends BillingClient {
        /**
         * The client every call is passed on to.
         */
        final BillingClient client;
        /**
         * Number of launchBillingFlow calls, read by waitFor on the test thread.
         */
        int launched;
        /**
         * Purchase tokens in the order they were acknowledged.
         */
        final List<String> acknowledged = new ArrayList<>();

        RecordingClient(BillingClient client) {
            this.client = client;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            client.startConnection(listener);
        }

        @Override
        public void endConnection() {
            client.endConnection();
        }

        @Override
        public boolean isReady() {
            return client.isReady();
        }

        @Override
        public int getConnectionState() {
            return client.getConnectionState();
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return client.isFeatureSupported(feature);
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            client.queryProductDetailsAsync(params, listener);
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            client.queryPurchasesAsync(params, listener);
        }

        /**
         * Both purchase query overloads pass through unchanged, so restore and verification see
         * exactly the client's purchases.
         */
        @Override
        public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
            client.queryPurchasesAsync(productType, listener);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // Counted before passing on, so a flow the client rejects still counts.
            launched++;
            return client.launchBillingFlow(activity, params);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // The token is recorded under the list's lock before the call goes on, so it counts
            // whatever the client answers.
            synchronized (acknowledged) {
                acknowledged.add(params.getPurchaseToken());
            }
            client.acknowledgePurchase(params, listener);
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            client.consumeAsync(params, listener);
        }
    }
}
