/*
 * On each frame of a ValueAnimator, shrinks one margin of a view from startMargin toward 0 by the
 * animated fraction, writes it through the behavior's a_5 helper and asks the view to lay out
 * again.
 */
package app.sidesheet;

import animation.MathUtils;

import sheet.CollectionHelpers;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public MarginAnimationListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View view) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        CollectionHelpers callback = behavior.a_5;
        float fraction = animator.getAnimatedFraction();
        int margin = MathUtils.lerp(startMargin, 0, fraction);
        callback.setMargin(params, margin);
        // Changed layout params only take effect on the next layout pass, so without this the view
        // would keep its old margin.
        view.requestLayout();
    }
}
