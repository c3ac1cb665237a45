package animation

import effects.GaugeAnimationState
import kotlinx.coroutines.delay

suspend fun gaugeAnimationCoroutine(
    gauge: GaugeAnimationState,
) {
    var duration: Long = gauge.animator?.duration ?: 4000L
    // Shortens the animation step by step until it reaches 1.5 s or is stopped.
    while (duration > 1500L && !gauge.cancelled) {
        // From the 4000 ms default, this takes 834 steps and ends at 1498 ms.
        duration -= 3
        gauge.animator?.duration = duration
        delay(timeMillis = 10)
    }
}
