package settings;

import android.content.Context;
import android.content.SharedPreferences;
import app.model.AppSettings;

/**
 * Reads the user's settings from the "AppSettingsPref" preferences, the file that SettingsFragment
 * and the language list write. Every call reads the stored values afresh.
 */
public final class SettingsStore {
    private SettingsStore() {
    }

    public static AppSettings load(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("AppSettingsPref", Context.MODE_PRIVATE);
        AppSettings settings = new AppSettings();
        settings.unit = preferences.getString("appSettingsUnit", "Mbps");
        settings.scale = preferences.getString("appSettingsScale", "100");
        settings.appLanguage = preferences.getString("appSettingsLanguage", "");
        settings.saveCellularData = preferences.getBoolean("appSettingsSaveCellularData", false);
        return settings;
    }

    // The callers name the same read several ways; each passes straight to load.
    public static AppSettings get(Context context) {
        return load(context);
    }

    public static AppSettings getInstance(Context context) {
        return load(context);
    }

    public static AppSettings getSettings(Context context) {
        return load(context);
    }

    public static AppSettings getAppSettings(Context context) {
        return load(context);
    }

    public static AppSettings from(Context context) {
        return load(context);
    }
}
