/*
 * Shows a speed reading on a circular gauge and moves it with an animation. At construction the
 * view inflates its layout, checks for every required child and keeps them in a binding. It then
 * loads the nine-step scale and the multiplier for the saved unit. setProgress scales each
 * incoming value by that multiplier, maps it onto the angle range by linear interpolation between
 * neighbouring scale points, and runs a shared ValueAnimator from its current value. Colours are
 * painted after the view is attached to a window, so `color` has to be set before then.
 */
package net.wellania.wifi.speedtest.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.AnimatorUpdateHandler
import views.ViewFinder
import app.databinding.SuperGaugeBinding
import app.speedtest.helpers.SpeedHelper
import app.version.GaugeListener
import net.wellania.wifi.speedtest.R
import settings.SettingsStore
import app.ui4.SuperGaugeViewColors
import kotlin.math.absoluteValue

class SuperGaugeView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

    /**
     * Nine label slots, filled in ascending scale order so that slot i always shows
     * scaleValues[i]. The ?. in updateScale skips any slot that is still null.
     */
    val valueLabels = arrayOfNulls<TextView>(9)

    lateinit var gaugeListener: GaugeListener
    /**
     * Set from the saved unit by updateScale and applied to every value in setProgress before it
     * is mapped to an angle.
     */
    var multiplier = 1.0
    /**
     * Nine ascending speeds paired index by index with angleValues. updateScale replaces this
     * default during init.
     */
    var scaleValues = ArrayList<Int>().apply {
        arrayOf(0, 5, 10, 15, 20, 30, 50, 75, 100).toCollection(this)
    }
    /**
     * Gauge positions for each scale point. The last entry, 1000, is the upper clamp used by
     * coerceAngle.
     */
    private val angleValues = ArrayList<Int>().apply {
        arrayOf(0, 120, 250, 370, 500, 620, 750, 880, 1000).toCollection(this)
    }

    private val animator: ValueAnimator
    /**
     * The fields hold colour resource ids that are resolved with ContextCompat.getColor. They are
     * read only by applyColors, so changing them after attachment does not repaint the view.
     */
    var color = SuperGaugeViewColors(
        0, 0, 127
    )

    @JvmField val binding: SuperGaugeBinding

    init {
        orientation = VERTICAL
        val view = LayoutInflater.from(context).inflate(R.layout.super_gauge, this, false)
        addView(view)

        // Look up every required child; the first missing one is reported by its id
        var missingId = 2131362019
        val boundViews = run {
            val progressBar = ViewFinder.findChildViewById(missingId, view) as MyCircleProgressBar? ?: return@run null
            missingId = 2131362020
            val secondProgressBar = ViewFinder.findChildViewById(missingId, view) as MyCircleProgressBar? ?: return@run null
            missingId = 2131362178
            val image1 = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = 2131362180
            val image2 = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = 2131362212
            val image3 = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = 2131362259
            val image4 = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = 2131362260
            val image5 = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = 2131362619
            val gaugeLayout = ViewFinder.findChildViewById(missingId, view) as RelativeLayout? ?: return@run null
            missingId = 2131362622
            // The result is discarded, but a missing view still aborts the binding.
            ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run null
            // The inflated root becomes the binding's root and must be a RelativeLayout.
            val root = view as RelativeLayout
            missingId = 2131362794
            val scaleLabel0 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131362795
            val scaleLabel7 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131362796
            val scaleLabel8 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131362797
            val scaleLabel1 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131362798
            val scaleLabel2 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131362799
            val scaleLabel3 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131362800
            val scaleLabel4 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131362801
            val scaleLabel5 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131362802
            val scaleLabel6 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131362914
            val textView1 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131362942
            val textView2 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = 2131363211
            val childView1 = ViewFinder.findChildViewById(missingId, view) ?: return@run null
            missingId = 2131363212
            val childView2 = ViewFinder.findChildViewById(missingId, view) ?: return@run null
            missingId = 2131363213
            val childView3 = ViewFinder.findChildViewById(missingId, view) ?: return@run null
            missingId = 2131363214
            val childView4 = ViewFinder.findChildViewById(missingId, view) ?: return@run null
            val gaugeBinding = SuperGaugeBinding(
                progressBar, secondProgressBar, image1, image2, image3,
                image4, image5, gaugeLayout, root, scaleLabel0,
                scaleLabel7, scaleLabel8, scaleLabel1, scaleLabel2, scaleLabel3,
                scaleLabel4, scaleLabel5, scaleLabel6, textView1, textView2,
                childView1, childView2, childView3, childView4
            )
            // The binding takes the labels in a mixed order. These assignments restore numeric
            // order so that updateScale can index the labels directly.
            valueLabels[0] = scaleLabel0
            valueLabels[1] = scaleLabel1
            valueLabels[2] = scaleLabel2
            valueLabels[3] = scaleLabel3
            valueLabels[4] = scaleLabel4
            valueLabels[5] = scaleLabel5
            valueLabels[6] = scaleLabel6
            valueLabels[7] = scaleLabel7
            valueLabels[8] = scaleLabel8
            gaugeBinding
        }
        // Fails fast with the resource name, so a layout missing any required child cannot produce
        // a half-bound view.
        binding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        // These calls read the binding, so they must come after it is assigned. updateScale also
        // replaces the default scale with the saved one.
        updateIcons(true)
        updateScale()
        animator = ValueAnimator.ofFloat(138f)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener(AnimatorUpdateHandler(2, this, context))
        animator.duration = 1000
        // This later assignment replaces INFINITE, so each start or reverse plays a single
        // one-second pass.
        animator.repeatCount = 0
    }

    /**
     * Keeps every result within 0..1000 from angleValues.
     */
    private fun coerceAngle(angle: Float): Float =
        angle.coerceIn(0f, angleValues.last().toFloat())

    //TODO: Optimize this
    fun speedToAngle(speed: Float): Float {
        // Finds the last scale point strictly below the speed and interpolates towards the next
        // point. For example, speed 12 on 0,5,10,15… gives left=2 (10) and right=3 (15). That
        // yields f = (12−10)/5 = 0.4 and an angle of 250 + 120×0.4 = 298.
        val count = scaleValues.size

        var left = 0
        var pos = 0
        // find left
        for (i in scaleValues.map { value -> value }) {
            // Strict comparison means a speed equal to a scale point is placed in the segment
            // below it. For example, 100 falls between 75 and 100 and gives f=1 and angle 1000,
            // while 0 stays at left=0 and gives angle 0.
            if (speed > i.toFloat())
                left = pos
            ++pos
        }

        // normalize left right
        left = left.coerceAtMost(count-1)
        val right = (left+1).coerceAtMost(count-1)
        // Both indices are 8 only when the speed is above the top scale value, so the gauge pins
        // to the last angle.
        if (right == left) {
            return coerceAngle(angleValues[right].toFloat())
        }
        val leftValue = scaleValues[left].toFloat()
        val rightValue = scaleValues[right].toFloat()

        val leftAngle = angleValues[left].toFloat()
        val rightAngle = angleValues[right].toFloat()

        val r = 1 / (rightValue - leftValue).absoluteValue
        val f = r * (speed - leftValue).absoluteValue

        return coerceAngle((rightAngle - leftAngle).absoluteValue * f + leftAngle)
    }

    /**
     * true puts the green download icon on inIcon and the gray one on outIcon. false uses the
     * matching upload icons.
     */
    fun updateIcons(isCircle4: Boolean) {
        if (isCircle4) {
            var drawable = ContextCompat.getDrawable(context, R.drawable.download_green)
            (binding.inIcon as ImageView).setImageDrawable(drawable)
            drawable = ContextCompat.getDrawable(context, R.drawable.download_gray)
            (binding.outIcon as ImageView).setImageDrawable(drawable)
        } else {
            var drawable = ContextCompat.getDrawable(context, R.drawable.upload_green)
            (binding.inIcon as ImageView).setImageDrawable(drawable)
            drawable = ContextCompat.getDrawable(context, R.drawable.upload_gray)
            (binding.outIcon as ImageView).setImageDrawable(drawable)
        }
    }

    fun updateScale() {
        val settings = SettingsStore.load(context)
        val unit = settings.unit
        val scale = settings.scale
        // The unit both selects the multiplier and is shown as the caption text.
        multiplier = SpeedHelper.getUnitMultiplier(unit)
        binding.captionText.setText(unit)

        // Creating the ArrayList of scale values

        scaleValues = when (unit) {
            "Mbps" -> ArrayList<Int>().apply {
                // Scale strings are compared exactly. Any unlisted scale falls back to the first
                // list of its unit, and an unlisted unit uses the Mbps lists. Every list has nine
                // entries, matching valueLabels and angleValues.
                if (scale == "100")
                    arrayOf(0, 5, 10, 15, 20, 30, 50, 75, 100).toCollection(this)
                else if (scale == "500")
                    arrayOf(0, 5, 10, 25, 50, 100, 150, 300, 500).toCollection(this)
                else if (scale == "1000")
                    arrayOf(0, 5, 10, 50, 100, 250, 500, 750, 1000).toCollection(this)
                else
                    arrayOf(0, 5, 10, 15, 20, 30, 50, 75, 100).toCollection(this)
            }
            "KBps" -> ArrayList<Int>().apply {
                if (scale == "5000")
                    arrayOf(0, 100, 200, 300, 500, 1000, 2000, 3000, 5000).toCollection(this)
                else if (scale == "10000")
                    arrayOf(0, 500, 1000, 1500, 2000, 3000, 5000, 8000, 10000).toCollection(this)
                else if (scale == "15000")
                    arrayOf(0, 500, 1000, 1500, 2000, 3000, 5000, 10000, 15000).toCollection(this)
                else
                    arrayOf(0, 100, 200, 300, 500, 1000, 2000, 3000, 5000).toCollection(this)
            }
            "MBps" -> ArrayList<Int>().apply {
                if (scale == "10")
                    arrayOf(0, 1, 2, 3, 4, 5, 6, 8, 10).toCollection(this)
                else if (scale == "50")
                    arrayOf(0, 1, 2, 3, 5, 10, 15, 30, 50).toCollection(this)
                else if (scale == "100")
                    arrayOf(0, 1, 2, 5, 10, 25, 50, 75, 100).toCollection(this)
                else
                    arrayOf(0, 1, 2, 3, 4, 5, 6, 8, 10).toCollection(this)
            }
            else -> ArrayList<Int>().apply {
                if (scale == "100")
                    arrayOf(0, 5, 10, 15, 20, 30, 50, 75, 100).toCollection(this)
                else if (scale == "500")
                    arrayOf(0, 5, 10, 25, 50, 100, 150, 300, 500).toCollection(this)
                else if (scale == "1000")
                    arrayOf(0, 5, 10, 50, 100, 250, 500, 750, 1000).toCollection(this)
                else
                    arrayOf(0, 5, 10, 15, 20, 30, 50, 75, 100).toCollection(this)
            }
        }

        // Set the scale values

        for (i in 0 until 9)
            // Only the label texts change here. Readings already shown are not re-mapped until the
            // next setProgress.
            valueLabels[i]?.text = scaleValues[i].toString()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting defers painting to a later message-queue pass, after attachment has finished.
        post { applyColors() }
    }

    /** Paints the rings and the speed texts in the colours of `color`. */
    private fun applyColors() {
        val gaugeBackground = ContextCompat.getColor(context, color.gaugeBackgroundColor)
        val progress = ContextCompat.getColor(context, color.progressBackgroundColor)
        // Only the main ring gets start and end colours. The secondary ring receives just the
        // background colour.
        val indicator = binding.mainIndicator as MyCircleProgressBar
        indicator.setProgressBackgroundColor(gaugeBackground)
        indicator.setProgressStartColor(progress)
        indicator.setProgressEndColor(progress)
        (binding.secondaryIndicator as MyCircleProgressBar).setProgressBackgroundColor(gaugeBackground)
        binding.labelText.setTextColor(ContextCompat.getColor(context, color.currentSpeedTextColor))
        binding.captionText.setTextColor(ContextCompat.getColor(context, color.currentSpeedUnitTextColor))
    }

    fun setProgress(value: Float) {

        val angle = speedToAngle((value * multiplier).toFloat())
        // Cancelling freezes animatedValue at the point reached, so the next animation continues
        // from where the gauge stopped rather than jumping.
        animator.cancel()
        val currentValue = animator.animatedValue as Float
        // Both branches keep the pair in ascending order. reverse() then plays from the current
        // value down to the new one, so in either case the animation moves away from the current
        // value.
        if (angle > currentValue) {
            animator.setFloatValues(currentValue, (value * multiplier).toFloat())
            animator.start()
        } else {
            animator.setFloatValues((value * multiplier).toFloat(), currentValue)
            animator.reverse()
        }

    }

    /** A value of the intro sweep as progress of the gauge rings, whose maximum is 1380. */
    fun toProgress(value: Int): Float = value.coerceIn(0, 1380).toFloat()

    companion object {

        const val INDEX_ZERO = 0

    }

}
