/*
 * Shows nearby Wi-Fi networks of one band as a chart and a list, coloured from the current theme,
 * with a banner ad. onCreate inflates the layout and keeps its views in a ShapeAppearanceBuilder
 * used only as a holder. It then colours the views, resets the shared companion state, tries to
 * enable Wi-Fi and creates the scan receiver. onResume registers the receiver and then either
 * starts a scan or hands over to the permission activity, and onPause unregisters it.
 * updateChannelList filters scanResults by bandIndex under the activity's lock and rebuilds the
 * chart and list.
 */
package net.wellania.wifi.speedtest.wifi_analyzer

import app.colors.GeneralAppTextColors
import app.wifi.model.ChannelInfo
import adapters.NetworkListAdapter
import app.ads.AdManager
import app.ads.AdMobManager
import ads.AdsLocationManager
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.ThemedActivity
import callbacks.DeviceSelectedInterface
import app.ui3.ClickHandler
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import app.databinding.ShapeAppearanceBuilder
import app.subscription.billing.TabSelectedListener
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.R
import net.wellania.wifi.speedtest.wifi_analyzer.views.WifiAnalyzerChart
import app.query.ProductQuery
import app.wifi.scan.WifiScanReceiver
import app.wifi.model.WifiDevice
import adnetwork.AdProvider

class WifiAnalyzerActivity : ThemedActivity() {
    lateinit var wifiManager: WifiManager
    var scanReceiver: WifiScanReceiver? = null
    lateinit var binding: ShapeAppearanceBuilder
    /**
     * Index of the selected band tab; updateChannelList reads 0 as 2.4 GHz and 1 as 5 GHz.
     */
    @JvmField
    var bandIndex = 0
    /**
     * Unfiltered scan results, read by updateChannelList while it holds the activity's lock.
     */
    @JvmField
    var scanResults = ArrayList<WifiDevice>()

    /**
     * Handed to each NetworkListAdapter that updateChannelList builds.
     */
    val deviceSelectedListener = DeviceSelectedInterface(this, 27)

    /**
     * Given to the WifiScanReceiver created in onCreate.
     */
    val scanListener = ProductQuery(this, 26)

    /**
     * At most one of the two ad fields is set, depending on the ad network in onCreate.
     */
    var bannerAd: AdView? = null
    var maxAdView: MaxAdView? = null


    @SuppressLint("MissingInflatedId", "SuspiciousIndentation", "WifiManagerLeak")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches it below.
        val view = layoutInflater.inflate(2131558645, null, false)

        // Looks up a child view of the inflated layout, failing when the layout lacks it
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val topCard = requireChild<CardView>(2131361999)
        val bottomCard = requireChild<CardView>(2131362000)
        val chart = requireChild<WifiAnalyzerChart>(2131362010)
        val adContainer = requireChild<FrameLayout>(2131362144)
        val actionIcon = requireChild<ImageView>(2131362193)
        // The result is discarded; the call only makes onCreate throw when that child is missing.
        requireChild<LinearLayout>(2131362399)
        val rootLayout = view as RelativeLayout
        val networkList = requireChild<RecyclerView>(2131362664)
        val bandTabs = requireChild<TabLayout>(2131362769)
        val headerText = requireChild<TextView>(2131363155)
        val primaryLabel = requireChild<TextView>(2131363166)
        val secondaryLabel = requireChild<TextView>(2131363170)

        // The builder works as a view holder. topRightSize and bottomEdge hold the root,
        // topLeftSize the chart, bottomLeftSize the list, and leftEdge the tabs. topRightCorner
        // holds the ad container, bottomLeftCorner the icon, topLeftCorner and bottomRightCorner
        // the cards, and bottomRightSize, topEdge and rightEdge the texts. Each later cast depends
        // on this mapping, so moving a view to another slot means changing every cast of it.
        val newBinding = ShapeAppearanceBuilder(0)
        newBinding.topRightSize = rootLayout
        newBinding.topLeftCorner = topCard
        newBinding.bottomRightCorner = bottomCard
        newBinding.topLeftSize = chart
        newBinding.topRightCorner = adContainer
        newBinding.bottomLeftCorner = actionIcon
        newBinding.bottomEdge = rootLayout
        newBinding.bottomLeftSize = networkList
        newBinding.leftEdge = bandTabs
        newBinding.bottomRightSize = headerText
        newBinding.topEdge = primaryLabel
        newBinding.rightEdge = secondaryLabel
        binding = newBinding
        setContentView(binding.topRightSize as RelativeLayout)

