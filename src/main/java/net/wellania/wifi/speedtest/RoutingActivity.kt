/*
 * Serves as an entry screen that shows an animated icon, starts the ad SDK chosen by a stored
 * preference for non-premium users and runs a countdown before moving on to HomeActivity.
 * attachBaseContext applies the saved app language before onCreate runs. loadInterstitial builds
 * an AppLovin or AdMob interstitial, and openHome performs the move exactly once, guarded by the
 * navigated flag. The ad fields and AtomicBoolean flags are public, and helper objects such as the
 * selector, countdown timer and ad listeners are each constructed with this activity.
 */
package net.wellania.wifi.speedtest

import adlisteners.AppLovinInterstitialAdListener
import app.ads.AdMobManager
import app.ads.AdManager
import app.ads.InterstitialLoadCallback
import adnetwork.AdProvider
import ads.AdsLocationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.base.RoutingAdRevenueListener
import app.base.RoutingCountdownTimer
import app.base.RoutingAdProviderSelector
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import insets.InsetsListener
import java.util.concurrent.atomic.AtomicBoolean
import locale.LocaleHelper
import session.SessionLifecycleClient
import settings.SettingsStore
import utils.AppUtils

class RoutingActivity : AppCompatActivity() {

    /**
     * String resource IDs, resolved to unit ID strings only when an interstitial is built.
     */
    val maxUnitId = R.string.applovin_interstitial_id
    val admobUnitId = R.string.admob_interstitial_id
    lateinit var binding: SessionLifecycleClient
    /**
     * Starts false; openHome flips it to true on its first call and ignores every later call.
     */
    val navigated     = AtomicBoolean(false)
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Created in the APP_LOVIN branch of loadInterstitial and destroyed in onDestroy.
     */
    @JvmField var maxInterstitialAd: MaxInterstitialAd? = null


    @JvmField val interstitialLoading = AtomicBoolean(false)
    /**
     * When true at load time, the APP_LOVIN branch calls openHome instead of loading an ad.
     */
    @JvmField val adSkipped           = AtomicBoolean(false)
    @JvmField val adDisplayed  = AtomicBoolean(false)

    /**
     * Converted to milliseconds for the countdown: 7 × 1000 = 7000 ms.
     */
    @JvmField val delaySeconds = 7L

    override fun attachBaseContext(newBase: Context?) {
        // A null base context yields an empty language, so super receives null unchanged.
        val lang = newBase?.let { SettingsStore.get(it).appLanguage } ?: ""
        if (lang.isEmpty()) {
            super.attachBaseContext(newBase)
        } else {
            val context = newBase?.let { LocaleHelper.wrapWithLocale(it, lang) }
            super.attachBaseContext(context)
        }
    }

    // Finds a required child view, failing the same way a view binding does when it is missing
    private fun <T : View> requireChildView(parent: View, id: Int): T =
        parent.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when views are inflated.
        setTheme(R.style.Theme_SpeedTest)
        super.onCreate(savedInstanceState)

        // Initialize binding
        val view = layoutInflater.inflate(R.layout.routing_activity, null, false)
        val appIcon = requireChildView<ImageView>(view, R.id.app_icon)
        val loadingIcon = requireChildView<ProgressBar>(view, R.id.loading_icon)
        val message = requireChildView<TextView>(view, R.id.message)
        binding = SessionLifecycleClient(
            view as RelativeLayout,
            appIcon,
            loadingIcon,
            message
        )
        setContentView(binding.first as RelativeLayout)


        //
        // Apply window insets
        //
        ViewCompat.setOnApplyWindowInsetsListener(binding.first as RelativeLayout, InsetsListener(12))
        //
        // Start the icon animation
        //
        try {
            ((binding.second as ImageView).drawable as AnimationDrawable).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //
        // Hide the message for premium users
        //
        if (AppUtils.isPremiumUser(this)) {
            (binding.fourth as TextView).visibility = View.INVISIBLE
        }

        //
        // Start Ad logic
        //
        if (!AppUtils.isPremiumUser(this)) {
            // A true "isRussianUser" flag selects the AppLovin-side AdManager; false or absent
            // selects AdMob.
            if (getSharedPreferences("UserLocation", MODE_PRIVATE).getBoolean("isRussianUser", false)) {
                AdManager.getInstance().initialize(this, RoutingAdProviderSelector(this, 0))
            } else {
                AdMobManager.getInstance().initialize(this, RoutingAdProviderSelector(this, 1))
            }
        } else {
            // Premium users go straight home, but the countdown below still starts.
            openHome()
        }

        //
        // Start the [delaySeconds] countdown
        //
        RoutingCountdownTimer(
            this,
            delaySeconds * 1000L
        ).start()
    }

    /**
     * Destroys the AppLovin interstitial, if one was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        maxInterstitialAd?.destroy()
    }

    /**
     * Loads an interstitial from the selected ad network.
     */
    fun loadInterstitial() {
        // Any provider other than the two listed does nothing, so nothing is loaded.
        when (AdsLocationManager.adNetwork) {

            AdProvider.APP_LOVIN -> {
                maxInterstitialAd = MaxInterstitialAd(
                    ContextCompat.getString(this, maxUnitId),
                    this
                ).apply {
                    setRevenueListener(RoutingAdRevenueListener(this@RoutingActivity))
                    setListener(AppLovinInterstitialAdListener(this@RoutingActivity, 7))
                }

                // Example: if adSkipped is already true, no ad is requested and the user goes
                // straight to HomeActivity.
                if (!adSkipped.get()) maxInterstitialAd?.loadAd() else openHome()
            }

            AdProvider.AD_PLUS -> {
                // The AdMob branch does not check adSkipped; the load result goes to
                // InterstitialLoadCallback.
                val request = AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    ContextCompat.getString(this, admobUnitId),
                    request,
                    InterstitialLoadCallback(this, 1)
                )
            }
        }
    }

    /**
     * Move to HomeActivity (ensuring it only happens once).
     */
    fun openHome() {
        // getAndSet is atomic, so even when two callers race, only the first sees false and
        // navigates.
        if (!navigated.getAndSet(true)) {
            val intent = Intent(this, HomeActivity::class.java).apply {
                // Copies the incoming intent's extras so HomeActivity receives them.
                putExtras(getIntent())
            }
            startActivity(intent)
            // Finishing removes this screen, so Back from HomeActivity does not return here.
            finish()
        }
    }


}
