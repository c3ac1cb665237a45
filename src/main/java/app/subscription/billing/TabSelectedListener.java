/*
 * Listens for tab selection on three kinds of host, with the type code from construction deciding
 * how the host is cast and what changes. Type 0 treats the host as the subscription activity and
 * switches the subheading and checkbox texts between monthly wording for the first tab and yearly
 * wording for any other. Type 1 treats it as a ViewPager2 and moves to the page matching the tab
 * position. Any other type treats it as the Wi-Fi analyzer activity: it clears the static shared
 * analyzer, stores the tab position as the band index and rebuilds the channel list.
 */
package app.subscription.billing;

import android.util.Log;
import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.SettingsBinding;

import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerActivity;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    /**
     * Typed as KeyEvent.Callback because both an Activity and a View implement it. The cast in
     * onTabSelected must match type, or a ClassCastException is thrown.
     */
    public final KeyEvent.Callback host;

    public TabSelectedListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.host = callback;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        int band;
        switch (this.type) {
            case 0:
                // A null tab leaves the texts unchanged.
                if (tab != null) {
                    int position = tab.getPosition();
                    SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.host;
                    // Position 0 gets the monthly texts; every other position, for example 1 or 2,
                    // gets the yearly ones.
                    if (position == 0) {
                        SettingsBinding subheadingBinding = subscriptionActivity.binding;
                        // An unset binding throws UninitializedPropertyAccessException here
                        // instead of a NullPointerException later.
                        if (subheadingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        subheadingBinding.subheadingText.setText(ContextCompat.getString(subscriptionActivity, R.string.wps_monthly_subscription_subheading));
                        SettingsBinding checkboxBinding = subscriptionActivity.binding;
                        if (checkboxBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        checkboxBinding.checkboxText.setText(ContextCompat.getString(subscriptionActivity, R.string.wps_checkbox_premium));
                    } else {
                        SettingsBinding subheadingBinding = subscriptionActivity.binding;
                        if (subheadingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        subheadingBinding.subheadingText.setText(ContextCompat.getString(subscriptionActivity, R.string.wps_yearly_subscription_subheading));
                        SettingsBinding checkboxBinding = subscriptionActivity.binding;
                        if (checkboxBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        checkboxBinding.checkboxText.setText(ContextCompat.getString(subscriptionActivity, R.string.wps_checkbox_premium_yearly));
                    }
                    return;
                }
                return;
            case 1:
                // The tab position is used directly as the pager item index, so tabs and pages
                // must be in the same order.
                int page = tab.getPosition();
                ViewPager2 viewPager2 = (ViewPager2)this.host;
                Object adapter = viewPager2.getAdapter();
                viewPager2.setCurrentItem(page);
                return;
            default:
                Log.i("Testing457", "TabSelected: " + (tab != null ? Integer.valueOf(tab.getPosition()) : null));
                // Cleared before the band changes.
                WifiAnalyzerActivity.sharedAnalyzer = null;
                if (tab != null) {
                    band = tab.getPosition();
                } else {
                    // A null tab falls back to band 0.
                    band = 0;
                }
                WifiAnalyzerActivity wifiAnalyzerActivity = (WifiAnalyzerActivity) this.host;
                wifiAnalyzerActivity.bandIndex = band;
                // Runs after bandIndex is written, so any read of it during the refresh sees the
                // new band.
                WifiAnalyzerActivity.updateChannelList(wifiAnalyzerActivity);
                return;
        }
    }

    /**
     * This callback and onTabReselected are empty, so reselecting the current tab does not redo
     * the update.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