        // Header text and icon tint take the tint set's colour; the chart gets three colours from
        // the text style, and both labels get its single colour.
        val theme = currentTheme

        (binding.bottomRightSize as TextView).setTextColor(
            ContextCompat.getColor(
                this@WifiAnalyzerActivity,
                theme.tintSet.colorRes
            )
        )
        (binding.bottomLeftCorner as ImageView).imageTintList = ContextCompat.getColorStateList(
            this@WifiAnalyzerActivity,
            theme.tintSet.colorRes
        )

        val textStyle = theme.textStyle
        (binding.topLeftSize as WifiAnalyzerChart).setTextColors(
            textStyle.primaryTextColor, textStyle.secondaryTextColor, textStyle.tertiaryTextColor
        )
        (binding.rightEdge as TextView).setTextColor(
            ContextCompat.getColor(
                this@WifiAnalyzerActivity,
                textStyle.textColorRes
            )
        )
        (binding.topEdge as TextView).setTextColor(
            ContextCompat.getColor(
                this@WifiAnalyzerActivity,
                textStyle.textColorRes
            )
        )
        (binding.bottomRightCorner as CardView).setCardBackgroundColor(
            ContextCompat.getColor(
                this@WifiAnalyzerActivity,
                theme.cardBackgroundColor
            )
        )

        (binding.leftEdge as TabLayout).setBackgroundColor(
            ContextCompat.getColor(
                this@WifiAnalyzerActivity,
                theme.cardBackgroundColor
            )
        )

