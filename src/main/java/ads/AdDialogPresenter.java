/*
 * Builds and shows the rewarded-ad loading dialog over an activity, with colors and drawables
 * taken from MyApp.themeConfig. The presenter itself only styles and displays views. Loading is
 * handed to AdDialogShowListener, which runs once the dialog appears. The dismiss and cancel
 * listeners reset HomeMenuAdapter.initialized. A single presenter is shared through getInstance
 * and AdsInstanceProvider.
 */
package ads;

import adapters.ClickDispatcher;

import app.databinding.MyRadioButtonBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import net.wellania.wifi.speedtest.MyApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Shows the dialog that loads a rewarded ad from the active ad network.
 */
public final class AdDialogPresenter {

    /**
     * Written only by AdsInstanceProvider.getDialogPresenter. It is volatile so that the
     * provider's unlocked first read sees a fully built presenter.
     */
    public static volatile AdDialogPresenter instance;

    public static final AdsInstanceProvider provider = new AdsInstanceProvider();

    /** The companion's instance, as Kotlin callers reach it. */
    public static AdDialogPresenter getInstance() {
        return provider.getDialogPresenter();
    }

    /**
     * Synchronized on the shared presenter, so two threads build their dialogs one after the
     * other, and each call makes a new Dialog. adId is the string resource holding the AdMob ad
     * unit id; nextIntent and callback are only passed on to the show listener.
     */
    public final synchronized void showDialog(Activity activity,
                                              int adId,
                                              Intent nextIntent,
                                              Function0 callback) {
        Dialog dialog = new Dialog(activity);
        MyRadioButtonBinding binding = MyRadioButtonBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView((LinearLayout) binding.rootLayout);
        // Back presses and outside touches cannot cancel this dialog.
        dialog.setCancelable(false);
        // One theme drawable backs both containers. Further down, the alternate container is set
        // GONE (8) and the content container VISIBLE (0).
        Drawable drawable = ContextCompat.getDrawable(activity, MyApp.themeConfig.colorSet.helpAboutDialogBackgroundDrawable);
        ((RelativeLayout) binding.contentContainer).setBackground(drawable);
        ((RelativeLayout) binding.alternateContainer).setBackground(drawable);
        ((TextView) binding.actionButton).setBackgroundTintList(ContextCompat.getColorStateList(activity, MyApp.themeConfig.buttonColor));
        ((TextView) binding.actionButton).setTextColor(ContextCompat.getColor(activity, MyApp.themeConfig.buttonTextColor));
        TextView textView = (TextView) binding.titleText;
        textView.setTextColor(ContextCompat.getColor(activity, MyApp.themeConfig.colorSet.loadingRewardAdTextColor));
        TextView textView2 = (TextView) binding.bodyText;
        textView2.setTextColor(ContextCompat.getColor(activity, MyApp.themeConfig.colorSet.loadingRewardAdTextColor));
        dialog.setOnDismissListener(new AdDialogDismissListener());
        dialog.setOnCancelListener(new AdDialogCancelListener());
        // No ad is requested until this listener fires, which happens when the dialog is actually
        // on screen.
        dialog.setOnShowListener(new AdDialogShowListener(activity, adId, dialog, nextIntent, callback));
        ((RelativeLayout) binding.alternateContainer).setVisibility(8);
        ((RelativeLayout) binding.contentContainer).setVisibility(0);
        // Clicks on the action button go to a ClickDispatcher built with this dialog and activity.
        TextView stopAdButton = (TextView) binding.actionButton;
        stopAdButton.setOnClickListener(new ClickDispatcher(9, dialog, activity));
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and
            // is as tall as its content.
            window.setLayout(-1, -2);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // A transparent window background leaves the containers' theme drawable as the only
            // visible background.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Showing the dialog triggers AdDialogShowListener.onShow, which starts the ad flow.
        dialog.show();
    }
}
