package effects

import android.animation.ValueAnimator

/** A gauge animation that gaugeAnimationCoroutine speeds up step by step until it is cancelled. */
class GaugeAnimationState(var animator: ValueAnimator?) {
    @Volatile
    var cancelled = false
}
