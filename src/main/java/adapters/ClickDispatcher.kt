/*
 * Routes clicks from many screens through one View.OnClickListener. The action id given at
 * construction picks a branch of onClick, which casts the untyped target and argument to the types
 * that branch expects and then acts on them: it marks list rows selected, saves the language,
 * opens tool screens or a themed tool dialog, dismisses dialogs, sends users to the subscription
 * screen, or shares a result screenshot. Some branches hand control to an interstitial or
 * rewarded-ad flow and pass a callback object that carries on with the action afterwards. The
 * private extensions below the class only rename members of colour, binding, ad and activity types
 * to the names onClick uses, and they keep no state.
 */
package adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import app.ads.AdManager
import app.ads.AdMobManager
import app.ads.AdPromoHolder
import app.database.DatabaseConnection
import app.dialog.DismissAction
import app.dispatch.RoleDispatcher
import app.databinding.ItemBinding
import glow.GlowStyle
import app.home.HomeAction
import app.home.HomeFragment
import tools.AppToolType
import launcher.LauncherIcon
import app.model.AppToolItem
import com.google.android.material.snackbar.Snackbar
import settings.SettingsStore
import app.speedtest.helpers.ScreenshotSharer
import app.speedtest.helpers.SelectionCallback
import app.speedtest.helpers.SpeedHelper
import app.speedtest.model.TestsHistory
import app.ui.AdDismissListener
import app.ui.DialogClickListener
import app.ui.DismissDialogListener
import app.ui4.NetworkUnstableSnackBar
import app.utils.ViewFinder
import ads.AdDialogPresenter
import ads.AdsLocationManager
import com.google.android.gms.ads.AdSize
import kotlin.jvm.internal.Ref.ObjectRef
import net.wellania.wifi.speedtest.CompareSpeedResultSelectionActivity
import net.wellania.wifi.speedtest.HomeActivity
import net.wellania.wifi.speedtest.LanguagesActivity
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.PingHostSelectionActivity
import net.wellania.wifi.speedtest.PingTestActivity
import net.wellania.wifi.speedtest.R
import net.wellania.wifi.speedtest.ShareResultActivity
import net.wellania.wifi.speedtest.SignalStrengthActivity
import net.wellania.wifi.speedtest.SpeedCalculatorActivity
import net.wellania.wifi.speedtest.SpeedMonitorActivity
import net.wellania.wifi.speedtest.ThemeSelectionActivity
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerPermissionActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import swipe.InsertClickListener
import androidx.viewbinding.ViewBindings
import app.model.ThemeSliderItem
import app.model.MyLanguage
import app.colors.DialogsColors
import app.colors.AppTheme
import app.databinding.MainBinding
import app.databinding.ResultBinding
import app.theme.ThemeColors
import bindings.DataUsageRowBinding
import databinding.ActivityCompareResultBinding

/**
 * Each instance is bound to one action: actionId selects the branch, and target and argument are
 * whatever objects that branch casts them to. If the types don't match the id, the cast throws
 * ClassCastException on the click, not when the listener is built, so any caller that adds an id
 * must pass both objects in the order its branch reads them.
 */
