/*
 * Shows the ping screen for one host, which arrives as the "hostName" intent extra. onCreate
 * inflates the history_item layout, finds each child view by ID and wraps them in binding objects,
 * then colours the texts, tint, chart and cards from the current theme. It then reads the host,
 * picks an icon for a few known names, loads a banner from whichever network AdsLocationManager
 * reports and asks the application to show an interstitial. The banner view fields are kept so the
 * later lifecycle callbacks can pause, resume and destroy them. Back press stops the controller
 * before finishing.
 */
package net.wellania.wifi.speedtest

import app.colors.GeneralAppTextColors
import app.colors.PingToolColors
import app.ads.AdMobManager
import app.ads.AdManager
import adnetwork.AdProvider
import ads.AdsLocationManager
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import app.base.ThemedActivity
import callback.ProviderHolder
import app.databinding.HistoryItemBinding
import app.databinding.PingResultBinding
import adapters.AdHolder
import app.ping.PingController
import app.ui3.ClickHandler
import app.theme.ThemeColors
import app.ui.UiHelpers
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt
import net.wellania.wifi.speedtest.views.graph.PingChart

class PingTestActivity : ThemedActivity() {
    /**
     * Assigned in onCreate before setContentView; lateinit means any read before that throws.
     */
    lateinit var binding: HistoryItemBinding
    /**
     * Stays empty unless the intent supplies a value; an empty value makes onCreate show a toast
     * and go back.
     */
    var hostName: String = ""
    /**
     * Set by a case-insensitive match on hostName; the icon view is only changed when it is
     * nonzero.
     */
    var hostIconRes: Int = 0 // 0 = no icon
    var adHolder: AdHolder? = null
    /**
     * Assigned only in the AD_PLUS branch of onCreate, and paused, resumed and destroyed with the
     * activity.
     */
    var bannerAdView: AdView? = null
    /**
     * Assigned only in the APP_LOVIN branch of onCreate; the lifecycle methods below only destroy
     * it.
     */
    var maxAdView: MaxAdView? = null
    /**
     * Runs the ping once the interstitial is over; the refresh icon starts it again.
     */
    val controller = PingController(this)

    companion object{
        @JvmStatic
        fun standardDeviation(activity: PingTestActivity, numArray: ArrayList<Number>): Double {
            var sum = 0.0
            var standardDeviation = 0.0
            for (num in numArray) {
                sum += num.toDouble()
            }
            // An empty list gives 0.0 / 0, which is NaN, so the method returns NaN rather than
            // throwing.
            val mean = sum / numArray.size
            for (num in numArray) {
                standardDeviation += (num.toDouble() - mean).pow(2.0)
            }
            return sqrt(standardDeviation / numArray.size)
        }
    }

