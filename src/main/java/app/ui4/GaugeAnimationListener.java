/*
 * Responds to the gauge view's animator. For type 0, the animation start refreshes the gauge
 * scale, hides the secondary indicator and restyles the chart. For any other type, the animation
 * end resets the chart, shows a blinking "starting" label and begins a test by pinging the
 * selected server. Both paths reach the SpeedTestingFragment through the gauge's listener and do
 * nothing when no listener is set.
 */
package app.ui4;

import kotlin.collections.CollectionsKt;

import app.version.GaugeListener;

import runtime.KotlinIntrinsics;

import app.databinding.SuperGaugeBinding;

import app.home.SpeedTestingFragment;

import app.speedgauge.SpeedTestRunner;

import app.speedtest.PingThread;

import app.speedtest.model.MyServer;

import app.ui.ChartUpdater;

import app.ui.UiHelpers;



import android.animation.Animator;
import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;


import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.databases.AppDatabase;
import net.wellania.wifi.speedtest.views.SuperGaugeView;

/**
 * animationType selects which callback does the work: 0 acts on start, and every other value acts
 * on end.
 */
public final class GaugeAnimationListener implements Animator.AnimatorListener {
    public final int animationType;
    public final SuperGaugeView gaugeView;

    public GaugeAnimationListener(SuperGaugeView view, int animationType) {
        this.animationType = animationType;
        this.gaugeView = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        KotlinIntrinsics.checkNotNullParameter(animator, "animation");
        // Type 0 does its work in onAnimationStart, so the end of its animation is ignored.
        if (this.animationType == 0) {
            return;
        }
        GaugeListener speedListener = this.gaugeView.gaugeListener;
        if (speedListener != null) {
            // The listener's owner is cast to SpeedTestingFragment; an owner of any other type
            // throws ClassCastException here.
            SpeedTestingFragment owner = (SpeedTestingFragment) speedListener.owner;
            boolean showMainAd = owner.showMainAd;
            ((LineChart) owner.getBinding().gaugeView).clear();
            // Fresh download and upload sets, each seeded with a single point at (0, 0), replace
            // the fragment's previous sets before the chart is redrawn.
            LineDataSet downloadDataSet = new LineDataSet(CollectionsKt.arrayListOf(new Entry[]{new Entry(0f, 0f)}), "");
            LineDataSet uploadDataSet = new LineDataSet(CollectionsKt.arrayListOf(new Entry[]{new Entry(0f, 0f)}), "");
            owner.downloadDataSet = downloadDataSet;
            owner.uploadDataSet = uploadDataSet;
            LineData chartData = owner.chartData;
            ((LineChart) owner.getBinding().gaugeView).setData(chartData);
            ((LineChart) owner.getBinding().gaugeView).invalidate();
            // The gauge's current multiplier is captured here and passed to the SpeedTestRunner
            // built below.
            double multiplier = ((SuperGaugeView) owner.getBinding().jitterText).getMultiplier();
            SuperGaugeView speed = (SuperGaugeView) owner.getBinding().jitterText;
            SuperGaugeBinding binding = speed.binding;
            if (binding != null) {
                String startingText = speed.getContext().getResources().getString(R.string.starting);
                TextView textView = binding.labelText;
                textView.setText(startingText);
                // The label fades from opaque to invisible over 800 ms after a 30 ms offset;
                // repeat mode 2 (reverse) with count -1 (infinite) makes it pulse until it is
                // cleared.
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(800L);
                animation.setStartOffset(30L);
                animation.setRepeatMode(2);
                animation.setRepeatCount(-1);
                textView.startAnimation(animation);
                HomeActivity activity = owner.homeActivity;
                if (activity != null) {
                    activity.getTestManager();
                    FragmentActivity requireActivity = owner.requireActivity();
                    KotlinIntrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    SpeedTestRunner runner = new SpeedTestRunner(requireActivity, owner, multiplier, showMainAd, owner.showSecondaryAd);
                    // Any failure in the database lookup or in starting the ping is swallowed, and
                    // the pulsing label stays as it is.
                    try {
                        AppDatabase.Companion companion = AppDatabase.lock;
                        Context requireContext = owner.requireContext();
                        KotlinIntrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // When the database holds no servers, only a toast is shown and no test
                        // starts.
                        if (companion.getDatabase(requireContext).getMainDao().getAllServers().isEmpty()) {
                            Context requireContext2 = owner.requireContext();
                            KotlinIntrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            UiHelpers.showToast(requireContext2);
                        } else {
                            MyServer myServer = owner.speedResult;
                            String host = myServer != null ? myServer.host : null;
                            // The chosen host, or "" when there is no result or host, has ":8080"
                            // removed before the ping thread starts; for example "host:8080"
                            // becomes "host". The runner is passed along with it.
                            new PingThread((host != null ? host : "").replace(":8080", ""), 3, null, null, runner, null).start();
                        }
                    } catch (Throwable ignored) {
                    }
                }
            } else {
                // A gauge whose binding was never set fails here with an uninitialized-property
                // exception.
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.animationType) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(animator, "animation");
                GaugeListener speedListener = this.gaugeView.gaugeListener;
                if (speedListener != null) {
                    SpeedTestingFragment owner = (SpeedTestingFragment) speedListener.owner;
                    ((SuperGaugeView) owner.getBinding().jitterText).updateScale();
                    // Visibility 4 is View.INVISIBLE, so the indicator is hidden but still keeps
                    // its layout space.
                    SuperGaugeBinding gaugeBinding = (SuperGaugeBinding) owner.getBinding().navLayout;
                    ((LottieAnimationView) gaugeBinding.secondaryIndicator).setVisibility(4);
                    // Passes true when the test history does not perform a download, together with
                    // the white text color.
                    ChartUpdater.applyAnimationStyle(owner, !owner.getTestHistory().performDownload, R.color.white_txt);
                }

                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }
}
