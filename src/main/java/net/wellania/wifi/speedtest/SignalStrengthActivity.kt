/*
 * Builds the Wi-Fi signal screen. It inflates the layout, gathers its views into a MainBinding and
 * colours them from the current theme. It then reads the connected network's link speed and, only
 * when fine location is granted, matches a scan result by SSID to get the security type, channel
 * and frequency band. The results are written into text views. Last, it wires two click listeners,
 * requests an interstitial, loads one banner for the active ad network and starts a thread running
 * SignalStrengthUpdateLoop. The lifecycle overrides forward destroy, pause and resume to the
 * banner that was created.
 */
package net.wellania.wifi.speedtest

import app.colors.GeneralAppTextColors
import app.colors.SignalStrengthColors
import app.databinding.SignalMeterBinding
import app.theme.ThemeColors
import android.Manifest
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.AdManager
import app.ads.AdMobManager
import app.ads.CallbackHub
import app.base.SignalStrengthClickListener
import app.base.SignalStrengthUpdateLoop
import app.base.ThemedActivity
import app.databinding.MainBinding
import app.speedtest.helpers.SpeedHelper
import app.wifi.scan.WifiScanReceiver
import androidx.core.content.ContextCompat
import views.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import ads.AdsLocationManager
import java.net.InetAddress
import java.net.NetworkInterface
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow
import net.wellania.wifi.speedtest.views.SignalMeter

/**
 * Holds the view binding and at most one banner view; which banner is non-null depends on the ad
 * network read in onCreate.
 */
class SignalStrengthActivity : ThemedActivity() {

    /**
     * Assigned in onCreate before setContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding
    /**
     * Only one of these two is assigned in onCreate; the other stays null, so the safe calls in
     * the lifecycle methods skip it.
     */
    private var adView: AdView? = null
    private var maxAdView: MaxAdView? = null

