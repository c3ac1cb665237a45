/*
 * On click, applies the chosen launcher icon and glow ring through the supplied action, logs the
 * pair as a theme_item_click analytics event, and closes the bottom sheet.
 */
package app.speedtest.helpers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import glow.GlowStyle;
import launcher.LauncherIcon;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ThemeClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Function2 action;

    /**
     * Read at click time, so they must hold a LauncherIcon and a GlowStyle by then. A null element
     * makes name() throw after action has already run, and the dialog stays open.
     */
    public final Ref.ObjectRef launcherRef;
    public final Ref.ObjectRef ringRef;

    public final BottomSheetDialog dialog;

    public ThemeClickListener(Function2 function2,
                              Ref.ObjectRef lRef, Ref.ObjectRef ringRef,
                              Activity activity, BottomSheetDialog dialog){
        action = function2;
        launcherRef = lRef;
        this.ringRef = ringRef;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        action.invoke(launcherRef.element,ringRef.element);
        // Uses the logger's public analytics field directly, with the same initAnalytics call and
        // null check that AnalyticsLogger's own methods use.
        AnalyticsLogger logger = AnalyticsLogger.Companion.getInstance();
        String launcherName = ((LauncherIcon) launcherRef.element).name();
        String ringName = ((GlowStyle) ringRef.element).name();
        logger.initAnalytics(activity);
        Bundle params = new Bundle();
        params.putString("theme_launcher_style", launcherName);
        params.putString("theme_ring_style", ringName);
        FirebaseAnalytics analytics = logger.analytics;
        if (analytics != null) {
            analytics.logEvent("theme_item_click", params);
        }
        // Dismissed after logging, so the event is sent even though the sheet closes right after.
        dialog.dismiss();
    }
}
