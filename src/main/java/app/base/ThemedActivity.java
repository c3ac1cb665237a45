/*
 * Base activity for themed screens. attachBaseContext applies the saved app language before any
 * resources are loaded. onCreate picks the theme style and sets up edge-to-edge system bars. The
 * network receiver is registered in onResume and unregistered in onPause. Subclasses must call
 * super.onCreate before inflating views, because setTheme only affects views inflated afterwards,
 * and getCurrentTheme throws until it has run.
 */
package app.base;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.colors.AppTheme;

import settings.SettingsStore;

import app.theme.ThemeColors;

import app.util.CollectionHelpers;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.MyApp;

import session.NetworkReceiver;

public abstract class ThemedActivity extends AppCompatActivity {

    /**
     * A single instance per activity, so the receiver unregistered in onPause is the same one
     * registered in onResume.
     */
    public final NetworkReceiver networkReceiver = new NetworkReceiver(this, 3);

    /**
     * Null until onCreate runs; read it through getCurrentTheme.
     */
    public ThemeColors currentTheme;

    // Bit 2 of mask drops the extra start padding, bit 8 the extra end padding
    public static void applyWindowInsets(ThemedActivity activity, View rootView, int mask) {
        // With mask 2, the start extra is 0 and the end extra is 30; with mask 0, both are 30.
        int i2 = (mask & 2) != 0 ? 0 : 30;
        int i = (mask & 8) != 0 ? 0 : 30;
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsPaddingListener(i2, i));
    }

    /** The same padding for this activity's own root view. */
    public final void applyWindowInsets(View rootView, int mask) {
        applyWindowInsets(this, rootView, mask);
    }

    public final void applyWindowInsets(View rootView) {
        // 30 has both bit 2 and bit 8 set, so this overload adds no extra padding, only the
        // insets.
        applyWindowInsets(this, rootView, 30);
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context newBase) {
        // A null base context gives an empty language, which takes the plain path below.
        String language = newBase != null ? SettingsStore.getSettings(newBase).appLanguage : "";
        if (language.length() == 0) {
            super.attachBaseContext(newBase);
            return;
        }
        // attachBaseContext runs before onCreate, so every resource lookup uses the chosen locale.
        super.attachBaseContext(CollectionHelpers.createLocaleContext(newBase, language));
    }

    public final ThemeColors getCurrentTheme() {
        ThemeColors themeColors = this.currentTheme;
        if (themeColors != null) {
            return themeColors;
        }
        // Reading the theme before onCreate throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("currentTheme");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied from the app-wide config each time an activity is created, so a theme change
        // reaches screens opened afterwards.
        ThemeColors themeColors = MyApp.themeConfig;
        Intrinsics.checkNotNullParameter(themeColors, "<set-?>");
        this.currentTheme = themeColors;
        // themeIds 0 to 3 each have their own style; any other id falls back to a default style.
        switch (getCurrentTheme().themeId) {
            case 0:
                setTheme(2132017812);
                break;
            case 1:
                setTheme(2132017811);
                break;
            case 2:
                setTheme(2132017814);
                break;
            case 3:
                setTheme(2132017815);
                break;
            default:
                setTheme(2132017817);
                break;
        }
        SharedPreferences sharPref = getSharedPreferences("SpeedCheckThemePref", 0);
        String strD = sharPref.getString("appThemeName", "");
        // Replacing null matters because AppTheme.valueOf(null) throws NullPointerException, which
        // the catch below would not handle.
        if (strD == null) {
            strD = "";
        }
        AppTheme appThemeValueOf = AppTheme.MAIN;
        try {
            // An unknown or empty name throws IllegalArgumentException and leaves MAIN. A missing
            // preference therefore means MAIN.
            appThemeValueOf = AppTheme.valueOf(strD);
        } catch (IllegalArgumentException unused) {
        }
        int i3 = appThemeValueOf.ordinal();
        boolean zIsDarkMode = true;
        // Ordinals 0 to 3 count as dark and 4 as light. Any new AppTheme constant would reach the
        // throw, so this check must be extended with it.
        if (i3 != 0 && i3 != 1 && i3 != 2 && i3 != 3) {
            if (i3 != 4) {
                throw new NoWhenBranchMatchedException();
            }
            zIsDarkMode = false;
        }
        // Both bars are fully transparent for light and dark alike; only the icon style changes,
        // decided by the fixed flag.
        EdgeToEdge.enable(this, SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, new ThemeFlagProvider(zIsDarkMode, 0)), SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, new ThemeFlagProvider(zIsDarkMode, 1)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so network-change broadcasts are only delivered while the screen
        // is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for the app's own network-changed action through the local broadcast manager,
        // which is not visible to other apps.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.networkReceiver, new IntentFilter("net.wellania.wifi.speedtest.NetworkChanged"));
    }
}
