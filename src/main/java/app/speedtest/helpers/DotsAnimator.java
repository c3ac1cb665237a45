package app.speedtest.helpers;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.vungle.ads.internal.load.c_2;

import X3.p_2;
import session.SessionLifecycleClient;
import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.R;

public final class DotsAnimator extends V0.i {

    public final p_2 handlerRef;
    public final c_2 task;

    public final HomeActivity activity;
    public final SessionLifecycleClient dots;

    public DotsAnimator(p_2 handlerRef, c_2 task,
                        HomeActivity homeActivity, SessionLifecycleClient dots) {
        this.handlerRef = handlerRef;
        this.task = task;
        this.activity = homeActivity;
        this.dots = dots;
    }

    /**
     * Highlights one of three dots by i % 3. In Java a negative i gives -1 or -2, which falls to
     * default and lights the first dot. handlerRef.a must hold a Handler. Removing the task before
     * posting it again restarts the 3 second delay on every call, leaving one pending post of task
     * from here.
     */
    @Override
    public void c(int i) {
        // Get color states
        ColorStateList inactiveColor = ContextCompat.getColorStateList(activity, R.color.inactive_dot_color_state);
        ColorStateList activeColor = ContextCompat.getColorStateList(activity, R.color.active_dot_color_state);

        // Reset all dots to inactive
        ((ImageView) dots.first).setImageTintList(inactiveColor);
        ((ImageView) dots.second).setImageTintList(inactiveColor);
        ((ImageView) dots.third).setImageTintList(inactiveColor);

        // Highlight the dot for the current position
        switch (i % 3) {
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
        ((Handler) handlerRef.a).removeCallbacks(task);

        // Schedule a new one
        ((Handler) handlerRef.a).postDelayed(task, 3000L);
    }
}
