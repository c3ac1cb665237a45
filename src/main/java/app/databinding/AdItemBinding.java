/*
 * Turns one inflated ad row into typed view references, so callers need not search the row again.
 * inflate is the factory that verifies the layout's required children before building the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding of an ad row (layout 2131558617): the row, the frame the banner is loaded into and the
 * stroke view that takes the row's tint.
 */
public final class AdItemBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final View strokeView;

    public AdItemBinding(LinearLayout root, FrameLayout adContainer, View strokeView) {
        this.root = root;
        this.adContainer = adContainer;
        this.strokeView = strokeView;
    }

    /**
     * Because attachToRoot is false, parent only supplies layout parameters; the caller attaches
     * the returned root itself.
     */
    public static AdItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131558617, parent, false);
        // missingId tracks the last id tried, so the error names the first absent child. If the
        // frame is found but the stroke view is not, the message names the stroke view.
        int missingId = 2131362137;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, missingId);
        if (adContainer != null) {
            missingId = 2131363200;
            View strokeView = ViewBindings.findChildViewById(view, missingId);
            if (strokeView != null) {
                // The cast expects the layout's root to be a LinearLayout; any other root type
                // would throw ClassCastException here.
                return new AdItemBinding((LinearLayout) view, adContainer, strokeView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
