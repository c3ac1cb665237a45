/*
 * Listener that acts only when the animation ends; the start and repeat callbacks do nothing.
 */
package app.home;

import android.view.animation.Animation;

import app.util.AppHelper;

/** When the centre icon has animated out, the Home screen starts connecting. */
public final class BackAnimationListener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public BackAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Both checks must pass. If the animation ends after the fragment was detached, or before
        // homeActivity is set, connecting does not start.
        if (this.fragment.isAdded() && this.fragment.homeActivity != null) {
            AppHelper.startConnecting(this.fragment);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
