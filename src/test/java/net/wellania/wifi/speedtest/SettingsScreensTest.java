/*
 * Drives the settings tab, the language list, the theme screen and Home's rating prompt through
 * full activities. Each test then checks the SharedPreferences files those screens write and the
 * objects that read them back. holderAt lays a RecyclerView out at 4000×8000 so each position a
 * test uses has a bound holder. The rating test writes its preferences before HomeActivity is
 * built, because the prompt is shown during startup.
 */
package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LanguageHolder;
import adapters.ThemeViewHolder;
import app.databinding.MyRadioButtonBinding;
import app.model.AppSettings;
import app.theme.ThemeColors;
import app.ui2.SettingsFragment;
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;
import net.wellania.wifi.speedtest.views.MyRadioButton;
import rating.RatingDataKt;
import settings.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings tab, the language list, the theme screen and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lays a list out large enough for every row, so each position has a holder. */
    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        // EXACTLY specs far larger than a screen let every row of these short lists be laid out at
        // once.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 8000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A missing holder fails with its position named, rather than a later
        // NullPointerException.
        assertNotNull("row " + position + " is laid out", holder);
        return holder;
    }

    /** Settings tab: the unit and scale buttons store the pick, and the settings store reads it back. */
    @Test
    public void settingsTabSavesUnitAndScale() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling first lets work posted during setup finish before the tab is switched.
        ShadowLooper.idleMainLooper();
        ((MyRadioButtonBinding) home.getBinding().valueText).container.performClick();
        ShadowLooper.idleMainLooper();
        // Index 3 is the Settings tab in Home's tab order.
        assertEquals(3, home.getSelectedIndex());
        SettingsFragment settings = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Only a visible SettingsFragment counts, so a hidden instance in the manager is not
            // picked up.
            if (fragment instanceof SettingsFragment && fragment.isVisible()) {
                settings = (SettingsFragment) fragment;
            }
        }
        assertNotNull("the Settings tab is on screen", settings);

        MyRadioButton unit = (MyRadioButton) settings.binding.unitRadio;
        MyRadioButton scale = (MyRadioButton) settings.binding.scaleRadio;
        // The unit's second button is "MBps", so clicking it selects index 1.
        assertEquals("MBps", ((TextView) unit.binding.button2).getText().toString());
        ((View) unit.binding.button2).performClick();
        // With MBps chosen, the scale's first button reads "10"; its second button is the one
        // stored as "50".
        assertEquals("10", scale.getButton1Text());
        ((View) scale.binding.button2).performClick();

        // Both picks are stored as strings under the "AppSettingsPref" file.
        SharedPreferences prefs = app().getSharedPreferences("AppSettingsPref", Context.MODE_PRIVATE);
        assertEquals("MBps", prefs.getString("appSettingsUnit", null));
        assertEquals("50", prefs.getString("appSettingsScale", null));
        AppSettings loaded = SettingsStore.load(app());
        assertEquals("MBps", loaded.unit);
        assertEquals("50", loaded.scale);
        assertEquals(1, unit.selectedIndex);
        assertEquals(1, scale.selectedIndex);

        // The gauge reads them back: its unit label and its scale end follow the choice.
        net.wellania.wifi.speedtest.views.SuperGaugeView gauge =
                new net.wellania.wifi.speedtest.views.SuperGaugeView(home, Robolectric.buildAttributeSet().build());
        // A new gauge picks up the stored settings through updateScale. Its last scale value is
        // the top end, 50.
        gauge.updateScale();
        assertEquals("MBps", gauge.binding.captionText.getText().toString());
        assertEquals(Integer.valueOf(50), gauge.getScaleValues().get(gauge.getScaleValues().size() - 1));
    }

    /** Language list: a row saves its code and restarts Home; the next screen opens in that language. */
    @Test
    public void languageRowSavesCodeAndNextScreenUsesIt() {
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        RecyclerView list = (RecyclerView) languages.getBinding().languagesList;
        // Position 5 is the German row, as the stored "de" below confirms.
        LanguageHolder german = (LanguageHolder) holderAt(list, 5);
        ((View) german.binding.separator).performClick();

        assertEquals("de", app().getSharedPreferences("AppSettingsPref", Context.MODE_PRIVATE).getString("appSettingsLanguage", null));
        Intent next = shadowOf(languages).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The row restarts Home and finishes the language screen.
        assertTrue(languages.isFinishing());

        // create() alone is enough, because the saved language applies when the activity's base
        // context is attached.
        LanguagesActivity reopened = Robolectric.buildActivity(LanguagesActivity.class).create().get();
        assertEquals("de", reopened.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Theme screen: a free theme is stored and applied; a premium one sends a non-payer to subscribe. */
    @Test
    public void themeScreenAppliesFreeThemeAndGatesPremiumOne() {
        // The theme config in use before is kept, to check that applying a free theme replaces it.
        ThemeColors before = MyApp.themeConfig;
        ThemeSelectionActivity screen = Robolectric.buildActivity(ThemeSelectionActivity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.binding.themesList;
        View apply = (View) screen.binding.applyButton;

        ((View) ((ThemeViewHolder) holderAt(list, 3)).binding.clickArea).performClick();
        // Row 3 is RED_DRAGON, a premium theme, so apply must send a non-paying user to subscribe.
        assertEquals("RED_DRAGON", screen.theme.name());
        apply.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = app().getSharedPreferences("SpeedCheckThemePref", Context.MODE_PRIVATE);
        // Nothing is stored for the premium pick, so the preference is still at its "" default.
        assertEquals("", prefs.getString("appThemeName", ""));

        ((View) ((ThemeViewHolder) holderAt(list, 4)).binding.clickArea).performClick();
        apply.performClick();
        // Row 4 is ASH_GREY, which is free, so apply stores its name.
        assertEquals("ASH_GREY", prefs.getString("appThemeName", ""));
        // Applying a theme installs a new ThemeColors object rather than changing the old one.
        assertNotSame(before, MyApp.themeConfig);
        // The applied ASH_GREY config reports a themeId of 0.
        assertEquals(0, MyApp.themeConfig.themeId);
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Home rating prompt after 3 launches and 3 days; low stars lead to feedback, which refuses an empty message. */
    @Test
    public void ratingPromptAndEmptyFeedbackError() {
        // An install date four days back passes the 3-day threshold. With 2 earlier launches, this
        // build is the third.
        long fourDaysAgo = System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000;
        app().getSharedPreferences("MyRatingDataPref", Context.MODE_PRIVATE).edit()
                .putLong("installDate", fourDaysAgo).putInt("launches", 2).putInt("noOfShown", 0).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets the prompt's deferred show run before the latest dialog is read.
        ShadowLooper.idleMainLooper();

        Dialog rating = ShadowDialog.getLatestDialog();
        assertNotNull("the rating dialog shows", rating);
        assertTrue(rating.isShowing());
        // The shown counter goes from the seeded 0 to 1.
        assertEquals(1, RatingDataKt.loadRatingData(home).noOfShown);

        RatingBar stars = rating.findViewById(R.id.rating_bar);
        stars.setRating(2f);
        // setRating alone reports fromUser as false, so the listener is called directly with true,
        // as a touch would.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 2f, true);
        // Submitting 2 stars opens a separate feedback dialog instead of finishing.
        rating.findViewById(R.id.rating_submit_layout).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertNotSame(rating, feedback);
        assertTrue(feedback.isShowing());
        // The message field and the send button are looked up by raw numeric id values.
        EditText message = feedback.findViewById(2131362100);
        feedback.findViewById(2131361980).performClick();
        // An empty message sets an error on the field and the feedback dialog stays open.
        assertNotNull("an empty message is refused", message.getError());
        assertTrue(feedback.isShowing());
    }
}