    companion object {
        /**
         * The icon listener gets this value (0) and the content layout gets it plus one (1), so
         * one listener class serves both views, told apart by the int.
         */
        private val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the cast below requires the layout's root to be a
        // LinearLayout, or onCreate fails with ClassCastException.
        val rootView = layoutInflater.inflate(2131558440, null, false)

        // Looks up a required child view, failing the same way a generated view binding does
        fun requireView(id: Int): View = ViewFinder.findChildViewById(id, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val rootLayout = rootView as LinearLayout
        // The arguments are positional, so their order must match MainBinding's constructor;
        // rootLayout is passed both first and seventh. A wrong id shows up as a ClassCastException
        // from the cast rather than as the lookup's exception.
        binding = MainBinding(
            rootLayout,
            requireView(2131362138) as FrameLayout,
            requireView(2131362193) as ImageView,
            requireView(2131362265) as ImageView,
            requireView(2131362366) as LinearLayout,
            requireView(2131362412) as LottieAnimationView,
            rootLayout,
            requireView(2131362696) as SignalMeter,
            requireView(2131362697) as TextView,
            requireView(2131362883) as TextView,
            requireView(2131362941) as TextView,
            requireView(2131362944) as TextView,
            requireView(2131362950) as TextView,
            requireView(2131362951) as TextView,
            requireView(2131362952) as TextView,
            requireView(2131362976) as TextView,
            requireView(2131363153) as TextView
        )
        // binding.binding resolves through the extension at the end of the file to rootLayout.
        setContentView(binding.binding as LinearLayout)
        // The theme is read once here, and every colour below is applied from this single
        // snapshot.
        val currentTheme = getCurrentTheme()

        (binding.switchView as TextView).setTextColor(ContextCompat.getColor(this, currentTheme.tintSet.value))
        (binding.iconView as ImageView).imageTintList = ContextCompat.getColorStateList(this, currentTheme.tintSet.value)
        // Through the extensions at the end of the file, this is
        // currentTheme.switchStyle.textsColor, shared by the four text views below.
        val textColor = ContextCompat.getColor(this, currentTheme.textSet.value)
        (binding.signalText as TextView).setTextColor(textColor)
        (binding.uploadText as TextView).setTextColor(textColor)
        (binding.downloadText as TextView).setTextColor(textColor)
        (binding.ipText as TextView).setTextColor(textColor)

        // Inside this block, meterNeedleColor, meterValueColor and meterLightValues are read from
        // the theme's switchStyle.
        with(currentTheme.textSet) {
            val gaugeView = binding.gaugeView as SignalMeter
            gaugeView.binding.needleImage.imageTintList =
                ContextCompat.getColorStateList(gaugeView.context, meterNeedleColor)
            gaugeView.binding.valueText.setTextColor(ContextCompat.getColor(gaugeView.context, meterValueColor))
            // The when over a Boolean is exhaustive, so exactly one of the two indicator drawables
            // is chosen.
            val indicatorIcon = when (meterLightValues) {
                true -> 2131231396
                false -> 2131231397
            }
            gaugeView.binding.indicatorImage.setImageDrawable(ContextCompat.getDrawable(gaugeView.context, indicatorIcon))
        }
        (binding.chartView as LottieAnimationView).addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER,
            CallbackHub(10, this, currentTheme)
        )

        (binding.frameLayout as FrameLayout).setBackgroundColor(ContextCompat.getColor(this, currentTheme.linkColor))
        ThemedActivity.applyWindowInsets(this, binding.navLayout as LinearLayout, 30)

        // These default to empty strings; without location permission or a matching scan result,
        // the frequency view reads just "\nGHz" and the channel view is blank.
        var frequency = ""
        var speed = ""
        var channel = ""
        var security = ""
        // One try covers all the reading; an exception at any step skips the rest and keeps what
        // was set before it, so speed, assigned ahead of the scan, still shows if the scan step
        // fails.
        try {
            val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            val ipAddress: String = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
            val currentSsid = SpeedHelper.getWifiSsid(this)
            // NetworkInterface.getByInetAddress returns null when no interface holds the address,
            // which is why the loop below uses safe calls.
            val networkInterface = NetworkInterface.getByInetAddress(InetAddress.getByName(ipAddress))
            val currentBssid: String = wifiManager.connectionInfo.bssid
            networkInterface?.interfaceAddresses?.forEachIndexed { _, interfaceAddress ->
                if (interfaceAddress.address.toString().contains(ipAddress)) {
                    interfaceAddress.networkPrefixLength.toInt()
                }
            }
            val dhcpInfo = wifiManager.dhcpInfo

            val gatewayIp: String = Formatter.formatIpAddress(dhcpInfo.gateway)
            val dns1: String = Formatter.formatIpAddress(dhcpInfo.dns1)
            val dns2: String = Formatter.formatIpAddress(dhcpInfo.dns2)

            // WifiInfo reports link speed in Mbps, matching the label written to statusText.
            speed = wifiManager.connectionInfo.linkSpeed.toString()
            Log.w("Testing3", "${dhcpInfo}")
            // Scan results are read only with ACCESS_FINE_LOCATION granted; otherwise security,
            // channel and frequency keep their defaults.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // This returns the results of the latest completed scan and does not start a new
                // one.
                val scanResults = wifiManager.scanResults
                var currentNetwork: ScanResult? = null

                // The loop keeps the last result whose SSID matches. When several access points
                // share the SSID, the one later in the list wins, whatever BSSID is connected.
                for (result in scanResults) {
                    if (result.SSID == currentSsid) {
                        currentNetwork = result
                    }
                }

                currentNetwork?.let { network ->
                    security = when {
                        network.capabilities.contains("WPA2") -> "WPA2"
                        network.capabilities.contains("WPA") -> "WPA"
                        network.capabilities.contains("WEP") -> "WEP"
                        else -> "Open"
                    }

                    val signalStrength = "${network.level} dBm"

                    // The band's rule, as in WifiScanReceiver: (5745 - 5000) / 5 = 149 and
                    // (2437 - 2407) / 5 = 6.
                    var channelNumber = WifiScanReceiver.channelInfo(network).number.toString()

                    if (channelNumber.isEmpty()) channelNumber = "${network.frequency}"


                    channel = channelNumber


                    // Free-space path loss estimate of the distance to the access point
                    val fromMHzToDistance = { frequency: Int, signalLevel: Int ->
                        val c = 27.55
                        val distance = 10.0.pow((c - 20 * log10(frequency.toDouble()) + abs(signalLevel).toDouble()) / 20.0)
                        val formattedDistance = String.format("%.2f", distance)
                        "~$formattedDistance"
                    }
                    fromMHzToDistance(network.frequency, network.level)


                    // The branches are tried in order and the first match wins. For example, 2437
                    // gives "2.4", 5000 gives "4.9" (the upper bound 5001 is exclusive), 5180
                    // gives "5", 6115 gives "6", and 5003 gives "0".
                    val getFrequencyBand = { network: ScanResult ->
                        when {
                            network.frequency in 2412 until 2485 -> "2.4"
                            network.frequency in 3657 until 3693 -> "3.65"
                            network.frequency in 4900 until 5001 -> "4.9"
                            // The 6 GHz band starts at 5925 MHz, inside the 5 GHz range below.
                            network.frequency in 5925 until 5996 -> "6"
                            network.frequency in 5005 until 5996 -> "5"
                            // Frequencies from 5996 to 6000 match no branch and fall through to
                            // "0".
                            network.frequency > 6000 -> "6"
                            else -> "0"
                        }
                    }

                    frequency = getFrequencyBand(network)

                }

            }

        } catch (e: Exception) {
            // The failure is only printed; the screen still renders with whichever strings were
            // filled before it.
            e.printStackTrace()
        }
        (binding.statusText as TextView).text = "$speed\nMbps"
        (binding.jitterText as TextView).text = "$frequency\nGHz"

