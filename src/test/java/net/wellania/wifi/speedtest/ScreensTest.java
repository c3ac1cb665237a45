/*
 * Unit checks for helpers behind three screens, run against a plain Application rather than the
 * app class. They cover the locale wrapper and the premium predicates for themes, launcher icons
 * and ring styles. They also cover the screenshot sharer, which writes a JPEG to the cache and
 * launches a chooser around an ACTION_SEND intent.
 */
package net.wellania.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.colors.AppTheme;
import app.speedtest.helpers.ScreenshotSharer;
import app.premium.PremiumKt;
import glow.GlowStyle;
import java.io.File;
import java.io.FileInputStream;
import launcher.LauncherIcon;
import locale.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreensTest {

    /** attachBaseContext wraps the base context: its resources then load in the saved language. */
    @Test
    public void savedLanguageWrapsContextInThatLocale() {
        Context base = RuntimeEnvironment.getApplication();
        // wrapWithLocale returns a separate context whose configuration carries the given
        // language.
        Context wrapped = LocaleHelper.wrapWithLocale(base, "de");
        assertEquals("de", wrapped.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The base context keeps its "en" locale, so wrapping leaves the application's own
        // resources unchanged.
        assertEquals("en", base.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** The theme screen sends a non-paying user to the subscription screen only for premium looks. */
    @Test
    public void onlyDefaultLooksAreFree() {
        // Each category is checked with one free value and one premium value.
        assertFalse(PremiumKt.isPremiumTheme(AppTheme.MAIN));
        assertFalse(PremiumKt.isPremiumTheme(AppTheme.ASH_GREY));
        assertTrue(PremiumKt.isPremiumTheme(AppTheme.RED_DRAGON));
        assertFalse(PremiumKt.isPremiumLauncher(LauncherIcon.LAUNCHER_DEFAULT));
        assertTrue(PremiumKt.isPremiumLauncher(LauncherIcon.LAUNCHER_2));
        assertFalse(PremiumKt.isPremiumRingStyle(GlowStyle.GlowingGrass));
        assertTrue(PremiumKt.isPremiumRingStyle(GlowStyle.RotatingWing));
    }

    /** The compare share button: the screen is drawn into a JPEG in the cache and sent with ACTION_SEND. */
    @Test
    public void shareWritesJpegAndSendsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        // The view needs a non-zero measured size so drawing it into an image yields a real 120×80
        // bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 120, 80);
        ScreenshotSharer.Companion.getInstance().shareViewAsImage(activity, view, R.drawable.screens_launcher_default, "my results", "compare.jpg");
        // Idling lets any main-thread work posted by the sharer finish before the file and the
        // intent are checked.
        ShadowLooper.idleMainLooper();

        File file = new File(activity.getCacheDir(), "MyTempFiles/compare.jpg");
        assertTrue(file.length() > 0);
        try (FileInputStream in = new FileInputStream(file)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the file begins as a JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // The started activity is a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("my results", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared as a content Uri under the app's provider authority, not as a raw
        // file path.
        assertEquals("net.wellania.wifi.speedtest.provider", stream.getAuthority());
    }
}
