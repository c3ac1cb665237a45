/*
 * Reacts to the start and end of an animation on a speed-testing fragment, with type choosing the
 * behaviour. For type 0, the start hides the view bound as jitterText and removes it from the root
 * layout. The end then refreshes ads and shows an interstitial if the fragment still has an
 * activity. For other types, nothing happens at the start. At the end, a non-null, visible
 * fragment hides its icon and opens the speed test screen through HomeFragment.
 */
package app.ui

import android.animation.Animator
import android.app.Activity
import android.widget.RelativeLayout
import app.home.SpeedTestingFragment
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.views.SuperGaugeView
import app.home.HomeFragment

class SwitchAnimatorListener(
    private val target: Any?,
    private val type: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> {
                val gaugeView = (target as SpeedTestingFragment).binding.jitterText as SuperGaugeView
                // 8 is View.GONE.
                gaugeView.visibility = 8
                ((target).binding.rootLayout as RelativeLayout).removeView(target.binding.jitterText as SuperGaugeView)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                val fragment = target as SpeedTestingFragment
                fragment.refreshAds(true)
                val activity: Activity? = fragment.activity
                // fragment.activity is null once the fragment is detached, and then no ad is
                // shown.
                activity?.let {
                    (it.application as MyApp).showInterstitialAdImmediately(it, null)
                }
            }
            else -> {
                (target as SpeedTestingFragment?)?.let {
                    val fragment = it
                    if (fragment.isVisible) {
                        // 4 is View.INVISIBLE, which keeps the icon's space in the layout.
                        fragment.binding.iconView.visibility = 4
                        fragment.homeActivity?.let { homeActivity -> HomeFragment.openSpeedTest(homeActivity, true, true) }
                    }
                }
            }
        }
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so the end actions still run.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