class ClickDispatcher(
    val actionId: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {
    
    /**
     * Works from the constructor values alone: the clicked view is used only by branch 16, which
     * forwards it to the wrapped listener. Ids 0 to 18 have their own branches; any other id (for
     * example 19) goes to the else branch, which treats target as a ShareResultActivity and
     * argument as a TestsHistory.
     */
    override fun onClick(view: View) {
        val targetValue = target
        val argumentValue = argument
        
        when (actionId) {
            0 -> {
                val adapter = targetValue as HistoryAdapter
                val historyItemHolder = argumentValue as HistoryItemHolder
                
                // The interstitial is requested only while the adapter's activity is alive.
                // HistoryResultCallback gets the adapter and holder so that the row action can
                // continue after the ad flow. If the activity is destroyed, the click does
                // nothing.
                if (!adapter.activity.isDestroyed) {
                    val activity = adapter.activity
                    val application = activity.application
                    (application as MyApp).showInterstitialAdIfAvailable(
                        activity,
                        HistoryResultCallback(adapter, historyItemHolder)
                    )
                }
            }
            
            1 -> {
                val adapter = targetValue as WifiDeviceAdapter
                val holder = argumentValue as WifiDeviceHolder
                
                // The cast means every entry in devices must be a TestsHistory for this branch, or
                // the click throws before any state changes.
                adapter.selectedResult = adapter.devices[holder.getAdapterPosition()] as TestsHistory
                val imageView = holder.binding.selectionIcon as ImageView
                imageView.isSelected = true
                
                val prevPosition = adapter.selectedPosition
                // A selectedPosition of -1 means no row was selected before. Otherwise the old row
                // is rebound so that it can redraw against the new selection. Example: row 2 was
                // selected and row 5 is clicked, so row 2 is notified and selectedPosition becomes
                // 5.
                if (prevPosition != -1) {
                    adapter.notifyItemChanged(prevPosition)
                }
                
                adapter.selectedPosition = holder.getAdapterPosition()
                val selectedDevice = adapter.devices[holder.getAdapterPosition()]
                // The listener is called last, after selectedResult and selectedPosition already
                // point at the clicked row, so a listener that reads the adapter sees the new
                // choice.
                adapter.selectionListener(selectedDevice)
            }
            
            2 -> {
                val adapter = targetValue as LanguageAdapter
                val holder = argumentValue as LanguageHolder
                
                val selectedLanguage = adapter.languages[holder.getAdapterPosition()]
                val activity: LanguagesActivity = adapter.activity!!
                
                // The whole settings set is written back, not just the language, so the unit,
                // scale and cellular-data values already loaded are kept in the same preference
                // file.
                val appSettings = SettingsStore.getAppSettings(activity)
                appSettings.appLanguage = (selectedLanguage as MyLanguage).languageCode
                
                activity.getSharedPreferences("AppSettingsPref", 0).edit {
                    putString("appSettingsUnit", appSettings.unit)
                    putString("appSettingsScale", appSettings.scale)
                    putString("appSettingsLanguage", appSettings.appLanguage)
                    putBoolean("appSettingsSaveCellularData", appSettings.saveCellularData)
                }
                
                // finishAffinity closes this activity and the ones below it in the task, and then
                // HomeActivity starts fresh. Because of that order, no screen built before the
                // language change stays on the back stack.
                activity.finishAffinity()
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()
            }
            
            3 -> {
                val adapter = targetValue as MultiTypeAdapter
                val holder = argumentValue as RowHolder
                
                // The row's LauncherIcon becomes the adapter payload before the listener runs.
                // notifyDataSetChanged then rebinds every row, so each one is drawn against the
                // new payload and not just the clicked one.
                val item = (adapter.items as ArrayList<*>)[holder.adapterPosition] as LauncherIcon
                val listener = adapter.listener
                adapter.payload = item
                (listener as SelectionCallback).invoke(item)
                adapter.notifyDataSetChanged()
            }
            
            4 -> {
                val adapter = targetValue as MultiTypeAdapter
                val holder = argumentValue as IconViewHolder
                
                // Works the same as branch 3, but the items are GlowStyle values from an
                // IconViewHolder row.
                val item = (adapter.items as ArrayList<*>)[holder.adapterPosition] as GlowStyle
                val listener = adapter.listener
                adapter.payload = item
                (listener as SelectionCallback).invoke(item)
                adapter.notifyDataSetChanged()
            }
            
            5 -> {
                val adapter = targetValue as ThemeAdapter
                val holder = argumentValue as ThemeViewHolder
                
                // The theme name of the clicked ThemeSliderItem becomes the adapter's
                // selectedTheme. The steps below copy it into the owning ThemeSelectionActivity.
                adapter.selectedTheme = (adapter.themes[holder.adapterPosition] as ThemeSliderItem).themeName
                holder.adapterPosition
                val selected = adapter.selectedTheme
                
                val listener = adapter.listener
                // The adapter listener's owner must be the ThemeSelectionActivity, or this cast
                // fails.
                val themeActivity = listener.owner as ThemeSelectionActivity
                themeActivity.selectedTheme = selected
                // applyTheme runs before refreshViews. Through the extension at the end of the
                // file, refreshViews only calls updatePremiumBadge, so the badge is updated for a
                // theme that is already applied.
                themeActivity.applyTheme(selected)
                themeActivity.refreshViews()
                
                val speedHelper = SpeedHelper.getSpeedHolder()
                // The analytics event carries the theme's enum name under "theme_name". logEvent
                // is skipped when analytics is still null after initAnalytics.
                val themeName = adapter.selectedTheme.name
                val activity = adapter.activity
                speedHelper.initAnalytics(activity)
                val bundle = Bundle()
                bundle.putString("theme_name", themeName)
                speedHelper.analytics?.logEvent("theme_item_click", bundle)
                adapter.notifyDataSetChanged()
            }
            
            6 -> {
                val adapter = targetValue as HomeMenuAdapter
                val holder = argumentValue as CardViewHolder
                
                // Case 7 and any ordinal not listed do nothing. Also nothing happens when the
                // adapter has no activity.
                val item = adapter.items[holder.adapterPosition] as AppToolItem
                val activity = adapter.activity
                if (activity != null) {
                    // The cases match on the enum ordinal, not on named constants, so reordering
                    // AppToolType changes which screen each tool opens.
                    when (item.appToolType.ordinal) {
                        0 -> activity.startActivity(Intent(activity, SignalStrengthActivity::class.java))
                        1 -> activity.startActivity(Intent(activity, PingHostSelectionActivity::class.java))
                        2 -> {
                            val dialog = Dialog(activity)
                            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_multi_speed, null, false)

                            // id of the first required view that is missing from the layout
                            var missingId = R.id.rootMultiSpeed
                            // Each required view is looked up in turn, and missingId is updated
                            // before each lookup. The first lookup that fails leaves the nesting
                            // with that id still stored, and the code after the nesting uses it to
                            // name the view.
                            val frameLayout = ViewFinder.findChildView(R.id.rootMultiSpeed, view) as FrameLayout?
                            if (frameLayout != null) {

                                missingId = R.id.imageView_close
                                val imageView = ViewFinder.findChildView(R.id.imageView_close, view) as ImageView?
                                if (imageView != null) {

                                    missingId = R.id.item_loop_test
                                    val view2 = ViewFinder.findChildView(R.id.item_loop_test, view)
                                    if (view2 != null) {

                                        val item_loop_test = ItemBinding.bind(view2)

                                        missingId = R.id.item_upload_download
                                        val view3 = ViewFinder.findChildView(R.id.item_upload_download, view)
                                        if (view3 != null) {

                                            val item_upload_download = ItemBinding.bind(view3)

                                            missingId = R.id.linearLayout
                                            val linearLayout = ViewFinder.findChildView(R.id.linearLayout, view) as LinearLayout?
                                            if (linearLayout != null) {

                                                missingId = R.id.textView_dialog_title
                                                val view4 = ViewFinder.findChildView(R.id.textView_dialog_title, view) as TextView?
                                                if (view4 != null) {

                                                    missingId = R.id.textView_detail
                                                    val view5 = ViewFinder.findChildView(R.id.textView_detail, view) as TextView?
                                                    if (view5 != null) {
                                                        // The inflated root must be a RelativeLayout for
                                                        // this cast to pass. Only after all seven views are
                                                        // found does the dialog get its content.
                                                        dialog.setContentView(view as RelativeLayout)
                                                        dialog.setCancelable(true)

                                                        // Every colour comes from the current
                                                        // MyApp.themeConfig colour set, which is read again
                                                        // each time the dialog opens, so the dialog follows
                                                        // whatever theme is active.
                                                        val themeColors = MyApp.themeConfig
                                                        val colorSet = themeColors.colorSet

                                                        val drawable = ContextCompat.getDrawable(activity, colorSet.backgroundDrawable)
                                                        linearLayout.setBackground(drawable)

                                                        val color = ContextCompat.getColor(activity, colorSet.backgroundColor)
                                                        frameLayout.setBackgroundColor(color)

                                                        val color1 = ContextCompat.getColor(activity, colorSet.cardColor)
                                                        item_loop_test.card.setCardBackgroundColor(color1)

                                                        val colorStateList = ContextCompat.getColorStateList(activity, colorSet.iconTint)
                                                        item_loop_test.icon.setBackgroundTintList(colorStateList)

                                                        val color2 = ContextCompat.getColor(activity, colorSet.accentTextColor)
                                                        item_loop_test.label.setTextColor(color2)

                                                        val color3 = ContextCompat.getColor(activity, colorSet.cardColor)
                                                        item_upload_download.card.setCardBackgroundColor(color3)

                                                        val colorStateList2 = ContextCompat.getColorStateList(activity, colorSet.iconTint)
                                                        item_upload_download.icon.setBackgroundTintList(colorStateList2)

                                                        val activityThemeAndFont = ContextCompat.getColor(activity, colorSet.accentTextColor)
                                                        item_upload_download.label.setTextColor(activityThemeAndFont)

                                                        val rowThemeBinding = ContextCompat.getColor(activity, colorSet.secondaryTextColor)
                                                        view5.setTextColor(rowThemeBinding)

                                                        val rowThemeBinding1 = ContextCompat.getColorStateList(activity, colorSet.secondaryTextColor)
                                                        imageView.setImageTintList(rowThemeBinding1)

                                                        val rowThemeBinding2 = ContextCompat.getColor(activity, colorSet.primaryTextColor)
                                                        view4.setTextColor(rowThemeBinding2)

                                                        // The close icon only dismisses the dialog.
                                                        // DismissDialogListener reuses id 12 of its own set
                                                        // of actions.
                                                        val dialogClickListener = DismissDialogListener(dialog, 12)
                                                        imageView.setOnClickListener(dialogClickListener)

                                                        // Both refs go to AdDismissListener before any ad is
                                                        // loaded. Because the listener keeps the ref objects
                                                        // and not their values, the ad object stored later
                                                        // in element is what it sees when the dialog closes.
                                                        val ref1 = ObjectRef<Any?>()
                                                        val ref2 = ObjectRef<Any?>()

                                                        val dismissListener = AdDismissListener(ref1, ref2, 0)
                                                        dialog.setOnDismissListener(dismissListener)

                                                        val string = activity.resources.getString(R.string.loop_test)
                                                        item_loop_test.label.setText(string)

                                                        val drawable2 = ContextCompat.getDrawable(activity, R.drawable.loop_test)
                                                        item_loop_test.icon.setImageDrawable(drawable2)

                                                        val string2 = activity.resources.getString(R.string.upload_download)
                                                        item_upload_download.label.setText(string2)

                                                        val drawable3 = ContextCompat.getDrawable(activity, R.drawable.upload_download)
                                                        item_upload_download.icon.setImageDrawable(drawable3)

                                                        // The two cards share one DialogClickListener type
                                                        // with choices 0 and 1. Each listener gets the
                                                        // adapter and the dialog so that it can act and
                                                        // close the dialog.
                                                        val dialogClickListener2 = DialogClickListener(adapter, dialog, 0)
                                                        item_loop_test.card.setOnClickListener(dialogClickListener2)

                                                        val dialogClickListener3 = DialogClickListener(adapter, dialog, 1)
                                                        item_upload_download.card.setOnClickListener(dialogClickListener3)

                                                        val adNetwork = AdsLocationManager.adNetwork
                                                        // Ordinal 0 loads a medium-rectangle banner into
                                                        // ref1 and ordinal 1 loads an MREC into ref2. Any
                                                        // other network loads nothing, so both refs stay
                                                        // null and the ad frame stays empty.
                                                        when (adNetwork.ordinal) {
                                                            0 -> {
                                                                val instance = AdMobManager.getInstance()
                                                                val adId = R.string.admob_banner_ad_id
                                                                val mediumRectangle = AdSize.MEDIUM_RECTANGLE
                                                                ref1.element = instance.loadBanner(
                                                                    adapter.activity, frameLayout,
                                                                    adId, mediumRectangle, "ToolAdapter"
                                                                )
                                                            }
                                                            1 -> {
                                                                ref2.element = AdManager.getInstance().loadMrecBanner(
                                                                    activity, frameLayout, "ToolAdapter"
                                                                )
                                                            }
                                                            else -> {}
                                                        }
                                                        val window = dialog.window
                                                        if (window != null) {
                                                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so
                                                            // the dialog spans the screen width and is as tall
                                                            // as its content.
                                                            window.setLayout(-1, -2)
                                                        }
                                                        val window2 = dialog.window
                                                        if (window2 != null) {
                                                            // A ColorDrawable with colour 0 is fully
                                                            // transparent, so only the layout's own backgrounds
                                                            // show around the content.
                                                            val drawable4 = ColorDrawable(0)
                                                            window2.setBackgroundDrawable(drawable4)
                                                        }
                                                        dialog.show()
                                                        // The dialog is already showing at this point, so an
                                                        // analytics failure is printed and ignored and does
                                                        // not affect the dialog.
                                                        try {
                                                            val analyticsHelper = SpeedHelper.getSpeedHolder()
                                                            analyticsHelper.initAnalytics(activity)
                                                            val bundle = Bundle()
                                                            bundle.putString("open", "Yes")
                                                            val firebaseAnalytics = analyticsHelper.analytics
                                                            firebaseAnalytics?.logEvent("upload_download_dialog", bundle)
                                                        } catch (e: Throwable) {
                                                            e.printStackTrace()
                                                        }
                                                        // Returning here skips the throw below, which is
                                                        // reached only when a lookup returned null.
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            val resources = view.getResources()
                            // The message uses the resource name of the first missing id, for
                            // example the close image, and not the raw number.
                            val resourceName = resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                        3 -> activity.startActivity(Intent(activity, SpeedMonitorActivity::class.java))
                        4 -> activity.startActivity(Intent(activity, WifiAnalyzerPermissionActivity::class.java))
                        5 -> {
                            // Gold and premium users skip the check below and always open the
                            // calculator directly.
                            if (!HomeActivity.isGoldUser && !HomeActivity.isPremiumUser) {
                                Calendar.getInstance().time.time
                                val perf = activity.getSharedPreferences("AppAdRewardPref", 0)
                                // If no unlock time is stored, the default is the time at this
                                // read. The later read of the current time is not earlier than
                                // that, so a first click goes to the reward dialog.
                                val unlockTime = perf.getLong("speedCalculatorUnlockTime", Calendar.getInstance().time.time)
                                
                                val currentTime = Calendar.getInstance().time.time
                                // A stored unlock time that is still in the future opens the
                                // calculator without an ad. Example: a stored time one hour ahead
                                // falls to the else branch. Otherwise the current time is recorded
                                // and the rewarded-ad dialog is shown.
                                if (currentTime >= unlockTime) {
                                    val editor = activity.getSharedPreferences("AppAdRewardPref", 0).edit()
                                    editor.putLong("speedCalculatorUnlockTime", currentTime).apply()
                                    
                                    val stringRes = R.string.dialog_message_for_speed_calculator_2
                                    val intent = Intent(activity, SpeedCalculatorActivity::class.java)
                                    // The dialog gets the target intent and a ThunkAction bound to
                                    // the adapter and holder, so the calculator launch is left to
                                    // that flow.
                                    AdDialogPresenter.getInstance().showInterstitialRewardDialog(
                                        activity, stringRes, intent, ThunkAction(0, adapter, holder)
                                    )
                                } else {
                                    activity.startActivity(Intent(activity, SpeedCalculatorActivity::class.java))
                                }
                            } else {
                                val intent = Intent(activity, SpeedCalculatorActivity::class.java)
                                activity.startActivity(intent)
                            }
                        }
                        6 -> activity.startActivity(Intent(activity, CompareSpeedResultSelectionActivity::class.java))
                        7 -> {}
                    }
                }
            }
            
            7 -> {
                val adapter = targetValue as HomeMenuAdapter
                val holder = argumentValue as CardHolder
                
                val toolItem = adapter.items[holder.getAdapterPosition()] as AppToolItem
                val activity: Context? = adapter.activity
                if (activity == null) return
                
                // Only the speed-comparison tool is handled in this branch; a click on any other
                // tool does nothing here.
                if (toolItem.appToolType == AppToolType.SPEED_COMPARISON) {
                    val preferences = activity.getSharedPreferences("AppAdRewardPref", 0)
                    val savedDay = preferences.getLong("speedCompareFreeTryDay", 0L)
                    // The count has a default of 2 free tries. A stored value of 2 gives the same
                    // result as the default, so the condition below skips it.
                    val storedRemaining = preferences.getInt("speedCompareFreeTryRemaining", 2)
                    var remaining = 2
                    
                    // the stored count only applies on the day it was saved
                    if (savedDay != 0L && storedRemaining != 2) {
                        // The difference is made absolute and cut down to whole days. Example:
                        // saved 3 hours ago with 0 left gives 0 days, so remaining is 0. Saved 30
                        // hours ago gives 1 day, so remaining goes back to 2.
                        val absTime = Math.abs(Calendar.getInstance().time.time - savedDay)
                        val daysPassed = TimeUnit.MILLISECONDS.toDays(absTime)
                        if (daysPassed <= 0L) {
                            remaining = storedRemaining
                        }
                    }
                    
                    // Users without gold open the comparison only while tries remain. With none
                    // left they go to SubscriptionActivity, and the "from" extra names this entry
                    // point. Gold users always get in.
                    if (!HomeActivity.isGoldUser) {
                        if (remaining > 0) {
                            activity.startActivity(Intent(activity, CompareSpeedResultSelectionActivity::class.java))
                        } else {
                            val intent = Intent(activity, SubscriptionActivity::class.java)
                            intent.putExtra("from", "Comparison from tools list")
                            activity.startActivity(intent)
                        }
                    } else {
                        activity.startActivity(Intent(activity, CompareSpeedResultSelectionActivity::class.java))
                    }
                }
            }
            
            8 -> {
                val adapter = targetValue as NetworkListAdapter
                val holder = argumentValue as PingHostHolder
                
                // The adapter's activity must be a PingHostSelectionActivity, and the clicked item
                // must be a String because it is passed as "hostName".
                val intent = Intent(adapter.activity as PingHostSelectionActivity, PingTestActivity::class.java)
                val hostItem = adapter.items[holder.getAdapterPosition()]
                intent.putExtra("hostName", hostItem as String)
                (adapter.activity as PingHostSelectionActivity).startActivity(intent)
            }
            
            9 -> {
                val dialog = targetValue as Dialog
                // The dialog is dismissed only if it is showing and its activity is neither
                // finishing nor destroyed. This avoids dismissing a window whose activity is
                // already going away.
                if (dialog.isShowing()) {
                    val activity = argumentValue as Activity
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss()
                    }
                }
            }
            
            10 -> {
                val context = targetValue as Context
                val intent = Intent(context, SubscriptionActivity::class.java)
                val adPromo = argumentValue as AdPromoHolder
                // The "from" extra is "Banner Ad - " followed by the holder's from value. Branch
                // 11 differs only in the "MREC Ad - " prefix.
                val from = "Banner Ad - ${adPromo.from}"
                intent.putExtra("from", from)
                context.startActivity(intent)
                // The promo is marked as tracked only after startActivity returns without
                // throwing.
                adPromo.setTrackShown(true)
            }
            
            11 -> {
                val context = targetValue as Context
                val intent = Intent(context, SubscriptionActivity::class.java)
                val adPromo = argumentValue as AdPromoHolder
                val from = "MREC Ad - ${adPromo.from}"
                intent.putExtra("from", from)
                context.startActivity(intent)
                adPromo.setTrackShown(true)
            }
            
            12 -> {
                val reward = targetValue as ThunkAction
                val dialog = argumentValue as Dialog
                // In branches 12 to 14 the action runs first and the dialog is dismissed
                // afterwards, so the action still sees the dialog open.
                reward.invoke()
                dialog.dismiss()
            }
            
            13 -> {
                val dismissAction = targetValue as DismissAction
                val dialog = argumentValue as Dialog
                dismissAction.invoke()
                dialog.dismiss()
            }
            
            14 -> {
                val homeAction = targetValue as HomeAction
                val dialog = argumentValue as Dialog
                homeAction.invoke()
                dialog.dismiss()
            }
            
            15 -> {
                val homeFragment = targetValue as HomeFragment
                val reporter = argumentValue as NetworkUnstableSnackBar
                
                try {
                    // A fragment that is no longer attached returns at once, because
                    // requireActivity below would throw for it. Any exception later in the block
                    // is printed and ignored.
                    if (!homeFragment.isAdded) return
                    
                    val activity = homeFragment.requireActivity()
                    val application = activity.application as MyApp
                    val context = activity.applicationContext
                    // The application and its context are passed to ViewFinder.setup through the
                    // extension below the class.
                    ViewFinder.initialize(application, context)
                    
                    homeFragment.updateLoadingState()
                    // The snackbar is dismissed only after updateLoadingState returns. If that
                    // call throws, the bar stays on screen.
                    reporter.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            
            16 -> {
                val reporter = targetValue as Snackbar
                val listener = argumentValue as InsertClickListener
                
                // The wrapped listener handles the click first, then the bar is dismissed (Snackbar.dismiss).
                listener.onClick(view)
                reporter.dismiss()
            }
            
            17 -> {
                val activity = targetValue as HomeActivity
                val intent = Intent(activity, SubscriptionActivity::class.java)
                intent.putExtra("from", "Promotion Dialog")
                activity.startActivity(intent)
                val dialog = argumentValue as Dialog
                dialog.dismiss()
            }
            
            18 -> {
                val date = Date(System.currentTimeMillis())
                // The target is the SimpleDateFormat to use, so the caller decides how the date
                // looks.
                val dateFormat = targetValue as SimpleDateFormat
                val formattedDate = dateFormat.format(date)
                
                val activity = argumentValue as ShareResultActivity
                val dateText = activity.binding.dateText
                // The date is written into the layout before the screenshot below is taken, so the
                // shared image shows the current time.
                dateText.setText(formattedDate.toString())
                
                val share = ContextCompat.getString(activity, R.string.share)
                // The share text is the localized share string, then a blank line, then a store
                // link.
                val sharesoon = "$share\n\n https://play.google.com/store/apps/details?id=net.wellania.wifi.speedtest"
                
                val screenshotSharer = ScreenshotSharer.getInstance()
                val binding = activity.binding
                val root = binding.mainActivityShareResult
                val backgroundId = activity.currentTheme.signalIconA
                // The whole share root is captured as "resultImage.jpg" together with the text.
                // The background comes from the current theme's signalIconA value.
                screenshotSharer.shareViewAsImage(activity, root, backgroundId, sharesoon, "resultImage.jpg")
                
                try {
                    // A visibility of 0 is View.VISIBLE, so each flag records whether that section
                    // was on screen in the shared image.
                    val isResponsive = activity.binding.detailRow.root.getVisibility() == 0
                    val isConnection = activity.binding.speedRow.chartContainer.getVisibility() == 0
                    val isConnectionQuality = activity.binding.resultRow.resultRoot.getVisibility() == 0
                    val isTransferTime = activity.binding.transferTimeLayout.rootView.getVisibility() == 0
                    
                    // The same four flags are sent to the log and to the "share_result" event.
                    // Because failures here are caught, the share has already happened either way.
                    val message = "{Responsive:$isResponsive,Connection:$isConnection,ConnectionQuality:$isConnectionQuality,TransferTime:$isTransferTime}"
                    Log.i("TestingShareResult", "Share Result with $message")
                    
                    val speedHelper = SpeedHelper.getSpeedHolder()
                    speedHelper.initAnalytics(activity)
                    val bundle = Bundle()
                    bundle.putBoolean("Responsive", isResponsive)
                    bundle.putBoolean("Connection", isConnection)
                    bundle.putBoolean("ConnectionQuality", isConnectionQuality)
                    bundle.putBoolean("TransferTime", isTransferTime)
                    speedHelper.analytics?.logEvent("share_result", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            
            else -> {
                // Every id not listed above ends here, so adding a new id without adding a branch
                // sends its click to this branch's casts.
                val activity = targetValue as ShareResultActivity
                val item = argumentValue as TestsHistory
                
                (activity.getApplication() as MyApp)
                    .showInterstitialAdIfAvailable(
                        activity,
                        RoleDispatcher(27, item, activity)
                    )
            }
        }
    }
    
}


/** Branch 6 reads the up/down dialog colours of DialogsColors under these names. */
private val DialogsColors.backgroundDrawable: Int get() = upDownDialogBackgroundDrawable
private val DialogsColors.backgroundColor: Int get() = upDownDialogAdBackgroundColor
private val DialogsColors.cardColor: Int get() = upDownDialogCardColor
/**
 * In branch 6, iconTint is the circle colour, used as the background tint list behind each card
 * icon.
 */
private val DialogsColors.iconTint: Int get() = upDownDialogCircleColor
private val DialogsColors.accentTextColor: Int get() = upDownDialogCardToolTextColor
private val DialogsColors.secondaryTextColor: Int get() = upDownDialogDescriptionColor
private val DialogsColors.primaryTextColor: Int get() = upDownDialogHeadingAndImageColor

/** A child view by id: androidx ViewBindings.findChildViewById, arguments in the order branch 6 passes them. */
private fun ViewFinder.findChildView(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)

/** Branch 1 marks the row selected on its icon. */
private val DataUsageRowBinding.selectionIcon: Any? get() = icon

/** Branch 5: the chosen theme is ThemeSelectionActivity.theme; the premium badge and views follow it. */
private var ThemeSelectionActivity.selectedTheme: AppTheme
    get() = theme
    set(value) { theme = value }
/**
 * Only the premium badge is refreshed, so the refreshViews call in branch 5 does no other
 * redrawing.
 */
private fun ThemeSelectionActivity.refreshViews() = updatePremiumBadge()

/** The MREC load of AdManager, called on the instance. */
private fun AdManager.loadMrecBanner(context: Context, frameLayout: FrameLayout, listenerKey: String) =
    AdManager.loadMrecBanner(this, context, frameLayout, listenerKey)

/** The rewarded-ad dialog of AdDialogPresenter. */
private fun AdDialogPresenter.showInterstitialRewardDialog(activity: Activity, adId: Int, nextIntent: Intent, callback: () -> Any?) =
    showDialog(activity, adId, nextIntent, callback)

/** Branch 15 retries the start-up server request. */
private fun ViewFinder.initialize(app: MyApp, context: Context) = setup(app, context)

/** Branch 18 reads these parts of ShareResultActivity under their share-screen names. */
private val ActivityCompareResultBinding.textViewDate: TextView get() = dateText
private val ActivityCompareResultBinding.shareContent: View get() = mainActivityShareResult
private fun ShareResultActivity.getStyle(): ThemeColors = currentTheme
/**
 * signalIconA is used as the background id given to shareViewAsImage in branch 18.
 */
private val ThemeColors.backgroundId: Int get() = signalIconA
private val ActivityCompareResultBinding.responsiveLayout: ActivityCompareResultBinding.DetailRow get() = detailRow
private val ActivityCompareResultBinding.DetailRow.rootView: View get() = root
private val ActivityCompareResultBinding.connectionLayout: ActivityCompareResultBinding.SpeedRow get() = speedRow
private val ActivityCompareResultBinding.SpeedRow.contentView: View get() = chartContainer
private val ActivityCompareResultBinding.connectionQualityLayout: ResultBinding get() = resultRow
private val ResultBinding.rootView: View get() = resultRoot
/**
 * In branch 18, transferTimeLayout.rootView reaches mainRow.rootLayout through these two
 * extensions, unless the binding types declare members with those names, which Kotlin would
 * resolve first.
 */
private val ActivityCompareResultBinding.transferTimeLayout: MainBinding get() = mainRow
private val MainBinding.rootView: View get() = rootLayout
