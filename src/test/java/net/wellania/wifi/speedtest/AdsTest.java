package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;
import android.content.Context;
import android.location.Address;
import android.os.Looper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import app.ads.AdMobManager;
import app.databinding.MyRadioButtonBinding;
import app.home.HomeFragment;

import org.robolectric.RuntimeEnvironment;

import adnetwork.AdProvider;
import ads.AdsLocationManager;
import ads.AdsResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;
import session.SessionLifecycleClient;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    @Config(application = Application.class)
    public void rewardDialogGoesOnWhenNoAdLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        Intent next = new Intent(activity, Activity.class);
        AtomicBoolean rewarded = new AtomicBoolean(false);
        Function0<Unit> reward = () -> {
            rewarded.set(true);
            return Unit.INSTANCE;
        };
        // The rewarded-ad flow of the speed calculator and compare dialogs: a failed load closes the
        // dialog and opens what the user asked for, without the reward.
        new SessionLifecycleClient(dialog, activity, next, reward).dismissOnError();
        assertFalse(dialog.isShowing());
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
        assertFalse(rewarded.get());
    }

    private static AdProvider choose(Context context, String countryCode) {
        Address address = new Address(Locale.ROOT);
        address.setCountryCode(countryCode);
        // Branch 0 is the reverse-geocode result handler: it turns the country into the network.
        new AdsResultHandler(null, context).invoke(address);
        shadowOf(Looper.getMainLooper()).idle();
        return AdsLocationManager.adNetwork;
    }

    @Test
    @Config(application = Application.class)
    public void countryPicksTheAdNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(AdProvider.APP_LOVIN, choose(context, "RU"));
        assertTrue(context.getSharedPreferences("UserLocation", 0).getBoolean("isRussianUser", false));
        for (String restricted : new String[]{"BY", "IR", "KP", "CU", "SY", "UA"}) {
            assertEquals(restricted, AdProvider.APP_LOVIN, choose(context, restricted));
        }
        assertFalse(context.getSharedPreferences("UserLocation", 0).getBoolean("isRussianUser", true));
        assertEquals(AdProvider.AD_PLUS, choose(context, "DE"));
        assertEquals(AdProvider.AD_PLUS, choose(context, "US"));
    }

    @Test
    public void splashGoesHomeWhenNoInterstitialLoads() throws InterruptedException {
        RoutingActivity activity = Robolectric.buildActivity(RoutingActivity.class).setup().get();
        Intent next = null;
        // AdMob init, the interstitial load and its "no fill" answer all arrive on the main looper.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Home's banner slot on each network: the country from the lookup picks the network, the banner is asked for, and with no fill the house banner takes the slot and opens the subscription screen. */
    @Test
    public void homeBannerSlotShowsTheHouseBannerWhenNoAdLoads() throws InterruptedException {
        AdsLocationManager.adNetwork = AdProvider.AD_PLUS;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        FrameLayout slot = (FrameLayout) fragment.getBinding().frameLayout;
        // Home's own banner, asked for when its view is made, comes first.
        SpeedTestTest.waitUntil(() -> slot.getChildAt(0) instanceof LinearLayout, 10_000);
        for (String country : new String[]{"RU", "DE"}) {
            slot.removeAllViews();
            fragment.adView = null;
            fragment.maxAdView = null;
            AdProvider network = choose(home, country);
            SpeedTestTest.waitUntil(() -> slot.getChildAt(0) instanceof LinearLayout, 10_000);
            assertTrue(country, network == AdProvider.APP_LOVIN ? fragment.maxAdView != null : fragment.adView != null);
            assertEquals(country, 1, slot.getChildCount());
            LinearLayout house = (LinearLayout) slot.getChildAt(0);
            assertEquals(home.getString(R.string.wps_checkbox_premium), ((TextView) house.getChildAt(0)).getText().toString());
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            }
            house.performClick();
            assertEquals(SubscriptionActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A user whose network stays AdMob (no switch after Home's lookup) gets the consent flow from Home too: the banner slot ends with the house banner, and the calculator card's reward dialog ends with no fill and opens the calculator. */
    @Test
    @Config(application = MyApp.class)
    public void stayingOnAdMobStartsTheConsentFlow() throws InterruptedException {
        // As at a fresh start (the other tests of this class may have run the flow already).
        AdMobManager.consentFlowStarted.set(false);
        AdsLocationManager.adNetwork = AdProvider.AD_PLUS;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        FrameLayout slot = (FrameLayout) fragment.getBinding().frameLayout;
        SpeedTestTest.waitUntil(() -> slot.getChildAt(0) instanceof LinearLayout, 10_000);
        assertNotNull(fragment.adView);

        // Tools tab, then the speed calculator card (a free user, so the reward dialog comes first).
        ((MyRadioButtonBinding) home.getBinding().cardFour).container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = home.findViewById(R.id.rv_tools);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        shadowOf(home).clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SpeedTestTest.waitUntil(() -> !dialog.isShowing(), 10_000);
        assertEquals(SpeedCalculatorActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