        (binding.leftEdge as TabLayout).setTabTextColors(
            ContextCompat.getColor(this@WifiAnalyzerActivity, R.color.grey),
            ContextCompat.getColor(this@WifiAnalyzerActivity, theme.errorColor)
        )
        (binding.leftEdge as TabLayout).setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this@WifiAnalyzerActivity,
                theme.errorColor
            )
        )
        (binding.topLeftCorner as CardView).setCardBackgroundColor(
            ContextCompat.getColor(
                this@WifiAnalyzerActivity,
                theme.cardBackgroundColor
            )
        )
        (binding.topRightCorner as FrameLayout).setBackgroundColor(
            ContextCompat.getColor(
                this@WifiAnalyzerActivity,
                theme.linkColor
            )
        )
        // bottomEdge holds the same root view as topRightSize.
        val root = binding.bottomEdge as RelativeLayout
        applyWindowInsets(root)


        // Companion values outlive the activity, so each onCreate resets them, and the band starts
        // at 0 with no results.
        lastSignalLevel = 0f
        sharedAnalyzer = null
        bandIndex = 0
        scanResults = ArrayList()

        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Below API 29 the app switches Wi-Fi on itself. From API 29 apps can no longer do that,
        // so only a toast is shown.
        if (!wifiManager.isWifiEnabled) {
            if (Build.VERSION.SDK_INT < 29) {
                Toast.makeText(
                    applicationContext,
                    "Turning WiFi ON...",
                    Toast.LENGTH_LONG
                ).show()
                wifiManager.isWifiEnabled = true
            } else Toast.makeText(applicationContext, "WiFi is off", Toast.LENGTH_LONG).show()
        }

        // Created here but registered only in onResume.
        scanReceiver = WifiScanReceiver(
            scanListener,
            wifiManager
        )

        (binding.bottomLeftCorner as ImageView).setOnClickListener(
            ClickHandler(this, 8)
        )


        // Receives selections on the band tabs.
        val netTabListener = TabSelectedListener(this, 2)

        (binding.leftEdge as TabLayout).addOnTabSelectedListener(netTabListener)
        // Only AD_PLUS and APP_LOVIN load a banner into the ad container; any other network leaves
        // both ad fields null.
        when (AdsLocationManager.adNetwork) {
            AdProvider.AD_PLUS -> {
                bannerAd = AdMobManager.getInstance().loadBanner(
                    this,
                    binding.topRightCorner as FrameLayout,
                    R.string.admob_banner_ad_unit_id,
                    AdSize.BANNER,
                    "WifiAnalyzerActivity"
                )
            }

            AdProvider.APP_LOVIN -> {
                maxAdView = AdManager.getInstance().loadBanner(
                    this,
                    binding.topRightCorner as FrameLayout,
                    R.string.applovin_banner_ad_unit_id,
                    "WifiAnalyzerActivity"
                )
            }
        }


        (application as MyApp).showInterstitialAdIfAvailable(this, null)


    }

    /**
     * Destroys whichever banner was loaded; the safe calls do nothing when neither was.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.destroy()
        maxAdView?.destroy()
    }

    /**
     * Unregisters the receiver registered in onResume, so the two calls must stay paired. Only the
     * AdMob banner is paused here.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(scanReceiver)
        bannerAd?.pause()
    }

    /**
     * The receiver is registered before the permission check, so onPause still finds it registered
     * even when this activity finishes to ask for permission. Without fine location the permission
     * activity starts and this one finishes. Otherwise startScan requests a scan whose results
     * arrive via SCAN_RESULTS_AVAILABLE_ACTION.
     */
    override fun onResume() {
        super.onResume()

        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)

        registerReceiver(scanReceiver, intentFilter)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(this, WifiAnalyzerPermissionActivity::class.java))
            finish()
        } else {
            wifiManager.startScan()
        }
        bannerAd?.resume()


    }

    /**
     * Static state shared by all instances and reset in each onCreate.
     */
    companion object {
        @JvmField
        var lastSignalLevel = 0f
        @JvmField
        var sharedAnalyzer: WifiDevice? = null

        // Shows the networks of the selected band (0 = 2.4 GHz, 1 = 5 GHz) in the chart and list
        @JvmStatic
        fun updateChannelList(activity: WifiAnalyzerActivity) {
            // Locking on the activity keeps concurrent calls from interleaving the read of
            // scanResults with the adapter swap.
            synchronized(activity) {
                val filteredResult = ArrayList<WifiDevice>()
                val selectedBand = activity.bandIndex
                // Defaults to 2.4, so any bandIndex other than 0 or 1 gives an empty list while
                // the chart is still set to 2.4.
                var band = 2.4

                if (selectedBand == 0) {
                    for (result in activity.scanResults) {
                        // An exact Double comparison, so only bands reporting exactly 2.4 or 5.0
                        // pass.
                        if (result.band.frequencyGhz == 2.4) {
                            filteredResult.add(result)
                        }
                    }
                } else if (selectedBand == 1) {
                    for (result in activity.scanResults) {
                        if (result.band.frequencyGhz == 5.0) {
                            filteredResult.add(result)
                        }
                    }
                    band = 5.0
                }

                (activity.binding.topLeftSize as WifiAnalyzerChart).updateData(
                    filteredResult, band, false
                )

                val listener = activity.deviceSelectedListener
                // A new adapter is built on each call. Example: results on 2.4, 5.0 and 2.4 GHz
                // with bandIndex 1 give one item and a chart set to 5.0.
                val adapter = NetworkListAdapter()
                adapter.activity = activity
                adapter.items = filteredResult
                adapter.wifiDevicesSelectedInterface = listener
                (activity.binding.bottomLeftSize as RecyclerView).adapter = adapter

                // The list is hidden while the band has no networks and shown again once it has
                // some.
                if (filteredResult.isNotEmpty()) {
                    (activity.binding.bottomLeftSize as RecyclerView).visibility = View.VISIBLE
                } else {
                    (activity.binding.bottomLeftSize as RecyclerView).visibility = View.GONE
                }
            }
        }
    }
}

/** The analyzer's theme colour, the band of a network and the insets under the names used here. */
private val GeneralAppTextColors.colorRes: Int get() = toolbarTextColor
private val WifiDevice.band: ChannelInfo get() = channel
