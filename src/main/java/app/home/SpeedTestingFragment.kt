/*
 * Builds and runs the speed-test home screen. onCreateView inflates the main layout, checks that
 * every required child view exists, wraps them in binding objects and applies the host activity's
 * theme. onViewCreated then wires click listeners and builds the test-history record from the
 * selected server. It also styles the download and upload line chart and plays a two-stage intro
 * animation on the speed gauge. Ad containers are filled with AdView or MaxAdView banners
 * depending on the configured ad network, and a switch mirrors and controls TrafficStatusService.
 * The binding field set at the end of onCreateView is read by the ad, switch and setup methods, so
 * none of them may run before the view exists.
 */
package app.home

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import views.ViewFinder

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.applovin.mediation.ads.MaxAdView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import app.ads.AdManager
import app.ads.AdMobManager
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.widget.Toast
import com.airbnb.lottie.value.SimpleLottieValueCallback
import types.AdFrequency
import app.databinding.ChartRowViews
import app.databinding.ItemBinding
import app.databinding.MainBinding
import app.databinding.SuperGaugeBinding
import settings.SettingsStore
import app.speedtest.helpers.AnalyticsLogger
import app.speedtest.helpers.SpeedHelper
import app.speedtest.model.MyServer
import app.speedtest.model.TestsHistory
import app.ui4.GaugeAnimationListener
import app.ui4.SelectionListener
import app.version.GaugeListener
import app.ui3.ObserverWrapper
import adnetwork.AdProvider
import ads.AdsLocationManager
import ads.AdsResultHandler
import gauge.AnimatorUpdateHandler

import net.wellania.wifi.speedtest.HomeActivity
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.R
import net.wellania.wifi.speedtest.databases.AppDatabase
import net.wellania.wifi.speedtest.services.TrafficStatusService
import net.wellania.wifi.speedtest.views.MyCircleProgressBar
import net.wellania.wifi.speedtest.views.MySwitchButton
import net.wellania.wifi.speedtest.views.SuperGaugeView

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * homeActivity is nullable: the theming block in onCreateView runs only when it is set, and
 * onDestroy clears it. showMainAd and showSecondaryAd are copied into the test history and sent
 * with the start event. Together they decide which of the two chart result sections stays visible.
 */
