/*
 * HomeActivity builds the themed home screen with four tab cards and decides, on each launch,
 * whether to prompt for a rating. It registers a connectivity receiver and forwards to
 * SpeedMonitorActivity when started from the traffic service. It re-checks the subscription
 * through a BillingClient, shows a once-a-day auto-advancing promotion dialog to users with
 * neither gold nor premium status, and preloads an interstitial ad for users without a
 * subscription. The companion flags and network type are static, so every instance shares them and
 * each onCreate overwrites them. The receiver registered in onCreate is released in onDestroy, and
 * binding must be set before reloadHome runs.
 */
package net.wellania.wifi.speedtest

import adapters.MultiTypeAdapter
import adnetwork.AdProvider
import ads.AdsLocationManager
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.base.ThemedActivity
import billing.ProviderWrapper
import app.databinding.CardsBinding
import app.db.HistoryDao
import app.databinding.MyRadioButtonBinding
import app.speedtest.helpers.SpeedHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.android.billingclient.api.BillingClient
import app.util.AppHelper
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity
import manager.PurchaseListener
import app.model.MyRatingData
import net.wellania.wifi.speedtest.databases.AppDatabase
import app.network.NetworkType
import rating.initRatingData
import rating.loadRatingData
import session.ConnectivityReceiver
import session.SlidingSubsBinding
import app.subscription.PromotionSliderItem
import app.ui.TabClickListener
import app.ui.UiHelpers
import utils.AppUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class HomeActivity : ThemedActivity() {
    /**
     * Set first thing in onCreate; reloadHome and every later step read it, so touching it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CardsBinding

    lateinit var testManager: AppHelper
    lateinit var appDao: HistoryDao
    /**
     * Holds a BillingClient, built only when AppUtils reports a subscription; it stays null
     * otherwise, and showInterstitialAd treats null the same as a ready client.
     */
    @JvmField var interstitialAd: BillingClient?= null
    /**
     * -1 means no tab is selected; reloadHome resets it to this value before rebuilding the views.
     */
    var selectedIndex:Int=-1
    /**
     * Created with the activity so the same instance is registered in onCreate and unregistered in
     * onDestroy; the 4 is passed as it stands.
     */
    private val connectivityReceiver = ConnectivityReceiver(this, 4)

    companion object {

        // Static, so any code can read these flags without an activity reference; each onCreate
        // refreshes them from AppUtils.
        @JvmField var isGoldUser =false
        @JvmField var isPremiumUser=false

        @JvmField var currentNetworkType:NetworkType= NetworkType.NONE
        // The view rebuild is dispatched to the Main dispatcher, so a caller on another thread
        // still gets its UI work done on the main thread.
        fun reloadHome(activity: HomeActivity){
            activity.selectedIndex=-1

            CoroutineScope(Dispatchers.Main).launch {
                AppUtils.setupViews(activity, activity.binding)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?){

        super.onCreate(savedInstanceState)

        // The binding is inflated and themed before setContentView, so the views that get shown
        // already carry the theme colors.
        binding = CardsBinding.inflate(layoutInflater)
        val theme = currentTheme

        binding.linearLayout1.setBackgroundColor(ContextCompat.getColor(this, theme.secondaryColor))
        // Each card binding is cast to MyRadioButtonBinding; if the generated type were different,
        // the cast would throw ClassCastException.
        theme.applyHomeTheme(this, binding.cardThree as MyRadioButtonBinding)
        theme.applyHomeTheme(this, binding.cardFour as MyRadioButtonBinding)
        theme.applyHomeTheme(this,binding.titleText as MyRadioButtonBinding)
        theme.applyHomeTheme(this, binding.valueText as MyRadioButtonBinding)

        setContentView(binding.root)
        applyWindowInsets(binding.mainActivityHome, 30)

        // Keeps the display awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        currentNetworkType = SpeedHelper.getNetworkType(this)
        appDao = AppDatabase.getInstance(this).getMainDao()

        isGoldUser = AppUtils.checkGoldUser(this)
        isPremiumUser = AppUtils.checkPremiumUser(this)

        // Rating prompt rule: the first prompt needs at least 3 launches and 3 days since install.
        // After n prompts, it needs launches >= 3 + 30n and days >= 3 + 15n.
        initRatingData(this)
        val myRatingData:MyRatingData = loadRatingData(this)
        if (myRatingData.installDate==0L){
            initRatingData(this)
        }else{
            val nowMils=System.currentTimeMillis()
            // Integer division truncates to whole days, so 71 hours since install counts as 2
            // days.
            val daysFromInstallDate = (nowMils - myRatingData.installDate)/(24*60*60*1000)
            Log.i("Testing11","Rating: Elapsed days from install date: $daysFromInstallDate")
            if (myRatingData.noOfShown==0){
                Log.i("Testing11","Rating: Shown:${myRatingData.noOfShown} ")
                if (myRatingData.launches>=3 && daysFromInstallDate>=3){
                    UiHelpers.showRatingDialog(this)
                }
            }else{
                // Example with noOfShown = 1, launches = 40 and 20 days: 40-3-30 = 7 and 20-3-15 =
                // 2 are both non-negative, so the dialog shows. With 32 launches, the launch check
                // gives -1 and it does not.
                val launchesValid = ((myRatingData.launches-3 - 30*myRatingData.noOfShown)>=0)
                val daysValid =  ((daysFromInstallDate-3 - myRatingData.noOfShown*15) >= 0)
                Log.i("Testing11","Rating: Shown:${myRatingData.noOfShown},   LaunchesValid:$launchesValid , " +
                        " DaysValid:$daysValid")

                if (launchesValid && daysValid ){
                    UiHelpers.showRatingDialog(this)
                }
            }
        }

        // testManager is created before setupViews, in case the view setup reads it.
        testManager = AppHelper()
        AppUtils.setupViews(this, binding)

        //Initialize accessibility content description
        (binding.cardThree as MyRadioButtonBinding).icon.setContentDescription(ContextCompat.getString(this, R.string.menu_back_btn))
        (binding.cardFour as MyRadioButtonBinding).icon.setContentDescription(ContextCompat.getString(this, R.string.menu_next_btn))
        (binding.titleText as MyRadioButtonBinding).icon.setContentDescription(ContextCompat.getString(this, R.string.app_ic_title))
        (binding.valueText as MyRadioButtonBinding).icon.setContentDescription(ContextCompat.getString(this, R.string.app_ic_value))

        //Setup menu cards
        AppUtils.setupCard(this, binding.cardThree, 0, true, true)
        (binding.cardThree as MyRadioButtonBinding).container.setOnClickListener(
            TabClickListener(
            this, this, 0)
        )
        (binding.cardFour as MyRadioButtonBinding).container.setOnClickListener(
            TabClickListener(
            this, this,  1)
        )
        (binding.titleText as MyRadioButtonBinding).container.setOnClickListener(TabClickListener(
            this, this,2
        ))

        (binding.valueText as MyRadioButtonBinding).container.setOnClickListener(TabClickListener(
            this,  this,3
        ))

        // Back finishes this activity outright instead of running any other back handling.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                  finish()
                }
            }
        )
        // Register the network change receiver
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // The result arrives under request code 200; INTERNET and the two state permissions are
        // normal permissions, so they are granted at install.
        requestPermissions(arrayOf( Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE), 200)

        // A missing extra becomes an empty string, so only the exact service tag opens the
        // monitor. That screen is pushed on top, and back returns here.
        val openFrom= intent.getStringExtra("openFrom") ?: ""
        if (openFrom=="TrafficStatusService"){
            var intent= Intent(this, SpeedMonitorActivity::class.java)
            startActivity(intent)
        }

        //Verify Gold Subscription
        var subscriptionActive=AppUtils.isSubscribed(this)
        // Re-verification runs only when both thresholds are exceeded. For example, a last check 5
        // days ago with a try count of 4 triggers it. The default date of 0 makes the difference
        // span from the epoch, and abs makes a clock set backwards count too.
        if (subscriptionActive) {
            var sharedPref: SharedPreferences = this.getSharedPreferences("SubscriptionUtils", Context.MODE_PRIVATE)
            var subscriptionVerifyDate: Long = sharedPref.getLong("subsGoldVerifiedDate", 0L)
            var subscriptionVerifyCount = sharedPref.getInt("subsGoldVerifiedTry", 0)
            val now: Date = Calendar.getInstance().time
            // 1 second = 1,000 millisecond
            val diff =abs(now.time - subscriptionVerifyDate)
            var daysDiff = TimeUnit.MILLISECONDS.toDays(diff)
            if (daysDiff>3 && subscriptionVerifyCount>3){
                AppUtils.verifySubscription(this)
            }
        }

        // The try counter goes up once per launch while subscribed; the pre-increment stores the
        // new value, not the old one.
        if (AppUtils.isSubscribed(this)) {
            var sharedPref: SharedPreferences = this.getSharedPreferences("SubscriptionUtils", Context.MODE_PRIVATE)
            var subscriptionVerifyCount = sharedPref.getInt("subsGoldVerifiedTry", 0)
            with(sharedPref.edit()) {
                putInt("subsGoldVerifiedTry", ++subscriptionVerifyCount)
                apply()
            }
            val iListener = PurchaseListener(11)
            // The BillingClient is built with PurchaseListener(11) before showInterstitialAd runs,
            // so that method sees a non-null client.
            interstitialAd= BillingClient.newBuilder(this).setListener(iListener).enablePendingPurchases().build()
            showInterstitialAd()
        }

        // Every launch by a user with neither gold nor premium status bumps the request counter.
        // The dialog needs a counter above 2 and a calendar day after the last subscription-page
        // visit.
        if (isGoldUser == false && isPremiumUser == false) {
            val sharedPref: SharedPreferences = this.getSharedPreferences("MSCPromotionsPref", Context.MODE_PRIVATE)
            val promote1Requested = sharedPref.getInt("subscription1Requested", 0)
            with(sharedPref.edit()) {
                putInt("subscription1Requested", promote1Requested+1)
                apply()
            }

            val now: Calendar = Calendar.getInstance()
            val promote1Opened:Calendar = Calendar.getInstance()
            promote1Opened.timeInMillis=getSharedPreferences("MSCPromotionsPref", Context.MODE_PRIVATE).getLong("subscriptionPageVisitTime", 0)
            // Calendar dates are compared, not 24-hour spans, so a visit at 23:59 followed by a
            // launch at 00:01 the next day qualifies. With no stored visit time, the year 1970
            // always passes.
            if ((now.get(Calendar.YEAR)>(promote1Opened.get(Calendar.YEAR))
                    || (now.get(Calendar.YEAR)==promote1Opened.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) > promote1Opened.get(Calendar.DAY_OF_YEAR)))&&
                getSharedPreferences("MSCPromotionsPref", Context.MODE_PRIVATE).getInt("subscription1Requested", 0)>2){
                // apply updates the in-memory preferences at once, so the read just above already
                // sees this launch's increment. Resetting the counter to 0 means three more
                // launches are needed before the dialog can show again.
                val sharedSub1Preferences = getSharedPreferences("MSCPromotionsPref", Context.MODE_PRIVATE)
                val subscription1Showed = sharedSub1Preferences.getInt("subscription1Showed", 0)+1
                val showedTime =Calendar.getInstance().time.time
                with(sharedSub1Preferences.edit()) {
                    putInt("subscription1Showed", subscription1Showed)
                        .putLong("subscription1ShowedTime", showedTime)
                        .putInt("subscription1Requested", 0)
                    apply()
                }

                //Create the dialog to show subscription offers
                val sliders = arrayListOf(
                    PromotionSliderItem(R.drawable.ic_gold, R.string.sub_title_gold, R.string.sub_gold_description, R.color.sub_background_gold),
                    PromotionSliderItem(R.drawable.ic_premium, R.string.sub_title_premium, R.string.sub_premium_description, R.color.sub_background_premium),
                    PromotionSliderItem(R.drawable.ic_close_light, R.string.no_thanks, R.string.sub_nothanks_description, R.color.sub_background_destructive)
                )

                // The handler is nullable so dismissal can drop it; later postDelayed calls
                // through ?. then do nothing.
                var slideHandler: Handler? = Handler(this.mainLooper)
                val displayMetrics = this.resources.displayMetrics
                val dpHeight = displayMetrics.heightPixels / displayMetrics.density
                val dialog = Dialog(this)

                val bindingSlider = SlidingSubsBinding.inflate(layoutInflater)
                dialog.setContentView(bindingSlider.root)

                // The dialog can be cancelled only on screens shorter than 500 dp, where the close
                // button is also shown. On taller screens, only the buttons close it.
                dialog.setCancelable(dpHeight<500)

                // Moves the pager to the next page, wrapping around after the last one
                val runnable2= Runnable {
                    var selectedPageNo = bindingSlider.viewPager.currentItem
                    // With three pages, page 2 wraps to 0. If the adapter is null, the bound is -1
                    // and the pager always goes to 0.
                    if (selectedPageNo >= (bindingSlider.viewPager.adapter?.itemCount ?: 0) - 1) {
                        selectedPageNo = 0
                    } else {
                        selectedPageNo++
                    }
                    bindingSlider.viewPager.currentItem = selectedPageNo
                }

                // Removing the pending runnable and nulling the handler stop the auto-advance loop
                // once the dialog is gone.
                dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                    slideHandler?.removeCallbacks(runnable2)
                    slideHandler = null
                })

                if (dpHeight < 500) {
                    bindingSlider.closeButton.visibility= View.VISIBLE
                }
                bindingSlider . closeButton . setOnClickListener {
                    dialog.dismiss()
                }
                bindingSlider . buttonNoThanks . setOnClickListener {
                    dialog.dismiss()
                }
                // The dialog is dismissed before SubscriptionActivity starts, which stops the
                // slider timer.
                bindingSlider . buttonSubscribe . setOnClickListener {
                    dialog.dismiss()
                    val intent = Intent(this@HomeActivity, SubscriptionActivity::class.java)
                    intent.putExtra("CALL_FROM", "NORMAL")
                    startActivity(intent)
                }
                bindingSlider . viewPager.adapter= MultiTypeAdapter(this, bindingSlider.viewPager, sliders)
                // A limit of 3 keeps all three slides alive, so paging never rebuilds them.
                bindingSlider . viewPager.offscreenPageLimit = 3
                // Child 0 of a ViewPager2 is its internal RecyclerView; disabling overscroll there
                // removes the edge glow.
                bindingSlider . viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

                val pagerListener: OnPageChangeCallback = object : OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Every selection, manual or automatic, restarts the 4000 ms timer, so the
                        // next auto-advance always comes 4 seconds after the latest page change.
                        slideHandler?.removeCallbacks(runnable2)
                        slideHandler?.postDelayed(runnable2, 4000)
                    }

                    @SuppressLint("ResourceAsColor")
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // Each case lights the dot for the given position and dims the dot for the
                        // page before it. Case 0 dims dot3 to cover the wrap from the last page
                        // back to the first.
                        when (position) {
                            0 -> {
                                bindingSlider.dot3.setImageResource(R.drawable.dot_active_inactive)
                                bindingSlider.dot1.setImageResource(R.drawable.dot_active)
                            }

                            1 -> {
                                bindingSlider.dot1.setImageResource(R.drawable.dot_active_inactive)
                                bindingSlider.dot2.setImageResource(R.drawable.dot_active)
                            }

                            2 -> {
                                bindingSlider.dot2.setImageResource(R.drawable.dot_active_inactive)
                                bindingSlider.dot3.setImageResource(R.drawable.dot_active)
                            }
                        }
                    }
                }
                bindingSlider . viewPager.registerOnPageChangeCallback(pagerListener)

                // Let the dialog fill the screen width
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                //Make the background transparent.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Show the dialog
                dialog.show()
            }
        }

        // The ad preload runs only without a subscription. The when has no else branch, so any
        // other provider value loads nothing.
        var myApp = application as MyApp
        if (!AppUtils.isSubscribed(myApp)) {
            when(AdsLocationManager.adNetwork){
                AdProvider.AD_PLUS-> {
                    myApp.admobInterstitialAdManager.loadInterstitial(myApp)
                }
                AdProvider.APP_LOVIN-> {
                    myApp.appLovinInterstitialAdManager.loadIfNeeded()
                }
            }
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy, pairing the registerReceiver call
        // in onCreate.
        unregisterReceiver(connectivityReceiver)
        super.onDestroy()
    }

    fun showInterstitialAd(){
        // A null or ready client goes straight to subscription verification on the main
        // dispatcher. Otherwise, the client starts connecting with a ProviderWrapper, and any
        // exception thrown there is only printed.
        if (interstitialAd==null || interstitialAd!!.isReady){
            CoroutineScope(Dispatchers.Main).launch {
                AppUtils.verifySubscription(this@HomeActivity)
            }
        }
        else{
            try{
                interstitialAd?.startConnection(ProviderWrapper(this))
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }

}
