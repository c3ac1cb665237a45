/*
 * Inflates a meter layout and keeps its gradient image, mask image and value text in a
 * SignalMeterBinding for callers to update. Construction fails with an exception that names the
 * first required view not found in the layout.
 */
package net.wellania.wifi.speedtest.views;

import app.databinding.SignalMeterBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.wellania.wifi.speedtest.R;

import views.ViewFinder;

/**
 * Custom view that displays a signal strength meter.
 */
public final class SignalMeter extends LinearLayout {
    /**
     * Assigned once, in the constructor; the root layout is not part of it.
     */
    public final SignalMeterBinding binding;

    public SignalMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Inflated without attaching and then added, so the whole layout becomes a child of this
        // view.
        View inflate = LayoutInflater.from(context).inflate(2131558608, this, false);
        addView(inflate);
        // i is updated before each lookup so the exception below can name whichever view was
        // missing.
        int i = R.id.progress_gradient;
        ImageView progressGradient = (ImageView) ViewFinder.findChildViewById(i, inflate);
        if (progressGradient != null) {
            i = R.id.progress_mask;
            ImageView progressMask = (ImageView) ViewFinder.findChildViewById(i, inflate);
            if (progressMask != null) {
                i = R.id.tv_signal_value;
                TextView tvSignalValue = (TextView) ViewFinder.findChildViewById(i, inflate);
                if (tvSignalValue != null) {
                    // The cast requires the inflated root to be a RelativeLayout; any other type
                    // throws ClassCastException.
                    RelativeLayout root = (RelativeLayout) inflate;
                    this.binding = new SignalMeterBinding(progressGradient, progressMask, tvSignalValue);
                    progressGradient.setRotation(-90f);  // Rotate the gradient a quarter turn counter-clockwise
                    return;
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }
}