class SpeedTestingFragment(
    @JvmField var homeActivity: HomeActivity? = null,
    @JvmField val showMainAd: Boolean = true,
    @JvmField val showSecondaryAd: Boolean = true
) : Fragment() {
    /**
     * Assigned only after every required view has been found in onCreateView. Reading it earlier,
     * for example from refreshAds before the view exists, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding
    /**
     * Kept so onPause, onResume and onDestroy can reach the loaded AdView. loadBannerAd destroys
     * the previous value before it stores a new one.
     */
    var bannerAd: AdView? = null
    var rectangleAd: AdView? = null
    /**
     * The two MaxAdView references are destroyed in onDestroy. onPause and onResume do not touch
     * them.
     */
    var maxRectangleAd: MaxAdView? = null
    var maxBannerAd: MaxAdView? = null
    /**
     * Created in onViewCreated from the selected server, the unit setting and the ad mode. Its
     * isMultiConnection value then picks which Lottie animation the gauge binding shows.
     */
    lateinit var testHistory: TestsHistory
    /**
     * Both speeds are reset to zero each time onViewCreated runs.
     */
    @JvmField var currentDownloadSpeed = 0f
    @JvmField var currentUploadSpeed = 0f
    /**
     * Holds the result of SpeedHelper.getSelectedServer. When it is null, the history record gets
     * empty name and sponsor strings and zero distance and coordinates, and the server labels keep
     * their layout text.
     */
    @JvmField var speedResult: MyServer? = null
    /**
     * Each data set starts with a single (0, 0) entry. The chart therefore already holds one point
     * for each line when chartData is assigned in onViewCreated.
     */
    @JvmField var downloadDataSet = LineDataSet(
        arrayListOf(
            Entry(0f, 0f)
        ),
        ""

    )
    @JvmField var uploadDataSet = LineDataSet(
        arrayListOf(
            Entry(0f, 0f)
        ),
        ""
    )
    /**
     * chartData holds the two data set objects themselves. The colours, fills and mode applied to
     * them later in onViewCreated therefore appear once chart.data is set to chartData.
     */
    @JvmField val chartData = LineData(
        downloadDataSet, uploadDataSet
    )
    @JvmField val downloadEntries = ArrayList<Entry>()
    @JvmField val uploadEntries = ArrayList<Entry>()
    /**
     * Registered in a property initializer, so the launcher exists as soon as the fragment is
     * constructed; the activity-result API requires registration before the fragment is created.
     * The callback reads binding, and the only launch in this file comes from the switch listener
     * that updateTrafficSwitch attaches after the view is built.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        // The notification permission answer: granted starts the traffic monitor the switch asked
        // for, refused turns the switch back off.
        ActivityResultCallback<Boolean> { granted ->
            if (granted) {
                SpeedHelper.startTrafficNotification(true, requireActivity())
                (binding.signalText as RelativeLayout).visibility = View.GONE
            } else {
                (binding.statusText as MySwitchButton).setChecked(false)
                Toast.makeText(requireContext(), "Notification Permission Denied!", Toast.LENGTH_SHORT).show()
            }
        }
    )
    @JvmField var isStarted = true
    @JvmField var isInitialized = true

    /**
     * Both ad containers are hidden first, and the load method that runs makes its own container
     * visible again when an ad should show. With refresh true, the traffic switch is resynced from
     * the running services and the rectangle ad is loaded. With false, only the banner loads and
     * the rectangle container stays hidden. For example, onViewCreated passes false.
     */
    fun refreshAds(refresh: Boolean) {
        (binding.frameLayout as FrameLayout).visibility = View.GONE
        (binding.downloadText as RelativeLayout).visibility = View.GONE
        // Any Throwable from the loaders or from the service query is swallowed, so an ad or
        // system failure does not reach onViewCreated or other callers. The containers keep
        // whatever visibility they had when the failure happened.
        try {
            if (refresh) {
                updateTrafficSwitch()
                loadRectangleAd()
            } else loadBannerAd()
        } catch (_: Throwable) {
        }
    }

    /**
     * Gold and premium users get the rectangle container hidden and no ad request. For everyone
     * else, the container is made visible before the network branch runs. The ad that is created
     * is stored in rectangleAd or maxRectangleAd so the lifecycle callbacks can reach it.
     */
    fun loadRectangleAd() {
        if (HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
            (binding.frameLayout as FrameLayout).visibility = View.GONE
            return
        }
        (binding.frameLayout as FrameLayout).visibility = View.VISIBLE
        // AdsLocationManager.adNetwork decides which SDK fills frameLayout: AD_PLUS requests a
        // MEDIUM_RECTANGLE AdView through AdMobManager, and APP_LOVIN requests an MREC through
        // AdManager. Both requests pass the tag "SpeedTestingFragment".
        when (AdsLocationManager.adNetwork) {
            AdProvider.AD_PLUS -> {
                rectangleAd = AdMobManager.getInstance().loadBanner(
                    requireContext(), binding.frameLayout as FrameLayout, 2131951633,
                    AdSize.MEDIUM_RECTANGLE, "SpeedTestingFragment"
                )
            }

            AdProvider.APP_LOVIN -> {
                maxRectangleAd = AdManager.loadMrecBanner(
                    AdManager.getInstance(),
                    this.requireContext(),
                    binding.frameLayout as FrameLayout,
                    "SpeedTestingFragment"
                )
            }
        }
    }

    /**
     * Uses the same gold and premium gate as loadRectangleAd, but for the banner area. Free users
     * get both downloadText and contentLayout made visible before the banner is requested into
     * contentLayout.
     */
    fun loadBannerAd() {
        if (HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
            (binding.downloadText as RelativeLayout).visibility = View.GONE
            return
        }
        (binding.downloadText as RelativeLayout).visibility = View.VISIBLE
        (binding.contentLayout as FrameLayout).visibility = View.VISIBLE
        when (AdsLocationManager.adNetwork) {
            AdProvider.AD_PLUS -> {
                // The old AdView is destroyed before it is replaced. Repeated calls in the AD_PLUS
                // branch therefore keep only one live banner in bannerAd.
                bannerAd?.destroy()
                bannerAd = AdMobManager.getInstance().loadBanner(
                    requireContext(), binding.contentLayout as FrameLayout, 2131951634,
                    AdSize.BANNER, "SpeedTestingFragment"
                )
            }

            AdProvider.APP_LOVIN -> {
                // The MaxAdView returned by AdManager is stored so that onDestroy can destroy it.
                maxBannerAd = AdManager.getInstance().loadBanner(
                    this.requireContext(),
                    binding.contentLayout as FrameLayout,
                    2131951635, "SpeedTestingFragment"
                )
            }
        }
    }

    /**
     * Logs the start event with the name of the current network type, both ad flags and the
     * running flag. Any failure is printed and ignored, so analytics problems never interrupt
     * onViewCreated, which calls this with false.
     */
    fun logTestStart(isCurrentlyRunning: Boolean) {
        try {
            AnalyticsLogger.getInstance()
                .logSpeedTestStarted(
                    requireContext(),
                    HomeActivity.currentNetworkType.name,
                    showMainAd,
                    showSecondaryAd,
                    isCurrentlyRunning
                )
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Syncs the switch with whether TrafficStatusService is running, then attaches the listener
     * that starts or stops it. signalText is hidden whenever the service is found running and
     * shown otherwise. The lookup compares class names against the services that ActivityManager
     * reports.
     */
    fun updateTrafficSwitch() {
        val manager =
            requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var running = false
        // Integer.MAX_VALUE as the limit asks for every running service the system is willing to
        // report, so the match does not depend on list size.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (TrafficStatusService::class.java.name == service.service.className) {
                (binding.statusText as MySwitchButton).setChecked(true)
                (binding.signalText as RelativeLayout).visibility = View.GONE
                // Leaves the loop; the checked-change listener below is attached on both paths.
                running = true
                break
            }
        }
        // No service with that class name was found, so the switch is turned off and signalText is
        // shown again.
        if (!running) {
            (binding.statusText as MySwitchButton).setChecked(false)
            (binding.signalText as RelativeLayout).visibility = View.VISIBLE
        }
        // Switching on starts the traffic monitor, after asking for the notification permission
        // on Android 13 and later.
        (binding.statusText as MySwitchButton).setOnCheckedChangeListener(SelectionListener { checked, _ ->
            if (checked) {
                // Android 13 (API 33) and later need POST_NOTIFICATIONS before the traffic
                // notification can show. Without it, the request is launched and the
                // permissionLauncher callback either starts the service or turns the switch back
                // off. Older versions start the service at once.
                if (Build.VERSION.SDK_INT >= 33 && !SpeedHelper.hasNotificationPermission(requireActivity())) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    SpeedHelper.startTrafficNotification(true, requireActivity())
                    (binding.signalText as RelativeLayout).visibility = View.GONE
                }
            } else {
                // Turning the switch off stops the service directly; stopping needs no permission,
                // and calling stopService when it is not running does nothing.
                requireContext().stopService(Intent(requireContext(), TrafficStatusService::class.java))
            }
        })
    }

    /**
     * Every required view is looked up in a fixed order, and binding is built only if all of them
     * exist. Before each lookup, id, navId, outId or switchId is set to the id being checked, so
     * the exception that follows a failure names that resource. Children of navLayout, outResult
     * and switchView are searched inside their own parent and throw from their own block.
     * Root-level failures leave the run block and reach the final throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // system attaches the returned view itself.
        val rootView: View = inflater.inflate(R.layout.main, container, false)
        // Starts at contentLayout's id, so if the very first lookup fails, the final exception
        // already names the right resource.
        var id = 2131362135
        // Any missing child view ends up in a NullPointerException naming the missing id
        run missingRootChild@{
            val contentLayout = ViewFinder.findChildView(2131362135, rootView) as FrameLayout?
            if (contentLayout != null) {
                id = 2131362136
                val frameLayout = ViewFinder.findChildView(2131362136, rootView) as FrameLayout?
                if (frameLayout != null) {
                    id = 2131362208
                    val backIcon = ViewFinder.findChildView(2131362208, rootView) as ImageView?
                    if (backIcon != null) {
                        id = 2131362210
                        val menuIcon = ViewFinder.findChildView(2131362210, rootView) as ImageView?
                        if (menuIcon != null) {
                            id = 2131362281
                            // navLayout is kept as a plain View because it is only the parent for
                            // the next group of lookups, whose results become SuperGaugeBinding.
                            val navLayout = ViewFinder.findChildView(2131362281, rootView)
                            if (navLayout != null) {
                                // navId tracks the navLayout child being checked. If any child is
                                // missing, control falls out of the nested ifs to the throw that
                                // resolves navId.
                                var navId = 2131362202
                                val imageView = ViewFinder.findChildView(2131362202, navLayout) as ImageView?
                                if (imageView != null) {
                                    navId = 2131362203
                                    val imageView2 = ViewFinder.findChildView(2131362203, navLayout) as ImageView?
                                    if (imageView2 != null) {
                                        navId = 2131362347
                                        // This view is only checked for presence and is not passed
                                        // to SuperGaugeBinding. The checks at the two other
                                        // presence-only lookups further down work the same way.
                                        if ((ViewFinder.findChildView(2131362347, navLayout) as LinearLayout?) != null) {
                                            navId = 2131362391
                                            val linearLayout = ViewFinder.findChildView(2131362391, navLayout) as LinearLayout?
                                            if (linearLayout != null) {
                                                navId = 2131362392
                                                val linearLayout2 = ViewFinder.findChildView(2131362392, navLayout) as LinearLayout?
                                                if (linearLayout2 != null) {
                                                    navId = 2131362404
                                                    val lottieAnimationView =
                                                        ViewFinder.findChildView(2131362404, navLayout) as LottieAnimationView?
                                                    if (lottieAnimationView != null) {
                                                        navId = 2131362411
                                                        val lottieAnimationView2 =
                                                            ViewFinder.findChildView(2131362411, navLayout) as LottieAnimationView?
                                                        if (lottieAnimationView2 != null) {
                                                            navId = 2131362887
                                                            val textView = ViewFinder.findChildView(2131362887, navLayout) as TextView?
                                                            if (textView != null) {
                                                                navId = 2131362903
                                                                val textView2 = ViewFinder.findChildView(2131362903, navLayout) as TextView?
                                                                if (textView2 != null) {
                                                                    navId = 2131362907
                                                                    val textView3 = ViewFinder.findChildView(2131362907, navLayout) as TextView?
                                                                    if (textView3 != null) {
                                                                        navId = 2131362909
                                                                        val textView4 = ViewFinder.findChildView(2131362909, navLayout) as TextView?
                                                                        if (textView4 != null) {
                                                                            navId = 2131362911
                                                                            val textView5 = ViewFinder.findChildView(2131362911, navLayout) as TextView?
                                                                            if (textView5 != null) {
                                                                                navId = 2131363023
                                                                                val textView6 = ViewFinder.findChildView(2131363023, navLayout) as TextView?
                                                                                if (textView6 != null) {
                                                                                    navId = 2131363095
                                                                                    val textView7 = ViewFinder.findChildView(2131363095, navLayout) as TextView?
                                                                                    if (textView7 != null) {
                                                                                        navId = 2131363145
                                                                                        val textView8 = ViewFinder.findChildView(2131363145, navLayout) as TextView?
                                                                                        if (textView8 != null) {
                                                                                            navId = 2131363146
                                                                                            val textView9 = ViewFinder.findChildView(2131363146, navLayout) as TextView?
                                                                                            if (textView9 != null) {
                                                                                                // Built from the fifteen navLayout children found
                                                                                                // above, in lookup order: two images, two linear
                                                                                                // layouts, two Lottie views and nine text views. The
                                                                                                // theming block and onViewCreated read them back
                                                                                                // through this binding's fields.
                                                                                                val superGaugeBinding = SuperGaugeBinding(
                                                                                                    imageView,
                                                                                                    imageView2,
                                                                                                    linearLayout,
                                                                                                    linearLayout2,
                                                                                                    lottieAnimationView,
                                                                                                    lottieAnimationView2,
                                                                                                    textView,
                                                                                                    textView2,
                                                                                                    textView3,
                                                                                                    textView4,
                                                                                                    textView5,
                                                                                                    textView6,
                                                                                                    textView7,
                                                                                                    textView8,
                                                                                                    textView9
                                                                                                )
                                                                                                // Back to root-level tracking: id now names the
                                                                                                // outResult container, and a failed lookup reaches
                                                                                                // the final throw through the return at the end of
                                                                                                // this block.
                                                                                                id = 2131362282
                                                                                                val outResult = ViewFinder.findChildView(2131362282, rootView)
                                                                                                if (outResult != null) {
                                                                                                    // outId tracks the outResult child being checked. A
                                                                                                    // missing child leads to the throw that resolves
                                                                                                    // outId against outResult's resources.
                                                                                                    var outId = 2131362350
                                                                                                    val linearLayout3 = ViewFinder.findChildView(2131362350, outResult) as LinearLayout?
                                                                                                    if (linearLayout3 != null) {
                                                                                                        outId = 2131362396
                                                                                                        val linearLayout4 = ViewFinder.findChildView(2131362396, outResult) as LinearLayout?
                                                                                                        if (linearLayout4 != null) {
                                                                                                            outId = 2131362932
                                                                                                            val textView10 = ViewFinder.findChildView(2131362932, outResult) as TextView?
                                                                                                            if (textView10 != null) {
                                                                                                                outId = 2131362974
                                                                                                                val textView11 = ViewFinder.findChildView(2131362974, outResult) as TextView?
                                                                                                                if (textView11 != null) {
                                                                                                                    outId = 2131363015
                                                                                                                    val textView12 = ViewFinder.findChildView(2131363015, outResult) as TextView?
                                                                                                                    if (textView12 != null) {
                                                                                                                        outId = 2131363019
                                                                                                                        val textView13 = ViewFinder.findChildView(2131363019, outResult) as TextView?
                                                                                                                        if (textView13 != null) {
                                                                                                                            outId = 2131363055
                                                                                                                            val textView14 = ViewFinder.findChildView(2131363055, outResult) as TextView?
                                                                                                                            if (textView14 != null) {
                                                                                                                                outId = 2131363057
                                                                                                                                val textView15 = ViewFinder.findChildView(2131363057, outResult) as TextView?
                                                                                                                                if (textView15 != null) {
                                                                                                                                    outId = 2131363058
                                                                                                                                    val textView16 = ViewFinder.findChildView(2131363058, outResult) as TextView?
                                                                                                                                    if (textView16 != null) {
                                                                                                                                        outId = 2131363059
                                                                                                                                        val textView17 = ViewFinder.findChildView(2131363059, outResult) as TextView?
                                                                                                                                        if (textView17 != null) {
                                                                                                                                            outId = 2131363060
                                                                                                                                            val textView18 = ViewFinder.findChildView(2131363060, outResult) as TextView?
                                                                                                                                            if (textView18 != null) {
                                                                                                                                                outId = 2131363068
                                                                                                                                                val textView19 = ViewFinder.findChildView(2131363068, outResult) as TextView?
                                                                                                                                                if (textView19 != null) {
                                                                                                                                                    outId = 2131363070
                                                                                                                                                    val textView20 = ViewFinder.findChildView(2131363070, outResult) as TextView?
                                                                                                                                                    if (textView20 != null) {
                                                                                                                                                        outId = 2131363165
                                                                                                                                                        val textView21 = ViewFinder.findChildView(2131363165, outResult) as TextView?
                                                                                                                                                        if (textView21 != null) {
                                                                                                                                                            // Groups the fourteen outResult children (two linear
                                                                                                                                                            // layouts and twelve text views) that make up the
                                                                                                                                                            // two result sections below the chart. onViewCreated
                                                                                                                                                            // later sets their units and visibility.
                                                                                                                                                            val chartRowViews = ChartRowViews(
                                                                                                                                                                linearLayout3,
                                                                                                                                                                linearLayout4,
                                                                                                                                                                textView10,
                                                                                                                                                                textView11,
                                                                                                                                                                textView12,
                                                                                                                                                                textView13,
                                                                                                                                                                textView14,
                                                                                                                                                                textView15,
                                                                                                                                                                textView16,
                                                                                                                                                                textView17,
                                                                                                                                                                textView18,
                                                                                                                                                                textView19,
                                                                                                                                                                textView20,
                                                                                                                                                                textView21
                                                                                                                                                            )
                                                                                                                                                            // From here, the lookups are back on rootView and
                                                                                                                                                            // report a failure through id.
                                                                                                                                                            id = 2131362331
                                                                                                                                                            val chart = ViewFinder.findChildView(2131362331, rootView) as LineChart?
                                                                                                                                                            if (chart != null) {
                                                                                                                                                                id = 2131362354
                                                                                                                                                                if ((ViewFinder.findChildView(2131362354, rootView) as LinearLayout?) != null) {
                                                                                                                                                                    id = 2131362503
                                                                                                                                                                    val superGaugeView = ViewFinder.findChildView(2131362503, rootView) as SuperGaugeView?
                                                                                                                                                                    if (superGaugeView != null) {
                                                                                                                                                                        id = 2131362599
                                                                                                                                                                        val relativeLayout = ViewFinder.findChildView(2131362599, rootView) as RelativeLayout?
                                                                                                                                                                        if (relativeLayout != null) {
                                                                                                                                                                            id = 2131362617
                                                                                                                                                                            val relativeLayout2 = ViewFinder.findChildView(2131362617, rootView) as RelativeLayout?
                                                                                                                                                                            if (relativeLayout2 != null) {
                                                                                                                                                                                id = 2131362636
                                                                                                                                                                                val relativeLayout3 = ViewFinder.findChildView(2131362636, rootView) as RelativeLayout?
                                                                                                                                                                                if (relativeLayout3 != null) {
                                                                                                                                                                                    id = 2131362758
                                                                                                                                                                                    val relativeLayout4 = ViewFinder.findChildView(2131362758, rootView) as RelativeLayout?
                                                                                                                                                                                    if (relativeLayout4 != null) {
                                                                                                                                                                                        id = 2131362764
                                                                                                                                                                                        // The switch later toggles TrafficStatusService.
                                                                                                                                                                                        // updateTrafficSwitch and the permission callback
                                                                                                                                                                                        // read it through binding.
                                                                                                                                                                                        val switchButton = ViewFinder.findChildView(2131362764, rootView) as MySwitchButton?
                                                                                                                                                                                        if (switchButton != null) {
                                                                                                                                                                                            id = 2131362819
                                                                                                                                                                                            val switchView = ViewFinder.findChildView(2131362819, rootView)
                                                                                                                                                                                            if (switchView != null) {
                                                                                                                                                                                                // switchId tracks the switchView child being
                                                                                                                                                                                                // checked, starting with the presence-only linear
                                                                                                                                                                                                // layout. A failure in this group throws with
                                                                                                                                                                                                // switchId after the nested ifs.
                                                                                                                                                                                                var switchId = 2131362355
                                                                                                                                                                                                if ((ViewFinder.findChildView(2131362355, switchView) as LinearLayout?) != null) {
                                                                                                                                                                                                    switchId = 2131362821
                                                                                                                                                                                                    val switchIcon = ViewFinder.findChildView(2131362821, switchView) as ImageView?
                                                                                                                                                                                                    if (switchIcon != null) {
                                                                                                                                                                                                        // The title and subtitle lookups do not set switchId
                                                                                                                                                                                                        // beforehand. The branches after this block set it
                                                                                                                                                                                                        // instead: the else branch when the title is
                                                                                                                                                                                                        // missing, and the assignment after the subtitle
                                                                                                                                                                                                        // check when the subtitle is missing.
                                                                                                                                                                                                        val switchTitle = ViewFinder.findChildView(2131362953, switchView) as TextView?
                                                                                                                                                                                                        if (switchTitle != null) {
                                                                                                                                                                                                            val switchSubtitle = ViewFinder.findChildView(2131362954, switchView) as TextView?
                                                                                                                                                                                                            if (switchSubtitle != null) {
                                                                                                                                                                                                                // Wraps the switch row's icon, title and subtitle.
                                                                                                                                                                                                                // The theming block tints these three views, and
                                                                                                                                                                                                                // onViewCreated puts a click listener on the icon.
                                                                                                                                                                                                                val itemBinding = ItemBinding(switchIcon, switchTitle, switchSubtitle, 6)
                                                                                                                                                                                                                id = 2131362928
                                                                                                                                                                                                                val versionText = ViewFinder.findChildView(2131362928, rootView) as TextView?
                                                                                                                                                                                                                if (versionText != null) {
                                                                                                                                                                                                                    id = 2131362930
                                                                                                                                                                                                                    val versionText2 = ViewFinder.findChildView(2131362930, rootView) as TextView?
                                                                                                                                                                                                                    if (versionText2 != null) {
                                                                                                                                                                                                                        // The root is cast to RelativeLayout. A layout whose
                                                                                                                                                                                                                        // root is another type would throw
                                                                                                                                                                                                                        // ClassCastException here, even though every lookup
                                                                                                                                                                                                                        // succeeded.
                                                                                                                                                                                                                        binding = MainBinding(
                                                                                                                                                                                                                            rootView as RelativeLayout,
                                                                                                                                                                                                                            contentLayout,
                                                                                                                                                                                                                            frameLayout,
                                                                                                                                                                                                                            backIcon,
                                                                                                                                                                                                                            menuIcon,
                                                                                                                                                                                                                            superGaugeBinding,
                                                                                                                                                                                                                            chartRowViews,
                                                                                                                                                                                                                            chart,
                                                                                                                                                                                                                            superGaugeView,
                                                                                                                                                                                                                            relativeLayout,
                                                                                                                                                                                                                            relativeLayout2,
                                                                                                                                                                                                                            relativeLayout3,
                                                                                                                                                                                                                            relativeLayout4,
                                                                                                                                                                                                                            switchButton,
                                                                                                                                                                                                                            itemBinding,
                                                                                                                                                                                                                            versionText,
                                                                                                                                                                                                                            versionText2
                                                                                                                                                                                                                        )
                                                                                                                                                                                                                        // Theming runs only when a host activity was passed
                                                                                                                                                                                                                        // in. Otherwise every view keeps the colours defined
                                                                                                                                                                                                                        // in the layout.
                                                                                                                                                                                                                        homeActivity?.let { themedActivity ->
                                                                                                                                                                                                                            val theme = themedActivity.getCurrentTheme()
                                                                                                                                                                                                                            val context = requireContext()
                                                                                                                                                                                                                            val mainBinding = binding
                                                                                                                                                                                                                            // The switch row's title, subtitle and icon all take
                                                                                                                                                                                                                            // the theme's toolbar text colour.
                                                                                                                                                                                                                            val switchBinding = mainBinding.switchView as ItemBinding
                                                                                                                                                                                                                            (switchBinding.titleText as TextView).setTextColor(
                                                                                                                                                                                                                                ContextCompat.getColor(context, theme.tintSet.toolbarTextColor)
                                                                                                                                                                                                                            )
                                                                                                                                                                                                                            (switchBinding.subtitleText as TextView).setTextColor(
                                                                                                                                                                                                                                ContextCompat.getColor(context, theme.tintSet.toolbarTextColor)
                                                                                                                                                                                                                            )
                                                                                                                                                                                                                            (switchBinding.icon as ImageView).imageTintList =
                                                                                                                                                                                                                                ContextCompat.getColorStateList(context, theme.tintSet.toolbarTextColor)
                                                                                                                                                                                                                            // The button style supplies the primary, secondary
                                                                                                                                                                                                                            // and hint text colours, the button background and
                                                                                                                                                                                                                            // button text colour, and the banner background used
                                                                                                                                                                                                                            // below.
                                                                                                                                                                                                                            val style = theme.buttonStyle
                                                                                                                                                                                                                            val primary = ContextCompat.getColor(context, style.primaryText)
                                                                                                                                                                                                                            val chartView = mainBinding.chartView as ChartRowViews
                                                                                                                                                                                                                            // Titles, values and details in both chart result
                                                                                                                                                                                                                            // sections use the primary text colour.
                                                                                                                                                                                                                            chartView.firstTitle.setTextColor(primary)
                                                                                                                                                                                                                            (chartView.firstValue as TextView).setTextColor(primary)
                                                                                                                                                                                                                            chartView.secondTitle.setTextColor(primary)
                                                                                                                                                                                                                            (chartView.sectionValue as TextView).setTextColor(primary)
                                                                                                                                                                                                                            chartView.firstDetail.setTextColor(primary)
                                                                                                                                                                                                                            (chartView.secondValue as TextView).setTextColor(primary)
                                                                                                                                                                                                                            (chartView.sectionTitle as TextView).setTextColor(primary)
                                                                                                                                                                                                                            chartView.secondDetail.setTextColor(primary)
                                                                                                                                                                                                                            // Units and captions in the result sections use the
                                                                                                                                                                                                                            // secondary text colour, so they read as weaker than
                                                                                                                                                                                                                            // the values beside them.
                                                                                                                                                                                                                            val secondary = ContextCompat.getColor(context, style.secondaryText)
                                                                                                                                                                                                                            chartView.firstUnit.setTextColor(secondary)
                                                                                                                                                                                                                            (chartView.secondUnit as TextView).setTextColor(secondary)
                                                                                                                                                                                                                            chartView.secondCaption.setTextColor(secondary)
                                                                                                                                                                                                                            chartView.firstCaption.setTextColor(secondary)
                                                                                                                                                                                                                            // Gauge-area icons and the top, bottom and side text
                                                                                                                                                                                                                            // views use the primary colour; the caption and
                                                                                                                                                                                                                            // middle text use the hint colour.
                                                                                                                                                                                                                            val navBinding = mainBinding.navLayout as SuperGaugeBinding
                                                                                                                                                                                                                            val primaryText = style.primaryText
                                                                                                                                                                                                                            (navBinding.iconView as ImageView).imageTintList =
                                                                                                                                                                                                                                ContextCompat.getColorStateList(context, primaryText)
                                                                                                                                                                                                                            (navBinding.mainIndicator as ImageView).imageTintList =
                                                                                                                                                                                                                                ContextCompat.getColorStateList(context, primaryText)
                                                                                                                                                                                                                            (navBinding.topView as TextView).setTextColor(ContextCompat.getColor(context, primaryText))
                                                                                                                                                                                                                            (navBinding.bottomView as TextView).setTextColor(ContextCompat.getColor(context, primaryText))
                                                                                                                                                                                                                            (navBinding.sideView as TextView).setTextColor(ContextCompat.getColor(context, primaryText))
                                                                                                                                                                                                                            val hintText = style.hintText
                                                                                                                                                                                                                            navBinding.captionText.setTextColor(ContextCompat.getColor(context, hintText))
                                                                                                                                                                                                                            (navBinding.middleView as TextView).setTextColor(ContextCompat.getColor(context, hintText))
                                                                                                                                                                                                                            // The start and compare buttons share the button
                                                                                                                                                                                                                            // background. The start button's text and drawable
                                                                                                                                                                                                                            // always take buttonText, while the compare button's
                                                                                                                                                                                                                            // colours depend on the free-try check below.
                                                                                                                                                                                                                            val buttonBackground = style.buttonBackground
                                                                                                                                                                                                                            val startButton = navBinding.actionView as TextView
                                                                                                                                                                                                                            startButton.background = ContextCompat.getDrawable(context, buttonBackground)
                                                                                                                                                                                                                            val buttonText = style.buttonText
                                                                                                                                                                                                                            startButton.setTextColor(ContextCompat.getColor(context, buttonText))
                                                                                                                                                                                                                            startButton.compoundDrawableTintList =
                                                                                                                                                                                                                                ContextCompat.getColorStateList(context, buttonText)
                                                                                                                                                                                                                            val compareButton = navBinding.labelText
                                                                                                                                                                                                                            compareButton.background = ContextCompat.getDrawable(context, buttonBackground)
                                                                                                                                                                                                                            // Only gold users skip the free-try check and always
                                                                                                                                                                                                                            // get normal compare-button colours. Premium users
                                                                                                                                                                                                                            // go through the check like everyone else.
                                                                                                                                                                                                                            if (!HomeActivity.isGoldUser) {
                                                                                                                                                                                                                                // The compare button is greyed out once today's free tries are used up
                                                                                                                                                                                                                                val sharedPreferences = context.getSharedPreferences("AppAdRewardPref", 0)
                                                                                                                                                                                                                                val freeTryDay = sharedPreferences.getLong("speedCompareFreeTryDay", 0L)
                                                                                                                                                                                                                                // Defaults to the full count of 2. It keeps that
                                                                                                                                                                                                                                // value unless a stored count below the default was
                                                                                                                                                                                                                                // saved within the last 24 hours.
                                                                                                                                                                                                                                var remainingTries = 2
                                                                                                                                                                                                                                val storedTries = sharedPreferences.getInt("speedCompareFreeTryRemaining", 2)
                                                                                                                                                                                                                                // A day of 0 means no try was ever recorded, and a
                                                                                                                                                                                                                                // stored count of 2 means none was used. In either
                                                                                                                                                                                                                                // case the default of 2 stands.
                                                                                                                                                                                                                                if (freeTryDay != 0L && storedTries != 2) {
                                                                                                                                                                                                                                    // Math.abs keeps the elapsed time positive even if
                                                                                                                                                                                                                                    // the stored time lies ahead of the device clock.
                                                                                                                                                                                                                                    val elapsed = Math.abs(Calendar.getInstance().time.time - freeTryDay)
                                                                                                                                                                                                                                    // toDays truncates, so any gap under 24 hours gives
                                                                                                                                                                                                                                    // 0. For example, with 0 tries stored 5 hours ago,
                                                                                                                                                                                                                                    // remainingTries becomes 0 and the button is greyed
                                                                                                                                                                                                                                    // out. With the same value stored 30 hours ago,
                                                                                                                                                                                                                                    // toDays gives 1, the count resets to 2 and normal
                                                                                                                                                                                                                                    // colours apply.
                                                                                                                                                                                                                                    if (TimeUnit.MILLISECONDS.toDays(elapsed) <= 0L) {
                                                                                                                                                                                                                                        remainingTries = storedTries
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // With no tries left, the compare button's text and
                                                                                                                                                                                                                                // drawable take a fixed colour resource instead of
                                                                                                                                                                                                                                // the theme's button text colour.
                                                                                                                                                                                                                                if (remainingTries <= 0) {
                                                                                                                                                                                                                                    compareButton.compoundDrawableTintList =
                                                                                                                                                                                                                                        ContextCompat.getColorStateList(context, 2131100483)
                                                                                                                                                                                                                                    compareButton.setTextColor(ContextCompat.getColor(context, 2131100483))
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    compareButton.compoundDrawableTintList =
                                                                                                                                                                                                                                        ContextCompat.getColorStateList(context, buttonText)
                                                                                                                                                                                                                                    compareButton.setTextColor(ContextCompat.getColor(context, buttonText))
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                compareButton.compoundDrawableTintList =
                                                                                                                                                                                                                                    ContextCompat.getColorStateList(context, buttonText)
                                                                                                                                                                                                                                compareButton.setTextColor(ContextCompat.getColor(context, buttonText))
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // The remaining theming covers several views.
                                                                                                                                                                                                                            // speedText takes the primary colour and pingText
                                                                                                                                                                                                                            // the hint colour. The banner container takes the
                                                                                                                                                                                                                            // banner background and two card containers the card
                                                                                                                                                                                                                            // background. Two badges follow the theme's badge
                                                                                                                                                                                                                            // visibility. A colour filter on KeyPath("**"),
                                                                                                                                                                                                                            // which matches every layer, tints the whole Lottie
                                                                                                                                                                                                                            // overlay with the highlight colour. Both ad
                                                                                                                                                                                                                            // containers take the theme background.
                                                                                                                                                                                                                            mainBinding.speedText.setTextColor(ContextCompat.getColor(context, primaryText))
                                                                                                                                                                                                                            mainBinding.pingText.setTextColor(ContextCompat.getColor(context, hintText))
                                                                                                                                                                                                                            (mainBinding.imageView as ImageView).imageTintList =
                                                                                                                                                                                                                                ContextCompat.getColorStateList(context, primaryText)
                                                                                                                                                                                                                            (mainBinding.downloadText as RelativeLayout).setBackgroundColor(
                                                                                                                                                                                                                                ContextCompat.getColor(context, style.bannerBackground)
                                                                                                                                                                                                                            )
                                                                                                                                                                                                                            (mainBinding.uploadText as RelativeLayout).background =
                                                                                                                                                                                                                                ContextCompat.getDrawable(context, theme.cardBackgroundColor)
                                                                                                                                                                                                                            (mainBinding.signalText as RelativeLayout).background =
                                                                                                                                                                                                                                ContextCompat.getDrawable(context, theme.cardBackgroundColor)
                                                                                                                                                                                                                            (mainBinding.iconView as ImageView).visibility = theme.badgeVisibility
                                                                                                                                                                                                                            (mainBinding.ipText as RelativeLayout).visibility = theme.badgeVisibility
                                                                                                                                                                                                                            (navBinding.headerView as TextView).setTextColor(
                                                                                                                                                                                                                                ContextCompat.getColor(context, theme.highlightColor)
                                                                                                                                                                                                                            )
                                                                                                                                                                                                                            (navBinding.footerView as TextView).setTextColor(
                                                                                                                                                                                                                                ContextCompat.getColor(context, theme.highlightColor)
                                                                                                                                                                                                                            )
                                                                                                                                                                                                                            (navBinding.overlayView as LottieAnimationView).addValueCallback(
                                                                                                                                                                                                                                KeyPath("**"),
                                                                                                                                                                                                                                LottieProperty.COLOR_FILTER,
                                                                                                                                                                                                                                SimpleLottieValueCallback { PorterDuffColorFilter(ContextCompat.getColor(context, theme.highlightColor), PorterDuff.Mode.SRC_ATOP) }
                                                                                                                                                                                                                            )
                                                                                                                                                                                                                            (mainBinding.frameLayout as FrameLayout).setBackgroundColor(
                                                                                                                                                                                                                                ContextCompat.getColor(context, theme.backgroundColor)
                                                                                                                                                                                                                            )
                                                                                                                                                                                                                            (mainBinding.contentLayout as FrameLayout).setBackgroundColor(
                                                                                                                                                                                                                                ContextCompat.getColor(context, theme.backgroundColor)
                                                                                                                                                                                                                            )
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Success path: the root of the new binding is
                                                                                                                                                                                                                        // returned, so none of the throws below run.
                                                                                                                                                                                                                        return binding.rootLayout as RelativeLayout
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Reached when versionText or versionText2 is
                                                                                                                                                                                                                // missing. The run block exits and the final throw
                                                                                                                                                                                                                // reports id, which holds the failed lookup's
                                                                                                                                                                                                                // resource.
                                                                                                                                                                                                                return@missingRootChild
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Reached only when the subtitle is missing, so the
                                                                                                                                                                                                            // switchView exception names the subtitle's id.
                                                                                                                                                                                                            switchId = 2131362954
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            // The title lookup failed, so switchId is set to its
                                                                                                                                                                                                            // id before the group's throw.
                                                                                                                                                                                                            switchId = 2131362953
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                                // The message uses getResourceName, so it names the
                                                                                                                                                                                                // missing switch-row view by resource name instead
                                                                                                                                                                                                // of the raw number.
                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: ${switchView.resources.getResourceName(switchId)}")
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            // Reached when any root-level view from the chart
                                                                                                                                                            // through switchView is missing. id already holds
                                                                                                                                                            // that view's resource for the final throw.
                                                                                                                                                            return@missingRootChild
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Thrown when any outResult child is missing, naming
                                                                                                    // outId's resource.
                                                                                                    throw NullPointerException("Missing required view with ID: ${outResult.resources.getResourceName(outId)}")
                                                                                                }
                                                                                                // Reached when outResult itself is missing. id still
                                                                                                // holds its id, so the final throw names it.
                                                                                                return@missingRootChild
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Thrown when any navLayout child is missing; navId names the one
                                // that failed.
                                throw NullPointerException("Missing required view with ID: ${navLayout.resources.getResourceName(navId)}")
                            }
                        }
                    }
                }
            }
        }
        // Catches every root-level failure: contentLayout through navLayout directly, and later
        // ones through the labelled returns. It names the resource whose id was last assigned to
        // id.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }

    /**
     * Destroys all four ad views, whichever of them were created, and drops the activity reference
     * so the fragment no longer holds it.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.destroy()
        rectangleAd?.destroy()
        maxBannerAd?.destroy()
        maxRectangleAd?.destroy()
        homeActivity = null
    }

    /**
     * Only the two AdView instances are paused here and resumed in onResume. The MaxAdView
     * instances are left as they are.
     */
    override fun onPause() {
        super.onPause()
        bannerAd?.pause()
        rectangleAd?.pause()
    }

    override fun onResume() {
        super.onResume()
        bannerAd?.resume()
        rectangleAd?.resume()
    }

    /**
     * Runs after onCreateView has returned, so binding is set. The setup order is: listeners and
     * ads, then the server and test-history record, then the database observer and the remaining
     * click listeners, then the units and result sections, then chart styling, and last the gauge
     * styling and its intro animations.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ((binding.switchView as ItemBinding).icon as ImageView).setOnClickListener(MenuClickListener(this, 0))
        // The banner is requested and the rectangle container stays hidden. Because this call
        // passes false, updateTrafficSwitch does not run here.
        refreshAds(false)
        val ms = binding.statusText as MySwitchButton
        val themeConfig = MyApp.themeConfig
        // The switch takes its colours from the app-wide theme config, not from the host
        // activity's theme.
        ms.setColors(themeConfig.chipTextColor, themeConfig.chipColor)
        // The server's sponsor and name go into the gauge binding's bottom and middle text only
        // when a server is selected.
        speedResult = SpeedHelper.getSelectedServer(requireContext())
        speedResult?.let {
            ((binding.navLayout as SuperGaugeBinding).bottomView as TextView).text = it.sponsor
            ((binding.navLayout as SuperGaugeBinding).middleView as TextView).text = it.name
        }
        val settingsStore = SettingsStore.getSettings(requireContext())
        val unit = settingsStore.unit
        var replace = "Mbps"
        // An empty unit falls back to "Mbps". Otherwise every "/" becomes "p"; for example, "Mb/s"
        // becomes "Mbps" and "MB/s" becomes "MBps".
        val str = if (unit.length == 0) "Mbps" else unit.replace("/", "p")
        val currentTimeMillis = System.currentTimeMillis()
        val str2 = speedResult
        // A missing server or a null name gives an empty string, and the sponsor on the next line
        // is handled the same way. The elvis operators in the constructor call give the same
        // fallback a second time.
        val str3 = if (str2 == null || str2.name == null) "" else str2.name
        val str4 = if (str2 == null || str2.sponsor == null) "" else str2.sponsor
        val d = if (str2 == null) 0.0 else str2.distance
        val d2 = if (str2 == null) 0.0 else str2.lat
        val d3 = if (str2 == null) 0.0 else str2.lon
        // True only when the app's ad mode is exactly AdFrequency.MULTIPLE; it is passed into the
        // test history along with the other values.
        val z = MyApp.adMode === AdFrequency.MULTIPLE
        // Mask 1 gives the new row id 0, so the database assigns the id when it is saved.
        testHistory = TestsHistory(
            currentTimeMillis,
            showMainAd,
            showSecondaryAd,
            str,
            str3 ?: "",
            str4 ?: "",
            d,
            d2,
            d3,
            z,
            1
        )
        ((binding.navLayout as SuperGaugeBinding).secondaryIndicator as LottieAnimationView).setAnimation(
            if (testHistory.isMultiConnection) R.raw.tests_mulit else R.raw.tests_single
        )
        // The observer is bound to viewLifecycleOwner, so it is removed when the fragment's view
        // is destroyed, while the fragment itself may live on.
        AppDatabase.lock.getDatabase(requireContext()).getMainDao().observeBasicDetails()
            .observe(
                viewLifecycleOwner,
                ObserverWrapper(AdsResultHandler(this, 4), 2)
            )
        ((binding.navLayout as SuperGaugeBinding).headerView as TextView).setOnClickListener(MenuClickListener(this, 1))
        ((binding.navLayout as SuperGaugeBinding).rightView as LinearLayout).setOnClickListener(MenuClickListener(this, 2))
        ((binding.navLayout as SuperGaugeBinding).leftView as LinearLayout).setOnClickListener(MenuClickListener(this, 3))
        ((binding.navLayout as SuperGaugeBinding).actionView as TextView).setOnClickListener(MenuClickListener(this, 4))
        (binding.navLayout as SuperGaugeBinding).labelText.setOnClickListener(MenuClickListener(this, 5))
        (binding.signalText as RelativeLayout).visibility = View.GONE
        // The start event is logged with isCurrentlyRunning false, since no test is running during
        // setup.
        logTestStart(false)
        // The unit is read again with the same rule as above, so the chart units show the same
        // text as the unit stored in the test history.
        val unit2 = SettingsStore.getSettings(
            requireContext()
        ).unit
        if (unit2.length != 0) {
            replace = unit2.replace("/", "p")
        }
        (binding.chartView as ChartRowViews).firstUnit.text = replace
        ((binding.chartView as ChartRowViews).secondUnit as TextView).text = replace
        (binding.chartView as ChartRowViews).firstSection.visibility = View.VISIBLE
        ((binding.chartView as ChartRowViews).secondSection as LinearLayout).visibility = View.VISIBLE
        // Both result sections are first made visible. Then, when showMainAd is false, the first
        // section is hidden. Otherwise the second section is hidden when showSecondaryAd is false.
        // For example, with both flags false only the first section is hidden, because the else-if
        // is never reached.
        val z3 = showSecondaryAd
        val z2 = showMainAd
        if (!z2) {
            (binding.chartView as ChartRowViews).firstSection.visibility = View.GONE
        } else if (!z3) {
            ((binding.chartView as ChartRowViews).secondSection as LinearLayout).visibility = View.GONE
        }
        // When only the secondary flag is set, the remaining section's title gets a different
        // string and a leading drawable.
        if (z3 && !z2) {
            ((binding.chartView as ChartRowViews).sectionTitle as TextView).text = resources.getString(2131952122)

            ((binding.chartView as ChartRowViews).sectionTitle as TextView).setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.verified_b_c_icon),
                null,
                null,
                null
            )
        }
        // The live speeds are cleared so a recreated view starts from zero.
        currentDownloadSpeed = 0f
        currentUploadSpeed = 0f
        val chart = binding.gaugeView as LineChart
        // Both lines use cubic Bezier smoothing without value labels, highlight or circles, and
        // each is filled below with its own gradient drawable.
        val mode = LineDataSet.Mode.CUBIC_BEZIER
        downloadDataSet.setMode(mode)
        downloadDataSet.setDrawValues(false)
        downloadDataSet.setDrawCircleHole(false)
        // Download is drawn in metric_blue and upload in metric_orange.
        downloadDataSet.color = ContextCompat.getColor(requireContext(), R.color.metric_blue)
        downloadDataSet.setCircleColor(Color.rgb(145, 174, 210))
        downloadDataSet.lineWidth = 2f
        downloadDataSet.setDrawFilled(true)
        downloadDataSet.fillDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.gradient_fill_2)
        downloadDataSet.setHighlightEnabled(false)
        downloadDataSet.setDrawCircles(false)
        uploadDataSet.setMode(mode)
        uploadDataSet.setDrawValues(false)
        uploadDataSet.setDrawCircleHole(false)
        uploadDataSet.color = ContextCompat.getColor(requireContext(), R.color.metric_orange)
        uploadDataSet.setCircleColor(Color.rgb(145, 174, 210))
        uploadDataSet.lineWidth = 2f
        uploadDataSet.setDrawFilled(true)
        uploadDataSet.fillDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.gradient_fill_3)
        uploadDataSet.setHighlightEnabled(false)
        uploadDataSet.setDrawCircles(false)
        // Setting the data here picks up all the styling applied to both data sets above.
        chart.data = chartData
        chart.getAxisRight().setDrawGridLines(false)
        chart.getAxisRight().setDrawLabels(false)
        chart.getAxisLeft().setDrawGridLines(false)
        chart.getAxisLeft().setDrawLabels(false)
        // fitScreen resets any zoom before the visible X range is limited to 100 units.
        chart.fitScreen()
        // At most 100 units of the X axis are visible at once.
        chart.setVisibleXRange(0f, 100f)
        chart.setNoDataText("")
        chart.setNoDataTextColor(R.color.text_secondary_dark)
        chart.getXAxis().setDrawGridLines(false)
        chart.getXAxis().setDrawLabels(false)
        chart.getLegend().setEnabled(false)
        chart.getDescription().setEnabled(false)
        // Scaling and dragging are off, so the chart is display-only.
        chart.setScaleEnabled(false)
        chart.setDragEnabled(false)
        chart.setDrawBorders(false)
        // All axes, grid lines, labels, the legend and the description are turned off, leaving
        // only the two filled lines.
        chart.getAxisLeft().setEnabled(false)
        chart.getAxisRight().setEnabled(false)
        chart.getXAxis().setEnabled(false)
        // The only offset is 10 pixels at the top, so the lines fill the chart's full width and
        // height apart from that margin.
        chart.setViewPortOffsets(0f, 10f, 0f, 0f)
        // Draws the lines in from left to right over 500 ms, then forces a redraw.
        chart.animateX(500)
        chart.invalidate()
        (binding.jitterText as SuperGaugeView).gaugeListener = GaugeListener(this, 7)
        val context4 = requireContext()
        // The app-wide progress palette supplies every gauge colour below. It is also assigned to
        // the gauge, whose gaugeBackgroundColor then colours the gauge's panels, bars and icon
        // tints.
        val progressShape = MyApp.themeConfig.progressShape
        val sgv = binding.jitterText as SuperGaugeView

        sgv.color = progressShape
        val textColorStateList2 =
            ContextCompat.getColorStateList(
                sgv.context,
                sgv.color.gaugeBackgroundColor
            )
        val intColor: Int = ContextCompat.getColor(sgv.context, sgv.color.gaugeBackgroundColor)
        val gaugeBinding = sgv.binding
        val relativeLayout3 = gaugeBinding.headerView as RelativeLayout
        relativeLayout3.setBackgroundColor(intColor)
        gaugeBinding.topView.setBackgroundColor(intColor)
        gaugeBinding.middleView.setBackgroundColor(intColor)
        gaugeBinding.bottomView.setBackgroundColor(intColor)
        gaugeBinding.sideView.setBackgroundColor(intColor)
        // The background and foreground circle bars both get a maximum of 1380, and the foreground
        // starts at 0 with its start and end colours both set to progressBackgroundColor.
        val backgroundIndicator = gaugeBinding.secondaryIndicator as MyCircleProgressBar
        backgroundIndicator.setProgressBackgroundColor(intColor)
        (gaugeBinding.rightView as ImageView).setImageTintList(textColorStateList2)
        (gaugeBinding.footerView as ImageView).setImageTintList(textColorStateList2)
        gaugeBinding.labelText.setTextColor(ContextCompat.getColor(context4, progressShape.textColorActive))
        gaugeBinding.captionText.setTextColor(
            ContextCompat.getColor(
                context4,
                progressShape.textColorNonActive
            )
        )
        relativeLayout3.visibility = View.VISIBLE
        val progressIndicator = gaugeBinding.mainIndicator as MyCircleProgressBar
        progressIndicator.setMax(1380)
        backgroundIndicator.setMax(1380)
        // The foreground bar also draws its background outside the filled part, in the gauge
        // background colour.
        progressIndicator.setDrawBackgroundOutsideProgress(true)
        progressIndicator.setProgressBackgroundColor(
            ContextCompat.getColor(
                context4,
                progressShape.gaugeBackgroundColor
            )
        )
        progressIndicator.setProgressStartColor(
            ContextCompat.getColor(context4, progressShape.progressBackgroundColor)
        )
        progressIndicator.setProgressEndColor(
            ContextCompat.getColor(context4, progressShape.progressBackgroundColor)
        )
        // The foreground bar starts empty, and two overlay views are hidden but still take up
        // layout space.
        progressIndicator.setProgress(0)
        (gaugeBinding.actionView as RelativeLayout).visibility = View.INVISIBLE
        (gaugeBinding.overlayView as ImageView).visibility = View.INVISIBLE
        // The nine scale labels (indices 0 to 8) are painted in the gauge background colour. They
        // stay that way until the second animator relights them, and any missing label is skipped.
        for (i2 in 0..8) {
            val numberLabel = sgv.valueLabels[i2]
            if (numberLabel != null) {
                numberLabel.setTextColor(
                    ContextCompat.getColor(
                        context4,
                        progressShape.gaugeBackgroundColor
                    )
                )
            }
        }
        // The first intro stage runs once over 1200 ms with values from 0 to 1381.
        // AnimatorUpdateHandler and GaugeAnimationListener receive each value and the animation
        // events.
        ValueAnimator.ofInt(0, 1381).apply {
            addUpdateListener(AnimatorUpdateHandler(sgv, 2))
            addListener(GaugeAnimationListener(sgv, 0))
            repeatCount = 0
            duration = 1200L
            start()
        }
        // The second stage starts after a 1500 ms delay, about 300 ms after the first 1200 ms
        // stage ends. It runs once over 800 ms with values from 0 to 9.
        ValueAnimator.ofInt(0, 9).apply {
            // Each step lights one more scale label in the inactive text colour.
            addUpdateListener { animator ->
                val lit = minOf(animator.animatedValue as Int, 9)
                // minOf caps the count at 9, so the highest index used is 8. For example, an
                // animated value of 4 repaints labels 0 to 3.
                for (i in 0 until lit) {
                    sgv.valueLabels[i]?.setTextColor(ContextCompat.getColor(context4, progressShape.textColorNonActive))
                }
            }
            addListener(GaugeAnimationListener(sgv, 1))
            repeatCount = 0
            duration = 800L
            startDelay = 1500L
            start()
        }
    }
}
