/*
 * Handles the buttons on the result screen, with the action code choosing the behaviour. Codes 0
 * and 2 switch to the third tab, and code 2 also logs a test start. Code 1 shows an interstitial
 * and then reruns the test, code 3 shows the rating dialog and code 4 shares the result. Any other
 * code opens the comparison, limited by a daily free-try count kept in preferences. Each branch
 * that needs an activity reads host.homeActivity, and apart from the logging, does nothing when it
 * is null.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.view.View
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import callbacks.AdShowCallback
import app.ui.UiHelpers
import net.wellania.wifi.speedtest.CompareSpeedResultSelectionActivity
import net.wellania.wifi.speedtest.HomeActivity
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.ShareResultActivity
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity
import app.databinding.MyRadioButtonBinding

class MenuClickListener(val host: SpeedTestingFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Simulates a tap on the third card's container, so the tab switch goes through the
            // same click handler as a user tap.
            0 -> {
                val binding = host.homeActivity?.binding
                val tab = binding?.cardThree as MyRadioButtonBinding?
                tab?.container?.callOnClick()
            }

            1 -> {
                val activity = host.homeActivity
                if (activity != null) {
                    // After the ad the same test runs again.
                    (activity.application as MyApp).showInterstitialAdIfAvailable(activity,
                            AdShowCallback { HomeFragment.openSpeedTest(activity, host.showMainAd, host.showSecondaryAd) })
                }
            }
            2 -> {
                val binding = host.homeActivity?.binding
                val tab = binding?.cardThree as MyRadioButtonBinding?
                tab?.container?.callOnClick()
                // This call runs even when the activity or tab binding is null and the tab switch
                // above did nothing.
                host.logTestStart(true)
            }
            3 -> {
                val ratingActivity = host.homeActivity
                if (ratingActivity != null) {
                    UiHelpers.showRatingDialog(ratingActivity)
                }
            }
            4 -> {
                if (host.homeActivity != null) {
                    val intent = Intent(host.homeActivity, ShareResultActivity::class.java)
                    // Passes only the id of host.testHistory, so the share screen has to look the
                    // result up itself.
                    intent.putExtra("extraSpeedTestResult", host.testHistory.id)
                    host.startActivity(intent)
                }
            }
            else -> {
                val homeActivity = host.homeActivity
                if (homeActivity != null) {
                    val prefs = homeActivity.getSharedPreferences("AppAdRewardPref", Context.MODE_PRIVATE)
                    val speedCompareFreeTryDay = prefs.getLong("speedCompareFreeTryDay", 0L)
                    // Starts from the default of 2 tries. A stored count of exactly 2 is skipped
                    // below because it equals the default.
                    var freeEditableFiles = 2
                    val storedFreeTries = prefs.getInt("speedCompareFreeTryRemaining", 2)
                    // A stored count only applies on the day it was saved
                    if (speedCompareFreeTryDay != 0L && storedFreeTries != 2) {
                        // Uses the absolute difference, so a saved time in the future also counts
                        // as near. toDays truncates: a gap of 23 h 59 min gives 0 and the stored
                        // count is used, while 25 h gives 1 and the count falls back to 2. The
                        // limit is therefore based on elapsed 24-hour periods, not calendar days.
                        val diffMillis: Long = abs(Calendar.getInstance().time.time - speedCompareFreeTryDay)
                        val diffDays: Long = TimeUnit.MILLISECONDS.toDays(diffMillis)
                        if (diffDays <= 0) {
                            freeEditableFiles = storedFreeTries
                        }
                    }
                    // Gold users pass even with no tries left. This listener only reads the count
                    // and never decrements it.
                    if (freeEditableFiles > 0 || HomeActivity.isGoldUser) {
                        val intent = Intent(
                            homeActivity,
                            CompareSpeedResultSelectionActivity::class.java
                        )
                        intent.putExtra(
                            "CompareSpeedResultSelectionActivity.extraHistory",
                            host.testHistory.id
                        )
                        host.startActivity(intent)
                    } else {
                        // With no tries left and no gold status, the subscription screen opens,
                        // tagged with a "from" extra.
                        val intent = Intent(homeActivity, SubscriptionActivity::class.java)
                        intent.putExtra("from", "Comparison from Test result")
                        host.startActivity(intent)
                    }
                }
            }
        }
    }
}
