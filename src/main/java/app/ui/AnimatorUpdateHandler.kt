/*
 * Routes each ValueAnimator frame to one of three actions chosen by the constructor's type code,
 * casting target and extra to whatever that mode expects. Mode 0 writes the animated Int into a
 * top margin and reapplies the params to the fragment's gaugeView. Mode 1 only invalidates the
 * target's parent. Every other code treats the animated Float as a speed, turns it into a gauge
 * angle, and updates both indicators, the overlay rotation, the label and the nine scale label
 * colours. A type that doesn't match its arguments throws ClassCastException.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.home.SpeedTestingFragment
import com.github.mikephil.charting.charts.LineChart
import java.util.Locale
import kotlin.math.abs
import net.wellania.wifi.speedtest.views.MyCircleProgressBar
import net.wellania.wifi.speedtest.views.SuperGaugeView

// type 0 moves the chart, 1 redraws the chart's parent, any other value drives the gauge
internal class AnimatorUpdateHandler(
    private val type: Int,
    private val target: Any,
    private val extra: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val value = animation.animatedValue as Int
                val layoutParams = target as LinearLayout.LayoutParams
                // Reassigning layoutParams on the next line is what requests a new layout;
                // changing the margin alone would not move the view.
                layoutParams.topMargin = value
                ((extra as SpeedTestingFragment).binding.gaugeView as LineChart).layoutParams = layoutParams
            }
            1 -> {
                ((target as View).parent as View).invalidate()
            }
            else -> {
                val value = animation.animatedValue as Float
                // A negative animated value still displays and colours as a positive speed.
                val speed = abs(value)
                val gauge = target as SuperGaugeView
                val listener = gauge.gaugeListener
                val angle = gauge.speedToAngle(speed)
                val gaugeBinding = gauge.binding
                val angleInt = angle.toInt()
                (gaugeBinding.mainIndicator as MyCircleProgressBar).setProgress(angleInt)
                (gaugeBinding.secondaryIndicator as MyCircleProgressBar).setProgress(angleInt)
                (gaugeBinding.overlayView as ImageView).setRotation((angle * 2.6086956).toFloat() / 10)
                // Two decimals in the device locale, e.g. 7.5 shows as "7.50", or "7,50" where the
                // comma is the decimal mark.
                gaugeBinding.labelText.setText(String.format(Locale.getDefault(), "%.2f", speed))
                // Indices 0..8 need at least nine entries in scaleValues and valueLabels; with
                // speed 15, a scale value of 10 turns active and 20 stays inactive.
                for (i in 0..8) {
                    val threshold = gauge.scaleValues[i].toFloat()
                    val context = extra as Context
                    if (threshold <= speed) {
                        gauge.valueLabels[i]?.setTextColor(ContextCompat.getColor(context, gauge.color.textColorActive))
                    } else {
                        gauge.valueLabels[i]?.setTextColor(ContextCompat.getColor(context, gauge.color.textColorNonActive))
                    }
                }
            }
        }
    }
}
