/*
 * Handles taps on the theme selection screen, with index choosing the action: 0 goes back, 1 opens
 * a bottom sheet for picking a launcher icon and a ring style, and any other index logs the
 * current choice and then either saves it and restarts into HomeActivity or opens
 * SubscriptionActivity. The sheet keeps its picks in Ref holders that it hands to the list
 * callbacks and to the themes view's listener, and the share lambda copies picks onto the
 * activity. The activity's isDirty flag acts as a short click lock around opening the sheet.
 */
package app.base

import adapters.MultiTypeAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.PreviewBinding
import app.premium.isPremiumLauncher
import app.premium.isPremiumRingStyle
import app.premium.isPremiumTheme
import com.google.android.material.bottomsheet.BottomSheetDialog
import glow.GlowStyle
import launcher.LauncherIcon
import launcher.LauncherIcons
import app.speedtest.helpers.AnalyticsLogger
import app.speedtest.helpers.ClickDismissListener
import app.speedtest.helpers.SpeedHelper
import app.speedtest.helpers.SelectionCallback
import app.speedtest.helpers.ThemeClickListener
import app.utils.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.wellania.wifi.speedtest.HomeActivity
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.R
import net.wellania.wifi.speedtest.ThemeSelectionActivity
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

/**
 * index is fixed at construction and picks the branch in onClick; every value other than 0 and 1
 * falls to the save-or-subscribe branch.
 */
