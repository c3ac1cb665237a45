/*
 * A settings screen that inflates its layout, colours every control from the app theme, and
 * connects the radio groups, switches and links to their listeners. Settings are read through
 * SettingsStore.load on every access and written straight to the "AppSettingsPref" shared
 * preferences. The scale group's three labels come from the saved unit, so updateUnitOptions
 * rebuilds them and reselects the saved scale. The notification switch starts from whether
 * TrafficStatusService is running. The privacy-options link is shown only to users who are neither
 * gold nor premium, and only when consent says it is required.
 */
package app.ui2

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.SettingsBinding
import app.model.AppSettings
import app.ui4.MyRadioButtonListener
import settings.SettingsStore
import ads.ConsentManager
import com.google.android.ump.ConsentInformation
import net.wellania.wifi.speedtest.HomeActivity
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.SpeedMonitorActivity
import app.speedtest.helpers.SpeedHelper
import net.wellania.wifi.speedtest.R
import net.wellania.wifi.speedtest.services.TrafficStatusService
import net.wellania.wifi.speedtest.views.MyRadioButton
import net.wellania.wifi.speedtest.views.MySwitchButton

/**
 * When homeActivity is null, onViewCreated skips styling the three radio groups and attaching
 * their selection listeners.
 */
class SettingsFragment(
    val homeActivity: HomeActivity? = null
) : Fragment() {

    /**
     * Assigned in onCreateView; any access before that, including from the permission callback,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: app.databinding.SettingsBinding
    /**
     * Assigned in onViewCreated before the consent check reads consentInfo.
     */
    lateinit var googleMobileAdsConsentManager: ConsentManager

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // The notification permission answer: granted starts monitoring as the switch asked,
            // refused leaves the switch off.
            if (granted) {
                SpeedHelper.startTrafficNotification(true, requireActivity())
                startActivity(android.content.Intent(requireActivity(), SpeedMonitorActivity::class.java))
            } else {
                (binding.notificationSwitch as MySwitchButton).setChecked(false)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = app.databinding.SettingsBinding.inflate(inflater, container, false)
        // Only ordinals 0 and 1 map to a button index; any other ordinal throws and the view is
        // never returned.
        val adModeIndex = when (MyApp.adMode.ordinal) {
            0 -> 0
            1 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        // updateColors follows every selectedIndex change so the highlighted button matches the
        // new index.
        val adModeRadio = binding.adModeRadio as MyRadioButton
        adModeRadio.selectedIndex = adModeIndex
        adModeRadio.updateColors()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Settings are re-read on each resume so a change in gold status since the last visit is
        // applied.
        val saveCellularData = getAppSettings().saveCellularData
        if (HomeActivity.isGoldUser) {
            (binding.premiumSwitch as MySwitchButton).setSwitchToPremium(false)
            (binding.premiumSwitch as MySwitchButton).setChecked(saveCellularData)
        } else {
            (binding.premiumSwitch as MySwitchButton).setSwitchToPremium(true)
            // If user is not premium, saveCellularData should always be false
            if (saveCellularData) {
                // A fresh load is saved with only saveCellularData cleared; saveAppSettings
                // rewrites all four fields, so the others keep their loaded values.
                val appSettings = getAppSettings()
                appSettings.saveCellularData = false
                saveAppSettings(appSettings)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        googleMobileAdsConsentManager = ConsentManager.provider.getConsentManager(requireContext())
        binding.boundary.textView.text = requireContext().resources.getString(R.string.label_dont)
        // The version label is a fixed string, not read from the package.
        binding.versionText.text = "Version: 2.1.8"

        val theme = MyApp.themeConfig
        val context = requireContext()
        val b = binding

        (b.boundary.textView as TextView).setTextColor(ContextCompat.getColor(context, theme.tintSet.toolbarTextColor))

        (b.notificationSwitch as MySwitchButton).setColors(
            theme.chipTextColor,
            theme.chipColor
        )
        (b.premiumSwitch as MySwitchButton).setColors(
            theme.chipTextColor,
            theme.chipColor
        )
        // The same colour resource yields a state list for drawable and image tints and a single
        // colour for text.
        val tintList = ContextCompat.getColorStateList(context, theme.gaugeStyle.headingTextColor)
        val color = ContextCompat.getColor(context, theme.gaugeStyle.headingTextColor)

        b.label6.setTextColor(color)
        b.label6.compoundDrawableTintList = tintList
        b.label5.setTextColor(color)
        b.label5.compoundDrawableTintList = tintList
        b.label3.setTextColor(color)
        b.label3.compoundDrawableTintList = tintList
        b.label1.setTextColor(color)
        b.label2.setTextColor(color)
        b.iconLeft.imageTintList = tintList

        b.label4.setTextColor(color)
        b.label4.setTextColor(color)
        (b.iconStatus as ImageView).imageTintList = tintList

        b.privacyLink.setTextColor(color)
        b.privacyLink.compoundDrawableTintList = tintList
        b.link1.setTextColor(color)
        b.link1.compoundDrawableTintList = tintList
        b.link3.setTextColor(color)
        b.link3.compoundDrawableTintList = tintList
        b.link2.setTextColor(color)
        b.link2.compoundDrawableTintList = tintList
        // The version text alone uses the gauge style's version colour instead of the heading
        // colour.
        val secondaryColor = ContextCompat.getColor(context, theme.gaugeStyle.versionNameColor)
        (b.versionText as TextView).setTextColor( secondaryColor)
        val homeActivity = homeActivity
        if( null != homeActivity){
            val currentTheme = homeActivity.getCurrentTheme()
            (binding.unitRadio as MyRadioButton).applyStyle(
                currentTheme.dividerColor,
                currentTheme.accentColor,
                currentTheme.toolbarTextColor,
                R.color.white
            )
            (binding.scaleRadio as MyRadioButton).applyStyle(
                currentTheme.dividerColor,
                currentTheme.accentColor,
                currentTheme.toolbarTextColor,
                R.color.white
            )
            (binding.adModeRadio as MyRadioButton).applyStyle(
                currentTheme.dividerColor,
                currentTheme.accentColor,
                currentTheme.toolbarTextColor,
                R.color.white
            )

            (binding.unitRadio as MyRadioButton).setOnSelectedListener( SpeedUnitListener(this) )
            (binding.scaleRadio as MyRadioButton).setOnSelectedListener(MyRadioButtonListener { index ->
                // The chosen scale is the text of the pressed button, as updateUnitOptions set it.
                val radio = binding.scaleRadio as MyRadioButton
                // Each press loads current settings and changes only the scale; an index outside 0
                // to 2 returns without saving.
                val appSettings = getAppSettings()
                when (index) {
                    0 -> appSettings.scale = radio.getButton1Text()
                    1 -> appSettings.scale = radio.getButton2Text()
                    2 -> appSettings.scale = radio.getButton3Text()
                    else -> return@MyRadioButtonListener
                }
                saveAppSettings(appSettings)
            })
            (binding.adModeRadio as MyRadioButton).setOnSelectedListener( MonitoringListener(this) )
        }

        // Unit maps to a button index: "KBps" gives 2, "MBps" gives 1, and anything else gives 0.
        val currentUnit = getAppSettings().unit

       val initialIndex = when (currentUnit) {
            "KBps" -> 2
            "MBps" -> 1
            else -> 0 // "Mbps" and any other unit
        }
        val unitRadio = binding.unitRadio as MyRadioButton
        unitRadio.selectedIndex = initialIndex
        unitRadio.updateColors()

        // Runs after the unit group is set so the scale labels match the saved unit.
        updateUnitOptions()

        // On newer Android versions getRunningServices lists only the caller's own services, which
        // still covers TrafficStatusService.
        val manager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isRunning = false
        // Matches by class name and stops at the first hit; if nothing matches, isRunning stays
        // false.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
           if (TrafficStatusService::class.java.name == service.service.className) {
               isRunning = true
               break
           }
        }

        (binding.notificationSwitch as MySwitchButton).setChecked(isRunning)


        (binding.notificationSwitch as MySwitchButton).setOnCheckedChangeListener(MonitoringListener(this))
        // Each SettingsClickListener gets a distinct index from 0 to 5, one per clickable view.
        binding.link1.setOnClickListener(
            SettingsClickListener(this, 0)
        )
        binding.link3.setOnClickListener( SettingsClickListener(this, 1) )
        binding.link2.setOnClickListener( SettingsClickListener(this, 2) )
        
        // Check if consent is required and show privacy options button
        if (!HomeActivity.isGoldUser && !HomeActivity.isPremiumUser) {
            val consentInfo = googleMobileAdsConsentManager.consentInfo
            // Any status other than REQUIRED, including unknown, hides the link.
            val privacyOptionsRequired = consentInfo.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            
            if (privacyOptionsRequired) {
                // The switch's checked state is set before its listener is attached, so
                // MonitoringListener is not yet in place when the running state is restored.
                Log.i("TestingUMP", "GoogleMobileAdsConsent: Privacy form: required")
                binding.privacyLink.visibility = View.VISIBLE
                binding.privacyLink.setOnClickListener(  SettingsClickListener(this, 3) )
            } else {
                Log.i("TestingUMP", "GoogleMobileAdsConsent: Privacy form: not required")
                binding.privacyLink.visibility = View.GONE
            }
        }
        binding.iconRight.setOnClickListener(
            SettingsClickListener(this, 4)
        )
        binding.iconLeft.setOnClickListener(
            SettingsClickListener(this, 5)
        )
        (binding.premiumSwitch as MySwitchButton).setOnCheckedChangeListener(SpeedUnitListener(this))
    }

    /**
     * No caching: every call loads anew, so reads after saveAppSettings see the saved values.
     */
    fun getAppSettings(): AppSettings {
        return SettingsStore.load(requireContext())
    }
    
    /**
     * All four fields are written on every save; the core-ktx edit block applies them
     * asynchronously unless asked to commit.
     */
    fun saveAppSettings(settings: AppSettings) {
        val sharedPref = requireContext().getSharedPreferences("AppSettingsPref", Context.MODE_PRIVATE)
        sharedPref.edit {
            putString("appSettingsUnit", settings.unit)
            putString("appSettingsScale", settings.scale)
            putString("appSettingsLanguage", settings.appLanguage)
            putBoolean("appSettingsSaveCellularData", settings.saveCellularData)
        }
    }

    
    /**
     * Example: unit "MBps" with scale "50" sets labels 10, 50, 100 and selects index 1. With unit
     * "Mbps" and scale "50", no label matches, so index 0 is selected but the stored scale is left
     * unchanged.
     */
    fun updateUnitOptions() {
        val appSettings = getAppSettings()
        val currentUnit = appSettings.unit
        val currentScale = appSettings.scale
        val tri100 = arrayListOf("100", "500", "1000")
        val tri10 = arrayListOf("10", "50", "100")
        val tri5000 = arrayListOf("5000", "10000", "15000")
        
        // Determine button texts based on current unit
        val radio = binding.scaleRadio as MyRadioButton
        // Every branch of the when below assigns a value, so the null type is never used.
        var buttonTexts: ArrayList<String>?
        when (currentUnit) {
            "KBps" -> buttonTexts = tri5000
            "MBps" -> buttonTexts = tri10
            else -> buttonTexts = tri100 // Default case
        }

        // Labels must be set before the comparisons below, which read them back from the radio.
        radio.setButtonTexts(buttonTexts)

        //Determine which button should be pressed based on current scale
        val pressedIndex = when {
            // A scale stored under another unit's label set falls through to the default index.
            currentScale == radio.getButton1Text() -> 0
            currentScale == radio.getButton2Text() -> 1
            currentScale == radio.getButton3Text() -> 2
            else -> 0 // default to first button
        }
        
        radio.selectedIndex = pressedIndex
        radio.updateColors()
    }
}
