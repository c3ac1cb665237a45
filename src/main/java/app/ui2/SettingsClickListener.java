/*
 * One click listener class serves several settings rows, and the option fixed at construction
 * picks the action in onClick. Options 0 to 2 open the languages, theme and subscription screens.
 * Option 3 shows the consent privacy options form. Option 4 and every other value open the speed
 * monitor screen.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.UserMessagingPlatform;

import runtime.KotlinIntrinsics;
import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.LanguagesActivity;
import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.SpeedMonitorActivity;
import net.wellania.wifi.speedtest.ThemeSelectionActivity;
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; values other than 0 to 3 all open the speed monitor.
     */
    public final int option;
    public final SettingsFragment settingsFragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i8) {
        this.option = i8;
        this.settingsFragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.option) {
            case 0: {
                Fragment fragment = this.settingsFragment;
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, LanguagesActivity.class));
                return;
            }
            case 1: {
                Fragment fragment = this.settingsFragment;
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, ThemeSelectionActivity.class));
                return;
            }
            case 2: {
                Fragment fragment = this.settingsFragment;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, SubscriptionActivity.class);
                // Tags the launch with from set to Settings fragment; SpeedUnitListener uses the
                // same key with its own value.
                intent.putExtra("from", "Settings fragment");
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                // Sets the shared interstitial block flag before the form opens; this listener
                // never clears it.
                MyApp.isInterstitialBlocked = true;
                SettingsFragment fragment = this.settingsFragment;
                // The consent manager field must already be set; if it is null, control goes to
                // throwUninitialized and no form is shown.
                if (fragment.googleMobileAdsConsentManager == null) {
                    KotlinIntrinsics.throwUninitialized("googleMobileAdsConsentManager");
                    throw null;
                }
                FragmentActivity requireActivity = fragment.requireActivity();
                KotlinIntrinsics.checkExpressionNotNull(requireActivity, "requireActivity(...)");
                // The dismiss callback only logs any form error it receives.
                UserMessagingPlatform.showPrivacyOptionsForm(requireActivity, new ConsentDismissListener());
                return;
            }
            case 4: {
                SettingsFragment fragment = this.settingsFragment;
                // Uses the host activity from getHomeActivity as the intent's context.
                HomeActivity activity = fragment.getHomeActivity();
                fragment.startActivity(new Intent(activity, SpeedMonitorActivity.class));
                return;
            }
            default: {
                SettingsFragment fragment = this.settingsFragment;
                HomeActivity activity = fragment.getHomeActivity();
                fragment.startActivity(new Intent(activity, SpeedMonitorActivity.class));
                return;
            }
        }
    }
}