    // Finds a required child view, failing the same way a view binding does when it is missing
    private fun <T : View> requireChildView(parent: View, id: Int): T =
        parent.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout
        val root = layoutInflater.inflate(R.layout.history_item, null, false)
        // Each lookup throws NullPointerException with the resource name if the ID is absent, so a
        // layout change that drops or renames a view fails here at startup.
        val barrier = requireChildView<CardView>(root, R.id.barrier)
        val adContainer = requireChildView<FrameLayout>(root, R.id.ad_container)
        val hostIcon = requireChildView<ImageView>(root, R.id.host_icon)
        val iconTint = requireChildView<ImageView>(root, R.id.icon_tint)
        val pingResultView = requireChildView<View>(root, R.id.ping_result)
        // Arguments are positional and must stay in the constructor's order; the ping_result view
        // is cast to CardView, so a different root type throws ClassCastException.
        val pingResultBinding = PingResultBinding(
            requireChildView(pingResultView, R.id.label_a),
            pingResultView as CardView,
            requireChildView(pingResultView, R.id.label_c),
            requireChildView(pingResultView, R.id.label_d),
            requireChildView(pingResultView, R.id.label_e),
            requireChildView(pingResultView, R.id.label_f),
            requireChildView(pingResultView, R.id.label_g),
            requireChildView(pingResultView, R.id.label_h),
            requireChildView(pingResultView, R.id.label_i),
            requireChildView(pingResultView, R.id.label_j),
            requireChildView(pingResultView, R.id.label_k),
            requireChildView(pingResultView, R.id.label_l),
            requireChildView(pingResultView, R.id.label_m),
            requireChildView(pingResultView, R.id.label_n),
            requireChildView(pingResultView, R.id.label_o),
            requireChildView(pingResultView, R.id.label_p)
        )
        // The inflated root must be a LinearLayout; it is passed twice to HistoryItemBinding.
        val rootLayout = root as LinearLayout
        val chart = requireChildView<PingChart>(root, R.id.chart)
        val textA = requireChildView<TextView>(root, R.id.color_a)
        val textB = requireChildView<TextView>(root, R.id.color_b)
        val textC = requireChildView<TextView>(root, R.id.color_c)
        val textD = requireChildView<TextView>(root, R.id.color_d)
        binding = HistoryItemBinding(
            rootLayout,
            barrier,
            adContainer,
            hostIcon,
            iconTint,
            pingResultBinding,
            rootLayout,
            chart,
            textA,
            textB,
            textC,
            textD
        )
        // Must run before the theme and listener setup so the views are attached to the window.
        setContentView(binding.root)

        val themeData: ThemeColors = getCurrentTheme()
        binding.apply {
            // Theme fields are colour resource IDs; ContextCompat.getColor resolves each to an
            // ARGB int for the current configuration.
            val colorA = ContextCompat.getColor(this@PingTestActivity, themeData.tintSet.tintPrimary)
            textA.setTextColor(colorA)

            // The tint needs a ColorStateList, so the same resource is resolved again as a list.
            val tintColorList = ContextCompat.getColorStateList(this@PingTestActivity, themeData.tintSet.tintPrimary)
            iconTint.imageTintList = tintColorList

            val colorB = ContextCompat.getColor(this@PingTestActivity, themeData.toolbarStyle.textPrimary)
            textB.setTextColor(colorB)

            val colorC = ContextCompat.getColor(this@PingTestActivity, themeData.toolbarStyle.textSecondary)
            textC.setTextColor(colorC)

            val colorD = ContextCompat.getColor(this@PingTestActivity, themeData.toolbarStyle.textTertiary)
            textD.setTextColor(colorD)

            pingResult.apply {

                // Uses the same tertiary colour as textD.
                val colorE = ContextCompat.getColor(this@PingTestActivity, themeData.toolbarStyle.textTertiary)
                labelK.setTextColor(colorE)

                val chartTextColor = ContextCompat.getColor(chart.context, themeData.toolbarStyle.chartTextColor)
                chart.apply {
                    dataSet.setValueTextColor(chartTextColor)
                    setNoDataTextColor(chartTextColor)
                    axisLeft.setTextColor(chartTextColor)
                    // Forces a redraw so the new colours appear without waiting for new data.
                    invalidate() // Redraw the chart with new colors
                }

                // One shared colour for seven labels; changing a single label's colour needs its
                // own getColor call.
                val colorF = ContextCompat.getColor(this@PingTestActivity, themeData.toolbarStyle.dividerTone)
                labelP.setTextColor(colorF)
                labelJ.setTextColor(colorF)
                labelM.setTextColor(colorF)
                labelL.setTextColor(colorF)
                labelN.setTextColor(colorF)
                labelO.setTextColor(colorF)
                labelD.setTextColor(colorF)

                // The accent colour goes to seven labels, including labelI, which later shows the
                // host name.
                val colorG = ContextCompat.getColor(this@PingTestActivity, themeData.toolbarStyle.accentText)
                labelI.setTextColor(colorG)
                labelA.setTextColor(colorG)
                labelF.setTextColor(colorG)
                labelE.setTextColor(colorG)
                labelG.setTextColor(colorG)
                labelH.setTextColor(colorG)
                labelC.setTextColor(colorG)
            }

            val adContainerBg = ContextCompat.getColor(this@PingTestActivity, themeData.linkColor)
            adContainer.setBackgroundColor(adContainerBg)

            val cardBg = ContextCompat.getColor(this@PingTestActivity, themeData.textColorPrimary)
            barrier.setCardBackgroundColor(cardBg)

            // Resolves the same resource as cardBg, so both cards share one background colour.
            val pingResultBg = ContextCompat.getColor(this@PingTestActivity, themeData.textColorPrimary)
            pingResult.cardView.setCardBackgroundColor(pingResultBg)
        }
        ThemedActivity.applyWindowInsets(this, binding.mainActivityPingTest, 30)