        // The channel is shown without a unit, unlike the speed and band texts above.
        binding.pingText.text = channel

        binding.iconView.setOnClickListener(SignalStrengthClickListener(this, DEFAULT_FLAG))
        (binding.contentLayout as LinearLayout).setOnClickListener(SignalStrengthClickListener(this, DEFAULT_FLAG + 1))

        (application as MyApp).showInterstitialAdIfAvailable(this, null)

        // The ordinal chooses the network, so reordering the enum behind adNetwork changes which
        // SDK is used. Ordinal 0 loads an AdMob medium rectangle and 1 a MAX MREC into the same
        // frame; any other ordinal throws and aborts onCreate.
        when (AdsLocationManager.adNetwork.ordinal) {
            0 -> adView = AdMobManager.getInstance().loadBanner(this, binding.frameLayout as FrameLayout, R.string.admob_mediumrec, AdSize.MEDIUM_RECTANGLE, "SignalStrengthActivity")
            1 -> maxAdView = AdManager.loadMrecBanner(AdManager.getInstance(), this, binding.frameLayout as FrameLayout, "SignalStrengthActivity")
            else -> throw NoWhenBranchMatchedException()
        }

        // Started last, after the binding and the initial texts are set, and handed the activity
        // itself.
        Thread(SignalStrengthUpdateLoop(this)).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both banners are destroyed on the same path; the null one is skipped.
        adView?.destroy()
        maxAdView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Only the AdMob banner is paused and resumed; the MAX view is handled only in onDestroy.
        adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }
}

/** The signal screen's views and colours under the names this screen reads them by. */
private val MainBinding.binding: Any get() = rootLayout
private val SignalMeterBinding.needleImage: ImageView get() = needle
private val GeneralAppTextColors.value: Int get() = toolbarTextColor
/**
 * Together with the next line, currentTheme.textSet.value resolves to switchStyle.textsColor.
 */
private val ThemeColors.textSet: SignalStrengthColors get() = switchStyle
private val SignalStrengthColors.value: Int get() = textsColor