class ThemeSelectionClickListener(val activity: ThemeSelectionActivity, val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when(index){
            // Going through the back dispatcher lets any registered back callbacks run rather than
            // simply finishing the activity.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                // While isDirty is true, a repeated tap builds no second sheet; every tap in this
                // branch, accepted or not, still schedules the reset below.
                if (!activity.isDirty) {
                    activity.isDirty = true
                    SpeedHelper.getTimerHolder()
                    // These snapshots seed the sheet's holders, which are separate objects, so
                    // picks in the sheet do not change the activity's fields until share runs.
                    val tem = activity.glowStyle
                    val launcher = activity.launcherIcon
                    // Applying the sheet makes its choices the screen's current ones and shows
                    // them in the preview.
                    val share = { launcherChoice: Any?, ringChoice: Any? ->
                        activity.launcherIcon = launcherChoice as LauncherIcon
                        activity.glowStyle = ringChoice as GlowStyle
                        activity.applyGlowStyle(activity.glowStyle)
                        (activity.binding.fourth as PreviewBinding).launcherIconImage.setImageDrawable(
                            ContextCompat.getDrawable(activity, LauncherIcons.getIconRes(activity.launcherIcon))
                        )
                        activity.updatePremiumBadge()
                    }
                    // Each accepted tap builds a fresh dialog and layout; nothing from an earlier
                    // sheet is reused.
                    val shareResultDialog = BottomSheetDialog(activity)
                        // No parent is passed, so the view stays detached until setContentView
                        // hands it to the dialog.
                        val view1 = activity.layoutInflater.inflate(
                            R.layout.theme_sheet_layout, null, false
                        )
                        // Every view of the sheet layout must be present
                        val sheetThemes = view1.findViewById<LinearLayout>(R.id.sheet_themes)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view1.resources.getResourceName(
                                        R.id.sheet_themes
                                    )
                                )
                            )
                        val viewProduct = view1.findViewById<RelativeLayout>(R.id.view_product)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view1.resources.getResourceName(
                                        R.id.view_product
                                    )
                                )
                            )
                        // Each lookup throws with the resource name rather than returning null, so
                        // a layout missing one of these IDs fails on the tap that opens the sheet.
                        val launcherIconsRecyclerView =
                            view1.findViewById<RecyclerView>(R.id.launcherIconsRecyclerView)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view1.resources.getResourceName(
                                            R.id.launcherIconsRecyclerView
                                        )
                                    )
                                )
                        val ringStylesRecyclerView =
                            view1.findViewById<RecyclerView>(R.id.ringStylesRecyclerView)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view1.resources.getResourceName(
                                            R.id.ringStylesRecyclerView
                                        )
                                    )
                                )
                        val btnReset = view1.findViewById<TextView>(R.id.btn_reset)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view1.resources.getResourceName(
                                        R.id.btn_reset
                                    )
                                )
                            )
                        val btnEnable = view1.findViewById<TextView>(R.id.btn_enable)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view1.resources.getResourceName(
                                        R.id.btn_enable
                                    )
                                )
                            )
                        val btnCancel = view1.findViewById<TextView>(R.id.btn_cancel)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view1.resources.getResourceName(
                                        R.id.btn_cancel
                                    )
                                )
                            )
                        val sheetLauncher = view1.findViewById<TextView>(R.id.sheet_launcher)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view1.resources.getResourceName(
                                        R.id.sheet_launcher
                                    )
                                )
                            )
                        val sheetRingTheme = view1.findViewById<TextView>(R.id.sheet_ring_theme)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view1.resources.getResourceName(
                                        R.id.sheet_ring_theme
                                    )
                                )
                            )
                        shareResultDialog.setContentView(view1)
                        shareResultDialog.window?.setSoftInputMode(32)
                        shareResultDialog.window?.setSoftInputMode(3)
                        // Each holder object is passed to both a SelectionCallback and
                        // ThemeClickListener, so both see the same element at any moment.
                        val selectedTheme = Ref.ObjectRef<GlowStyle>()
                        selectedTheme.element = tem
                        val selectedLauncherIcon = Ref.ObjectRef<LauncherIcon>()
                        selectedLauncherIcon.element = launcher
                        btnReset.setOnClickListener(ClickDismissListener(shareResultDialog, 1))
                        // ThemeClickListener receives share together with both holders; share
                        // casts its arguments to LauncherIcon and GlowStyle, so a null or any
                        // other type makes the cast throw.
                        sheetThemes.setOnClickListener(
                            ThemeClickListener(
                                share,
                                selectedLauncherIcon,
                                selectedTheme, activity, shareResultDialog, ))
                        // The icon list opens with the value held in selectedLauncherIcon and gets
                        // a callback bound to that same holder, tagged 0, while the ring list
                        // below is tagged 1.
                        launcherIconsRecyclerView.adapter =MultiTypeAdapter(
                            activity,
                            selectedLauncherIcon.element,
                            arrayListOf(
                                LauncherIcon.LAUNCHER_DEFAULT,
                                LauncherIcon.LAUNCHER_1,
                                LauncherIcon.LAUNCHER_2
                            ),
                            SelectionCallback(selectedLauncherIcon, 0)
                        )
                        // Six ring styles are offered in this order; a GlowStyle missing from this
                        // list cannot be picked in the sheet.
                        ringStylesRecyclerView.adapter = MultiTypeAdapter(
                            activity,
                            selectedTheme.element,
                            arrayListOf(
                                GlowStyle.GlowingOval,
                                GlowStyle.GlowingGrass,
                                GlowStyle.GlowingPawnRing,
                                GlowStyle.RotatingTasbeeh,
                                GlowStyle.RotatingWing,
                                GlowStyle.RotatingGlowingHearts
                            ),
                            SelectionCallback(selectedTheme, 1)
                        )
                        shareResultDialog.show()
                }

                // Release the click lock after a short delay
                CoroutineScope(Dispatchers.Main).launch {
                    // The reset runs for every tap, even one the lock ignored: taps at 0 s and 0.5
                    // s clear the flag at 1 s; a tap at 1.2 s sets it again, and the reset
                    // scheduled by the 0.5 s tap clears it at 1.5 s.
                    delay(1000L)
                    activity.isDirty = false
                }
            }
            else -> {
                // One premium part is enough: a free theme with a premium ring style still counts
                // as premium and needs a subscription to save.
                var showAsPremiumItem = false
                if (isPremiumTheme(activity.theme) || isPremiumLauncher(activity.launcherIcon) || isPremiumRingStyle(
                        activity.glowStyle)) {
                    showAsPremiumItem = true
                }
                val analyticsLogger = AnalyticsLogger.getInstance()
                val item_name = activity.theme.name
                val launcher_name = activity.launcherIcon.name
                val ring_name = activity.glowStyle.name
                analyticsLogger.initAnalytics(activity)
                // This logged label comes from HomeActivity.isGoldUser, while the gate below asks
                // AppUtils.hasActiveSubscription, so the logged status and the save decision come
                // from separate sources.
                val subscriptionStatus: String =
                    if (HomeActivity.isGoldUser) {
                        "Yes"
                    } else {
                        "No"
                    }
                // These keys and the event name are what analytics reports group by; renaming them
                // splits the data between old and new names.
                val analyticsParams = Bundle()
                analyticsParams.putString("theme_name_selected", item_name)
                analyticsParams.putString("theme_launcher_style_selected", launcher_name)
                analyticsParams.putString("theme_ring_style_selected", ring_name)
                analyticsParams.putString("subscription_purchased_status", subscriptionStatus)
                var analytics: FirebaseAnalytics? = null
                analytics = analyticsLogger.analytics
                // When the logger holds no analytics instance, the safe call skips the event and
                // the save or subscription step still runs.
                analytics?.logEvent("theme_item_selected", analyticsParams)
                // Saving happens only when nothing chosen is premium or a subscription is active;
                // a premium pick without one goes to the subscription screen and saves nothing.
                if (!showAsPremiumItem || AppUtils.hasActiveSubscription(activity)) {
                    val localTheme = activity.theme
                    // Each choice is stored in SpeedCheckThemePref under its own key as the enum
                    // constant's name, through three separate editors each committed with apply,
                    // which writes asynchronously; renaming a constant leaves previously stored
                    // names matching none.
                    val editor = activity.getSharedPreferences("SpeedCheckThemePref", Context.MODE_PRIVATE).edit()
                    editor.putString("appThemeName", localTheme.name)
                    editor.apply()
                    val localRingStyle = activity.glowStyle
                    val editor2 = activity.getSharedPreferences("SpeedCheckThemePref", Context.MODE_PRIVATE).edit()
                    editor2.putString("appRingStyleType", localRingStyle.name)
                    editor2.apply()
                    val localLauncherIcon = activity.launcherIcon
                    val editor3 = activity.getSharedPreferences("SpeedCheckThemePref", Context.MODE_PRIVATE).edit()
                    editor3.putString("appLauncherStyleType", localLauncherIcon.name)
                    editor3.apply()

                    (activity.application as MyApp).applyAppTheme()

                    // finishAffinity closes this screen and the activities beneath it in the task,
                    // and HomeActivity is then started fresh after applyAppTheme has run.
                    activity.finishAffinity()

                    activity.startActivity(
                        Intent(
                        activity,
                        HomeActivity::class.java))
                    activity.finish()
                } else {
                    val nextActivity = Intent(activity, SubscriptionActivity::class.java)
                    nextActivity.putExtra("from", "Theme Selection Screen")
                    // This screen is not finished here, so returning from the subscription screen
                    // lands back on it with the current choices still set on the activity.
                    activity.startActivity(nextActivity)
                }

            }
        }

    }

}