        // Handle back press
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                controller.stop()
                finish()
            }
        })

        // Get intent extras and handle if missing
        intent?.let {
            hostName = it.getStringExtra("hostName") ?: ""
        } ?: run {
            UiHelpers.showToast(this)
            onBackPressedDispatcher.onBackPressed()
        }
        // finish() does not return from onCreate, so the icon, ad and interstitial setup below
        // still runs after going back.
        if (hostName.isEmpty()) {
            UiHelpers.showToast(this)
            onBackPressedDispatcher.onBackPressed()
        }
        // Lower-casing with Locale.ROOT makes "Google.COM" match "google.com" under any device
        // locale; unknown hosts map to 0.
        hostIconRes = when (hostName.lowercase(Locale.ROOT)) {
            "google.com" -> R.drawable.google
            "facebook.com" -> R.drawable.facebook
            "amazon.com" -> R.drawable.amazon
            "bing.com" -> R.drawable.bing
            "dnschecker.org" -> R.drawable.dns
            "apple.com" -> R.drawable.apple
            else -> 0
        }


        Log.i("Testing3", "Intent received: Host: $hostName")
        binding.pingResult.labelI.text = hostName

        // With 0 the hostIcon keeps whatever image the layout gives it.
        if (hostIconRes != 0) {
            binding.hostIcon.setImageDrawable(ContextCompat.getDrawable(this, hostIconRes))
        }

        // Only the two listed providers load a banner; any other value leaves both banner fields
        // null.
        when (AdsLocationManager.adNetwork) {
            AdProvider.AD_PLUS -> {
                // AdMob banner
                bannerAdView = AdMobManager.getInstance().loadBanner(
                    this, binding.adContainer, R.string.admob_banner_id, AdSize.BANNER, "PingTestActivity"
                )
            }
            AdProvider.APP_LOVIN -> {
                // AppLovin banner
                maxAdView = AdManager.getInstance().loadBanner(
                    this, binding.adContainer, R.string.applovin_banner_id, "PingTestActivity"
                )
            }
        }

        binding.iconTint.setOnClickListener(ClickHandler(this, 11))

        // The cast throws ClassCastException if the manifest's application class is not MyApp.
        val application = application as MyApp
        application.showInterstitialAdIfAvailable(this, ProviderHolder(this, 9))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy; a null field means that network's banner was never loaded.
        bannerAdView?.destroy()
        maxAdView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Only the AdMob banner is paused here and resumed in onResume; the AppLovin view is only
        // destroyed.
        bannerAdView?.pause()
    }

    override fun onResume() {
        super.onResume()
        bannerAdView?.resume()
    }
}

/** The ping screens' colours under the names this screen reads them by. */
private val GeneralAppTextColors.tintPrimary: Int get() = toolbarTextColor
/**
 * Read through the theme's colour groups in onCreate; each simply returns the named PingToolColors
 * field.
 */
private val PingToolColors.textPrimary: Int get() = pingTestHostTextColor
private val PingToolColors.textSecondary: Int get() = pingTestCurrentPingColor
private val PingToolColors.textTertiary: Int get() = pingTestCardHeadingColors
private val PingToolColors.chartTextColor: Int get() = pingTestGraphTextColors
private val PingToolColors.dividerTone: Int get() = pingTestSubValuesColor
private val PingToolColors.accentText: Int get() = pingTestSubHeadingsColor
