/*
 * Sends each animation frame to one of three targets, chosen by mode. Mode 0 fades a drawer's
 * scrim, mode 1 copies a float value into a view's alpha, and any other mode turns an integer
 * value into gauge progress. The target is cast on every frame, so it must match the mode or the
 * cast fails.
 */
package gauge

import android.animation.ValueAnimator
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import android.graphics.Color
import android.view.View
import com.google.android.material.animation.AnimationUtils
import app.databinding.SuperGaugeBinding
import net.wellania.wifi.speedtest.views.MyCircleProgressBar
import net.wellania.wifi.speedtest.views.SuperGaugeView

class AnimatorUpdateHandler(
    val target: Any,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.mode) {
            0 -> {
                val animatorFraction: Float = animator.animatedFraction
                // As the fraction runs from 0 to 1, the scrim alpha goes from the color's own
                // alpha down to zero. The color's RGB part stays the same.
                val scrimAlpha: Int =
                    AnimationUtils.lerp(
                        Color.alpha(-1728053248),
                        0,
                        animatorFraction,
                    )
                val scrimColor: Int =
                    ColorUtils.setAlphaComponent(
                        -1728053248,
                        scrimAlpha,
                    )
                (this.target as DrawerLayout).setScrimColor(scrimColor)
            }
            1 -> {
                val alpha: Float = animator.animatedValue as Float
                (this.target as View).alpha = alpha
            }
            else -> {
                val animatedValue: Int = animator.animatedValue as Int
                val view: SuperGaugeView = this.target as SuperGaugeView
                val binding: SuperGaugeBinding = view.binding
                // The raw animated value goes through the gauge's toProgress before it becomes the
                // circle's integer progress.
                val speedInPercent: Int = view.toProgress(animatedValue).toInt()
                val percentValueCircle: MyCircleProgressBar = binding.mainIndicator as MyCircleProgressBar
                percentValueCircle.progress = speedInPercent
            }
        }
    }
}
