package app.speedtest.helpers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import X3.p_2;
import e4.s_2;
import glow.GlowStyle;
import launcher.LauncherIcon;
import sheets.ShareResultDialog;

public final class ThemeClickListener implements View.OnClickListener {

    public final Activity activity;
    public final s_2 action;

    public final p_2 launcherRef;
    public final p_2 ringRef;

    public final ShareResultDialog dialog;

    public ThemeClickListener(s_2 function2,
                              p_2 lRef, p_2 ringRef,
                              Activity activity, ShareResultDialog dialog){
        action = function2;
        launcherRef = lRef;
        this.ringRef = ringRef;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The current selections go to the action before anything is logged. The casts below need
        // launcherRef.a to be a LauncherIcon and ringRef.a a GlowStyle; otherwise a
        // ClassCastException stops both logging and dismissal.
        action.invoke(launcherRef.a,ringRef.a);
        AnalyticsLogger logger = AnalyticsLogger.Companion.getInstance();
        String launcherName = ((LauncherIcon) launcherRef.a).name();
        String ringName = ((GlowStyle) ringRef.a).name();
        logger.initAnalytics(activity);
        Bundle params = new Bundle();
        params.putString("theme_launcher_style", launcherName);
        params.putString("theme_ring_style", ringName);
        FirebaseAnalytics analytics = logger.analytics;
        if (analytics != null) {
            analytics.a(params, "theme_item_click");
        }
        // The dialog is dismissed last, after the click has been applied and logged.
        dialog.dismiss();
    }
}
