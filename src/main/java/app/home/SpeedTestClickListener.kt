/*
 * Handles the home screen controls, with the action code choosing the behaviour. Code 0 is the
 * ring tap that starts a test, code 1 switches tabs, code 2 opens the server list through the
 * fragment's activity launcher, and any other code opens the left drawer. On a ring tap with no
 * network, only a toast is shown. If the last test was cancelled, its state and UI are reset
 * before anything else. A start is attempted only while uiState is 0 or below. Gold users on
 * cellular with saveCellularData on must first confirm in a dialog, and its Allow button starts
 * the test.
 */
package app.home

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.databinding.MyRadioButtonBinding
import app.network.NetworkType
import types.RequestStatus
import settings.SettingsStore
import views.ViewFinder
import app.state.RingState
import utils.resetSpeedTest
import net.wellania.wifi.speedtest.HomeActivity
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.R
import net.wellania.wifi.speedtest.ServerListActivity

class SpeedTestClickListener(
    val fragment: HomeFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (HomeActivity.currentNetworkType == NetworkType.NONE) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.requireContext().resources.getString(R.string.turn_on_network_connection_before_starting_speed_test),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // This is an identity comparison against the Cancelled status object.
                    if (MyApp.speedTestState.status === RequestStatus.Cancelled) {
                        val activity = fragment.requireActivity()
                        resetSpeedTest(activity.application as MyApp, activity)
                        // Selects the state by its position in the enum, so reordering RingState
                        // changes which state is set here.
                        fragment.setRingState(RingState.entries[3])
                        fragment.resetTestUi()
                    }
                    // Any positive uiState makes the tap do nothing beyond the reset above.
                    if (fragment.uiState <= 0) {
                        val infiniteNetwork = SettingsStore.load(
                            fragment.requireContext()
                        ).saveCellularData
                        // All three conditions must hold for the dialog to appear. Otherwise
                        // execution falls through to the direct start further down.
                        if (HomeActivity.currentNetworkType == NetworkType.CELLULAR && infiniteNetwork && HomeActivity.isGoldUser) {
                            // Ask for confirmation before testing over mobile data
                            val activity = fragment.requireActivity()
                            // A bound reference, so Allow runs exactly the same start as the
                            // direct path.
                            val onContinue = fragment::startSpeedTestOnRingClick
                            val dialog = Dialog(activity)
                            val dialogView = activity.layoutInflater.inflate(R.layout.dialog_cellular_warning, null, false)
                            // missingId always holds the id of the lookup just made, so the
                            // exception below names the first view that is absent. For example, if
                            // tv_allow is missing, the throw reports R.id.tv_allow.
                            var missingId = R.id.iv_icon
                            val icon = ViewFinder.findChildView(missingId, dialogView) as ImageView?
                            if (icon != null) {
                                missingId = R.id.ll_dialog
                                val container = ViewFinder.findChildView(missingId, dialogView) as LinearLayout?
                                if (container != null) {
                                    missingId = R.id.tv_allow
                                    val allowButton = ViewFinder.findChildView(missingId, dialogView) as TextView?
                                    if (allowButton != null) {
                                        missingId = R.id.tv_cancel
                                        val cancelButton = ViewFinder.findChildView(missingId, dialogView) as TextView?
                                        if (cancelButton != null) {
                                            missingId = R.id.tv_message
                                            val messageText = ViewFinder.findChildView(missingId, dialogView) as TextView?
                                            if (messageText != null) {
                                                missingId = R.id.tv_title
                                                val titleText = ViewFinder.findChildView(missingId, dialogView) as TextView?
                                                if (titleText != null) {
                                                    // This cast requires the dialog layout's root to be
                                                    // a RelativeLayout. Any other root type throws a
                                                    // ClassCastException here.
                                                    dialog.setContentView(dialogView as RelativeLayout)
                                                    dialog.setCancelable(true)
                                                    val theme = MyApp.themeConfig
                                                    val dialogColors = theme.colorSet
                                                    icon.imageTintList = ContextCompat.getColorStateList(activity, dialogColors.saveDataIconColor)
                                                    titleText.setTextColor(ContextCompat.getColor(activity, dialogColors.saveDataHeadingColor))
                                                    messageText.setTextColor(ContextCompat.getColor(activity, dialogColors.saveDataDescriptionColor))
                                                    container.background = ContextCompat.getDrawable(activity, dialogColors.helpAboutDialogBackgroundDrawable)
                                                    cancelButton.background = ContextCompat.getDrawable(activity, theme.accentColor)
                                                    cancelButton.setTextColor(ContextCompat.getColorStateList(activity, dialogColors.feedbackCancelTextColor))
                                                    allowButton.setTextColor(ContextCompat.getColorStateList(activity, theme.buttonTextColor))
                                                    cancelButton.setOnClickListener { dialog.dismiss() }
                                                    // Allow dismisses the dialog first and then starts
                                                    // the test. Cancel only dismisses, so no test runs.
                                                    allowButton.setOnClickListener {
                                                        dialog.dismiss()
                                                        onContinue()
                                                    }
                                                    dialog.window?.setLayout(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                    )
                                                    // A colour of 0 is fully transparent, so only the
                                                    // themed container background is visible around the
                                                    // content.
                                                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                                                    dialog.show()
                                                    // Returning here skips the direct start below, so in
                                                    // the dialog path the test starts only through
                                                    // Allow.
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the nested lookups returned null.
                            throw NullPointerException("Missing required view with ID: ".plus(
                                dialogView.resources.getResourceName(missingId)
                            ))
                        }
                        fragment.startSpeedTestOnRingClick()
                    }
                }
            }

            1 -> {
                val homeActivity = fragment.homeActivity
                if (homeActivity != null) {
                    // The tab is reached through the binding's titleText field and triggered by
                    // simulating a click on its container.
                    val tab = homeActivity.binding.titleText as MyRadioButtonBinding?
                    tab?.container?.callOnClick()
                }
            }

            2 -> {
                // The result comes back through whatever callback the fragment registered on
                // activityLauncher.
                fragment.activityLauncher.launch(
                    Intent(
                        fragment.requireContext(),
                        ServerListActivity::class.java
                    )
                )
            }
            else -> (fragment.getBinding().rootLayout as DrawerLayout).openDrawer(Gravity.LEFT)
        }
    }

}
