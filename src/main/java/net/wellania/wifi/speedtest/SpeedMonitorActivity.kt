/*
 * Shows a settings screen for the ongoing traffic-speed notification that TrafficStatusService
 * backs. onCreate inflates and binds the layout, tints it from the current theme, and sets the
 * main switch from whether that service is already running. It then loads a banner into the ad
 * container. updateNotificationVisibility shows the options card only while the notification is
 * on, and fills its switches and spinners from the "notificationSpeedPref" preferences. Every
 * option change writes its preference, then stops the service and starts it again through
 * SpeedHelper so the notification is rebuilt with the new value. The permission launcher's result
 * feeds the same switch, card and start path.
 */
package net.wellania.wifi.speedtest

import adapters.SpeedUnitAdapter
import app.ads.AdManager
import app.ads.AdMobManager
import adnetwork.AdProvider
import ads.AdsLocationManager
import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.activity.result.contract.ActivityResultContracts
import app.base.ThemedActivity
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.databinding.PreviewBinding
import net.wellania.wifi.speedtest.services.TrafficStatusService
import net.wellania.wifi.speedtest.views.MySwitchButton
import options.UnitOptions
import app.colors.GeneralAppTextColors
import app.speedtest.helpers.SpeedHelper

class SpeedMonitorActivity : ThemedActivity() {
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED. On denial the switch and card are turned off; on grant
     * they are turned on and the notification starts.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            binding.mainSwitch.isChecked = false
            updateNotificationVisibility(false)
            Toast.makeText(
                applicationContext,
                "Notification Permission Denied!",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            binding.mainSwitch.isChecked = true
            updateNotificationVisibility(true)
            SpeedHelper.startTrafficNotification(false, this)
        }
    }

    /**
     * At most one of adView and maxAdView is set in onCreate, picked by the ad network. Both are
     * destroyed in onDestroy, but only adView is paused and resumed.
     */
    var adView: AdView? = null
    var maxAdView: MaxAdView? = null
    /**
     * Assigned in onCreate, so the permission callback and every listener below rely on onCreate
     * having run first.
     */
    lateinit var binding: PreviewBinding

    companion object {
        /**
         * Index into UnitOptions lists used as the default when no preference is saved yet.
         */
        const val INITIAL_STATE = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root is attached later by setContentView.
        val view = layoutInflater.inflate(2131558442, null, false)
        // Id of the view currently looked up, reported when it is missing
        var missingId = 2131362140
        // Each lookup returns null from the labelled block as soon as a view is absent, and the
        // elvis below then throws. Because missingId is updated just before each lookup, the
        // message names the first absent id. For example, if the first three views exist and the
        // fourth does not, missingId holds the fourth id when the block returns.
        binding = run bind@{
            val adContainer =
                ViewLookup.findChildView(2131362140, view) as FrameLayout? ?: return@bind null
            missingId = 2131362193
            val iconStart =
                ViewLookup.findChildView(2131362193, view) as ImageView? ?: return@bind null
            missingId = 2131362208
            val iconEnd =
                ViewLookup.findChildView(2131362208, view) as ImageView? ?: return@bind null
            missingId = 2131362393
            val cardLayout =
                ViewLookup.findChildView(2131362393, view) as LinearLayout? ?: return@bind null
            // The root is cast directly rather than looked up, and it is passed twice: as the
            // binding root and as the named container.
            val mainActivitySpeedMonitor = view as LinearLayout
            missingId = 2131362721
            val typeSpinner =
                ViewLookup.findChildView(2131362721, view) as Spinner? ?: return@bind null
            missingId = 2131362722
            val unitSpinner =
                ViewLookup.findChildView(2131362722, view) as Spinner? ?: return@bind null
            missingId = 2131362763
            val lockScreenSwitch =
                ViewLookup.findChildView(2131362763, view) as MySwitchButton? ?: return@bind null
            missingId = 2131362764
            val mainSwitch =
                ViewLookup.findChildView(2131362764, view) as MySwitchButton? ?: return@bind null
            missingId = 2131362766
            val separatedSwitch =
                ViewLookup.findChildView(2131362766, view) as MySwitchButton? ?: return@bind null
            missingId = 2131362928
            val headerText =
                ViewLookup.findChildView(2131362928, view) as TextView? ?: return@bind null
            missingId = 2131362929
            val valueText =
                ViewLookup.findChildView(2131362929, view) as TextView? ?: return@bind null
            missingId = 2131363100
            val labelA =
                ViewLookup.findChildView(2131363100, view) as TextView? ?: return@bind null
            missingId = 2131363101
            val labelB =
                ViewLookup.findChildView(2131363101, view) as TextView? ?: return@bind null
            missingId = 2131363102
            val labelC =
                ViewLookup.findChildView(2131363102, view) as TextView? ?: return@bind null
            missingId = 2131363103
            val labelD =
                ViewLookup.findChildView(2131363103, view) as TextView? ?: return@bind null
            missingId = 2131363154
            val titleText =
                ViewLookup.findChildView(2131363154, view) as TextView? ?: return@bind null
            PreviewBinding(
                mainActivitySpeedMonitor, adContainer, iconStart, iconEnd,
                cardLayout, mainActivitySpeedMonitor, typeSpinner, unitSpinner,
                lockScreenSwitch, mainSwitch, separatedSwitch, headerText, valueText,
                labelA, labelB, labelC, labelD, titleText
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        // Must follow binding, since binding.rootView only exists once the block above has
        // succeeded.
        setContentView(binding.rootView)
        val currentTheme = getCurrentTheme()

        // tintSet.color resolves through the extension at the end of the file to toolbarTextColor.
        // Theme values are colour resource ids, which ContextCompat turns into colours or state
        // lists.
        binding.titleText.setTextColor(ContextCompat.getColor(this, currentTheme.tintSet.color))
        binding.iconStart.imageTintList =
            ContextCompat.getColorStateList(this, currentTheme.tintSet.color)
        binding.headerText.setTextColor(
            ContextCompat.getColor(
                this,
                currentTheme.badgeStyle.primary
            )
        )
        binding.labelA.setTextColor(ContextCompat.getColor(this, currentTheme.badgeStyle.primary))
        binding.labelB.setTextColor(ContextCompat.getColor(this, currentTheme.badgeStyle.primary))
        binding.labelC.setTextColor(ContextCompat.getColor(this, currentTheme.badgeStyle.primary))
        binding.labelD.setTextColor(ContextCompat.getColor(this, currentTheme.badgeStyle.primary))
        binding.valueText.setTextColor(
            ContextCompat.getColor(
                this,
                currentTheme.badgeStyle.secondary
            )
        )

        binding.iconEnd.imageTintList =
            ContextCompat.getColorStateList(this, currentTheme.badgeStyle.primary)
        binding.labelA.compoundDrawableTintList =
            ContextCompat.getColorStateList(this, currentTheme.badgeStyle.primary)
        binding.labelB.compoundDrawableTintList =
            ContextCompat.getColorStateList(this, currentTheme.badgeStyle.primary)
        binding.labelC.compoundDrawableTintList =
            ContextCompat.getColorStateList(this, currentTheme.badgeStyle.primary)
        binding.labelD.compoundDrawableTintList =
            ContextCompat.getColorStateList(this, currentTheme.badgeStyle.primary)

        binding.unitSpinner.backgroundTintList =
            ContextCompat.getColorStateList(this, currentTheme.badgeStyle.accent)
        binding.typeSpinner.backgroundTintList =
            ContextCompat.getColorStateList(this, currentTheme.badgeStyle.accent)

        binding.mainSwitch.setColors(currentTheme.chipTextColor, currentTheme.chipColor)
        binding.lockScreenSwitch.setColors(currentTheme.chipTextColor, currentTheme.chipColor)
        binding.separatedSwitch.setColors(currentTheme.chipTextColor, currentTheme.chipColor)

        binding.adContainer.setBackgroundColor(
            ContextCompat.getColor(
                this, currentTheme.linkColor
            )
        )

        binding.cardLayout.backgroundTintList =
            ContextCompat.getColorStateList(this, currentTheme.graphLabelColor)
        val drawable = ContextCompat.getDrawable(this, R.drawable.baseline_keyboard_arrow_down_24)
        // mutate gives this screen its own drawable state, so tinting it does not change other
        // users of the same resource. The single mutated instance is shared by both spinners.
        val drawableDownArrow = drawable?.mutate()
        drawableDownArrow?.setTintList(
            ContextCompat.getColorStateList(
                this@SpeedMonitorActivity,
                currentTheme.toolbarTextColor
            )
        )
        binding.unitSpinner.setPopupBackgroundDrawable(drawableDownArrow)
        binding.typeSpinner.setPopupBackgroundDrawable(drawableDownArrow)

        applyWindowInsets(binding.mainActivitySpeedMonitor)

        binding.iconStart.setOnClickListener {
            finish()
        }

        // The two spinners use the same adapter class and differ only in the last argument: 1 for
        // the unit spinner and 0 for the type spinner.
        val unitAdapter = SpeedUnitAdapter(
            this,
            getCurrentTheme().badgeStyle.accent,
            1
        )
        binding.unitSpinner.adapter = unitAdapter

        val typeAdapter = SpeedUnitAdapter(
            this,
            getCurrentTheme().badgeStyle.accent,
            0
        )
        binding.typeSpinner.adapter = typeAdapter

        // Matches running services by class name. Int.MAX_VALUE puts no cap on how many entries
        // are returned.
        val manager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        var serviceRunning = false
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (TrafficStatusService::class.java.name == service.service.className) {
                serviceRunning = true
                break
            }
        }
        // Set before the listener below is attached, so restoring the initial state neither starts
        // nor stops the service.
        binding.mainSwitch.isChecked = serviceRunning
        updateNotificationVisibility(serviceRunning)

        // From API 33, posting notifications needs a runtime permission. Without it, both
        // rationale branches launch the request and keep the switch off until the launcher's
        // callback turns it on. Below API 33, and when the permission is already held, the
        // notification starts at once. Turning the switch off stops the service and hides the
        // card.
        binding.mainSwitch.setOnCheckedChangeListener { isChecked, isPremium ->
            if (isChecked) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        ) {
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            updateNotificationVisibility(false)
                            binding.mainSwitch.isChecked = false
                        } else {
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            updateNotificationVisibility(false)
                            binding.mainSwitch.isChecked = false
                        }
                    } else {
                        SpeedHelper.startTrafficNotification(false, this)
                        updateNotificationVisibility(true)
                        binding.mainSwitch.isChecked = true
                    }
                } else {
                    SpeedHelper.startTrafficNotification(false, this)
                    updateNotificationVisibility(true)
                    binding.mainSwitch.isChecked = true
                }
            } else {
                stopService(Intent(this, TrafficStatusService::class.java))
                updateNotificationVisibility(false)
                binding.mainSwitch.isChecked = false
            }
        }

        // Only AD_PLUS and APP_LOVIN load a banner. For any other value both ad fields stay null,
        // and the lifecycle calls below do nothing.
        when (AdsLocationManager.adNetwork) {
            AdProvider.AD_PLUS -> {
                adView = AdMobManager.getInstance().loadBanner(
                    this,
                    binding.adContainer,
                    R.string.app_banner_ad_unit_id,
                    AdSize.MEDIUM_RECTANGLE,
                    this::class.java.simpleName
                )
            }

            AdProvider.APP_LOVIN -> {
                maxAdView = AdManager.loadMrecBanner(
                    AdManager.getInstance(), this, binding.adContainer, this::class.java.simpleName
                )
            }
        }


        val myApp = application as MyApp
        val currentTestState = MyApp.speedTestState
        // Runs last in onCreate, after the screen and its listeners are in place.
        myApp.showInterstitialAdIfAvailable(this, null)

    }

    /**
     * Releases whichever banner was created, after the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
        maxAdView?.destroy()
    }

    /**
     * Only the AdView banner is paused here.
     */
    override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    /**
     * Resumes the AdView banner that onPause paused.
     */
    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    /**
     * Called every time the notification turns on or off. When it is off, the method hides the
     * card and returns without touching preferences. When it is on, it restores every control from
     * preferences before attaching that control's listener, so restoring values does not restart
     * the service. Each call attaches fresh listeners, replacing the previous ones.
     */
    private fun updateNotificationVisibility(isShow: Boolean) {
        if (isShow) {
            binding.cardLayout.visibility = View.VISIBLE
        } else {
            binding.cardLayout.visibility = View.GONE
            return
        }

        val prefs = getSharedPreferences("notificationSpeedPref", MODE_PRIVATE)
        // Defaults to true when the lock-screen preference has never been written; the
        // separated-speed preference defaults to false.
        val isLockScreenShow = prefs.getBoolean("showOnLockScreen", true)

        binding.lockScreenSwitch.isChecked = isLockScreenShow
        // Stopping and then starting the service makes the notification pick up the value just
        // written. The write goes through the same preferences file that the service restart
        // follows.
        binding.lockScreenSwitch.setOnCheckedChangeListener { isChecked, isPremium ->
            getSharedPreferences("notificationSpeedPref", MODE_PRIVATE).edit {
                putBoolean("showOnLockScreen", isChecked)
            }

            val intent = Intent(this@SpeedMonitorActivity, TrafficStatusService::class.java)
            this@SpeedMonitorActivity.stopService(intent)
            SpeedHelper.startTrafficNotification(false, this@SpeedMonitorActivity)
        }

        // Read from the same prefs instance as the lock-screen value, so both reflect the file as
        // it stood when the card opened.
        val isSeparatedSpeedShow = prefs.getBoolean("showSeparatedSpeed", false)

        binding.separatedSwitch.isChecked = isSeparatedSpeedShow
        binding.separatedSwitch.setOnCheckedChangeListener { isChecked, isPremium ->
            getSharedPreferences("notificationSpeedPref", MODE_PRIVATE).edit {
                putBoolean("showSeparatedSpeed", isChecked)
            }

            val intent = Intent(this@SpeedMonitorActivity, TrafficStatusService::class.java)
            this@SpeedMonitorActivity.stopService(intent)
            SpeedHelper.startTrafficNotification(false, this@SpeedMonitorActivity)
        }

        // The unit spinner has two positions. Only the first listed unit maps to position 0, and
        // any other saved string maps to 1. For example, a saved units[1] gives position 1, and so
        // does a string that is not in the list.
        val units = UnitOptions.notificationUnits
        val savedDataNotiUnit =
            prefs.getString("notificationUnit", units[INITIAL_STATE])

        if (savedDataNotiUnit == units[INITIAL_STATE]) {
            Log.i("Testing1", "Saved selection: 0")
            binding.unitSpinner.setSelection(0)
        } else {
            Log.i("Testing1", "Saved selection: 1")
            binding.unitSpinner.setSelection(1)
        }

        // This handler, like the type handler, compares against the stored value rather than a
        // cached one. After a write, picking the same entry again returns early.
        binding.unitSpinner.onItemSelectedListener = object : MyOnItemSelectedListener() {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The spinner reports the saved unit when the card opens. Selecting the unit
                // already saved returns without writing a preference or restarting the
                // service.
                if (units[position] == prefs.getString("notificationUnit", units[INITIAL_STATE])) {
                    return
                } else {
                    // The same list and position are used here as in the guard above, so the
                    // stored string always matches a list entry.
                    val selectedUnit = UnitOptions.notificationUnits[position]
                    Log.i("Testing1", "Selected: $selectedUnit $id")
                    getSharedPreferences("notificationSpeedPref", MODE_PRIVATE).edit {
                        putString("notificationUnit", selectedUnit)
                    }
                    val intent =
                        Intent(this@SpeedMonitorActivity, TrafficStatusService::class.java)
                    // A stop and restart is needed only when the value actually changed, which the
                    // guard above ensures.
                    this@SpeedMonitorActivity.stopService(intent)
                    SpeedHelper.startTrafficNotification(false, this@SpeedMonitorActivity)
                }
            }
        }

        val types = UnitOptions.dataUsageTypes
        val savedDataUsageTypeUnit = prefs.getString("dataUsageType", types[INITIAL_STATE])
        // The type spinner has three positions. types[0] maps to 0 and types[1] maps to 1; any
        // other saved string, including one not in the list, maps to 2.
        if (savedDataUsageTypeUnit == types[INITIAL_STATE]) {
            binding.typeSpinner.setSelection(0)
        } else if (savedDataUsageTypeUnit == types[1]) {
            binding.typeSpinner.setSelection(1)
        } else {
            binding.typeSpinner.setSelection(2)
        }

        binding.typeSpinner.onItemSelectedListener = object : MyOnItemSelectedListener() {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Same guard as the unit spinner: the initial selection event finds the stored
                // type unchanged and returns without writing or restarting.
                if (types[position] == prefs.getString("dataUsageType", types[INITIAL_STATE])) {
                    return
                } else {
                    // Writes the list entry at the picked position under "dataUsageType", then
                    // restarts the service so the notification reads it.
                    val selectedUnit = UnitOptions.dataUsageTypes[position]
                    Log.i("Testing1", "Selected usage type: $selectedUnit $id")
                    getSharedPreferences("notificationSpeedPref", MODE_PRIVATE).edit {
                        putString("dataUsageType", selectedUnit)
                    }
                    val intent =
                        Intent(this@SpeedMonitorActivity, TrafficStatusService::class.java)
                    this@SpeedMonitorActivity.stopService(intent)
                    SpeedHelper.startTrafficNotification(false, this@SpeedMonitorActivity)
                }
            }
        }
    }

}

/** MySwitchButton keeps its state in the public field checked; setChecked also moves the knob. */
private var MySwitchButton.isChecked: Boolean
    get() = checked
    set(value) = setChecked(value)

/** The toolbar colour under the name this screen reads it by. */
private val GeneralAppTextColors.color: Int get() = toolbarTextColor
