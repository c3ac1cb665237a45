/*
 * Keeps at most one animator on the Home ring view. show cancels it, resets the scale, starts the
 * animator for the requested mode and stores it, so the next call can stop it. onDone runs at once
 * for the spinning and still modes, but only when the pulse ends for BEFORE_TESTING.
 */
package ring;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.databinding.ShapeAppearanceBuilder;
import app.home.HomeFragment;
import ringstyle.RingMode;

/**
 * Animates the ring image of the Home screen. styleType 3, 4 and 5 are the rotating rings, which
 * turn slowly at rest; while connecting every ring turns fast; before a test the ring pulses once
 * and then runs the callback.
 */
public final class RingStyleHandler {
    public HomeFragment fragment;
    public final int styleType;
    /**
     * The animator now running on the ring, or null; show cancels it before starting another.
     */
    private ObjectAnimator animator;

    public RingStyleHandler(HomeFragment fragment, int styleType) {
        this.fragment = fragment;
        this.styleType = styleType;
    }

    /** Shows the resting look of the style. */
    public static void applyStyle(RingStyleHandler handler) {
        handler.show(RingMode.NORMAL, null);
    }

    public final void show(RingMode ringMode, Runnable onDone) {
        View ring = (View) ((ShapeAppearanceBuilder) this.fragment.getBinding().navLayout).topLeftCorner;
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        // Resetting the scale undoes a pulse that was cancelled midway, which would otherwise
        // leave the ring enlarged.
        ring.setScaleX(1.0f);
        ring.setScaleY(1.0f);
        switch (ringMode) {
            case CONNECTING:
                this.animator = spin(ring, 1500L);
                break;
            case BEFORE_TESTING:
                ObjectAnimator pulse = ObjectAnimator.ofFloat(ring, "scaleX", 1.0f, 1.08f, 1.0f);
                // Only scaleX is animated; copying it to scaleY on each frame keeps the pulse
                // uniform, going 1.0 to 1.08 and back.
                pulse.addUpdateListener(animation -> ring.setScaleY(ring.getScaleX()));
                pulse.setDuration(600L);
                if (onDone != null) {
                    pulse.addListener(new android.animation.AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(android.animation.Animator animation) {
                            // Android also calls onAnimationEnd after cancel, so a show made
                            // during the pulse still runs this callback.
                            onDone.run();
                        }
                    });
                }
                this.animator = pulse;
                pulse.start();
                // Returning here keeps onDone from running before the pulse has ended.
                return;
            default:
                ring.setRotation(0.0f);
                // Styles below 3 stay still at angle zero while at rest.
                if (this.styleType >= 3) {
                    this.animator = spin(ring, 12000L);
                }
                break;
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    private static ObjectAnimator spin(View ring, long periodMillis) {
        // Starting from the current angle lets a connecting spin go on without a jump; linear
        // timing gives a steady turn, e.g. 12000 ms per turn is 30 degrees a second.
        ObjectAnimator spin = ObjectAnimator.ofFloat(ring, "rotation", ring.getRotation(), ring.getRotation() + 360.0f);
        spin.setDuration(periodMillis);
        spin.setInterpolator(new LinearInterpolator());
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.start();
        return spin;
    }
}
