/*
 * Keeps a three-dot page indicator in step with a ViewPager2 and restarts a delayed task each time
 * a page is selected. Pages map to dots by position modulo 3, and the supplied task runs 3 seconds
 * after the latest selection unless another selection comes first.
 */
package app.speedtest.helpers;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;


import kotlin.jvm.internal.Ref;
import androidx.viewpager2.widget.ViewPager2;
import session.SessionLifecycleClient;
import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.R;

public final class DotsAnimator extends ViewPager2.OnPageChangeCallback {

    /**
     * Read anew on every page change, so the callback uses whatever Handler the ref holds at that
     * moment.
     */
    public final Ref.ObjectRef handlerRef;
    public final Runnable task;

    public final HomeActivity activity;
    /**
     * Its first, second and third fields are cast to ImageView, so they must hold the three dot
     * views.
     */
    public final SessionLifecycleClient dots;

    public DotsAnimator(Ref.ObjectRef handlerRef, Runnable task,
                        HomeActivity homeActivity, SessionLifecycleClient dots) {
        this.handlerRef = handlerRef;
        this.task = task;
        this.activity = homeActivity;
        this.dots = dots;
    }

    /**
     * Removing the task before posting it leaves one pending post of it on that handler. Each page
     * change therefore restarts the 3000 ms countdown instead of stacking extra runs.
     */
    @Override
    public void onPageSelected(int i) {
        // Get color states
        ColorStateList inactiveColor = ContextCompat.getColorStateList(activity, R.color.inactive_dot_color_state);
        ColorStateList activeColor = ContextCompat.getColorStateList(activity, R.color.active_dot_color_state);

        // Reset all dots to inactive
        ((ImageView) dots.first).setImageTintList(inactiveColor);
        ((ImageView) dots.second).setImageTintList(inactiveColor);
        ((ImageView) dots.third).setImageTintList(inactiveColor);

        // Highlight the dot for the current position
        switch (i % 3) {
            // Example: page 4 gives 4 % 3 = 1 and lights the second dot. A negative position gives
            // a negative remainder, which lands in default and lights the first dot.
            case 0:
            default:
                ((ImageView) dots.first).setImageTintList(activeColor);
                break;
            case 1:
                ((ImageView) dots.second).setImageTintList(activeColor);
                break;
            case 2:
                ((ImageView) dots.third).setImageTintList(activeColor);
                break;
        }

        // Cancel previous auto-changer
        ((Handler) handlerRef.element).removeCallbacks(task);

        // Schedule a new one
        ((Handler) handlerRef.element).postDelayed(task, 3000L);
    }
}
