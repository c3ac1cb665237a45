/*
 * Holds stateless Android helpers for the speed-test screens: starting the traffic notification
 * service, reading the active network type, Wi-Fi SSID and RSSI, choosing the server to test, and
 * showing result alerts. It also provides lazily created shared instances of several holder
 * classes. Most methods only read system services or shared preferences and return a value. The
 * notification and alert methods need an Activity because they show Alerter banners, and
 * getSelectedServer reads the database under a lock on this object.
 */
package app.speedtest.helpers

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getString
import androidx.core.content.edit
import com.airbnb.lottie.LottieAnimationView
import app.util.AppHelper.Companion.prepareAlerter
import app.network.NetworkType
import options.UnitOptions
import app.speedtest.model.MyServer
import app.support.AppUtils
import net.wellania.wifi.speedtest.HomeActivity
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.R
import net.wellania.wifi.speedtest.SignalStrengthActivity
import net.wellania.wifi.speedtest.databases.AppDatabase
import net.wellania.wifi.speedtest.services.TrafficStatusService

object SpeedHelper {
    @JvmStatic
    fun startTrafficNotification(showSnack: Boolean, context: Activity) {
        // On Android 13 and later, without notification permission the method returns before
        // setting any preference or starting the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasNotificationPermission(context)) {
            return
        }

        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("notificationSpeedPref", Context.MODE_PRIVATE)
        // This flag is written before the service starts, so it reads true even if the
        // startService call below fails.
        sharedPreferences.edit { putBoolean("isShowingSpeed", true) }
        val manager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A running TrafficStatusService is stopped first, so the fresh start below delivers the
        // current preference values as intent extras.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (TrafficStatusService::class.java.getName() == service.service
                    .getClassName()
            ) {
                context.baseContext
                    .stopService(Intent(context, TrafficStatusService::class.java))
                break
            }
        }
        val showOnLockScreen: Boolean = sharedPreferences.getBoolean("showOnLockScreen", true)
        // getString is nullable in Kotlin, so the elvis operator repeats the default and
        // guarantees a non-null unit.
        val notificationUnit: String = sharedPreferences.getString(
            "notificationUnit",
            UnitOptions.notificationUnits[0]
        ) ?: UnitOptions.notificationUnits[0]
        val showSeparatedSpeed: Boolean = sharedPreferences.getBoolean("showSeparatedSpeed", false)
        val dataUsageType: String = sharedPreferences.getString(
            "dataUsageType",
            UnitOptions.dataUsageTypes[0]
        ) ?: UnitOptions.dataUsageTypes[0]
        val serviceIntent = Intent(context, TrafficStatusService::class.java)
        serviceIntent.putExtra("notificationUnit", notificationUnit)
        serviceIntent.putExtra("showOnLockScreen", showOnLockScreen)
        serviceIntent.putExtra("showSeparatedSpeed", showSeparatedSpeed)
        serviceIntent.putExtra("dataUsageType", dataUsageType)
        // Starting a service can throw, for example when background start limits apply on newer
        // Android versions. The error is only printed and the banner below still shows.
        try {
            context.baseContext.startService(serviceIntent)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        if (showSnack) {
            val alerter = prepareAlerter(context)
            alerter
                .setTitle(context.resources.getString(R.string.show_download_speed))
            alerter
                .setText(context.resources.getString(R.string.show_download_speed_text))
            alerter
                .setIcon(R.drawable.ic_rounded_back_ground_icon)
            alerter.setBackgroundColorRes(MyApp.themeConfig.toolbarColor)
            alerter.enableSwipeToDismiss()
            alerter.show()
        }
    }

    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean {
        val appContext: Context = context.getApplicationContext()
        return ContextCompat.checkSelfPermission(
            appContext,
            "android.permission.POST_NOTIFICATIONS"
        ) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun getNetworkType(context: Context?): NetworkType {
        // A null context throws NullPointerException here.
        val connManager =
            context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connManager.activeNetwork
        val networkCapabilities = connManager.getNetworkCapabilities(network)

        if (networkCapabilities != null) {
            // Transports are checked in order cellular, Wi-Fi, ethernet, so a network that reports
            // several of them is classed as the first one matched. Missing capabilities or any
            // other transport gives NONE.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                return NetworkType.CELLULAR
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                return NetworkType.WIFI
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                return NetworkType.ETHERNET
            }
        }

        Log.i("Internet", "No internet connection detected")
        return NetworkType.NONE
    }

    fun getPrefsHolder(): SpeedTestRules {
        // This is double-checked lazy creation. The second null check inside the lock stops two
        // threads that both saw null from each creating an instance. The same pattern, locked on
        // this object, is used by the five getters below.
        return SpeedTestRules.instance ?: synchronized(this) {
            SpeedTestRules.instance ?: SpeedTestRules().also {
                SpeedTestRules.instance = it
            }
        }
    }


    fun getSpeedHolder(): AnalyticsLogger {
        return AnalyticsLogger.instance ?: synchronized(this) {
            AnalyticsLogger.instance ?: AnalyticsLogger().also {
                AnalyticsLogger.instance = it
            }
        }
    }


    fun getTimerHolder(): HistoryDialog {
        return HistoryDialog.instance ?: synchronized(this) {
            HistoryDialog.instance ?: HistoryDialog().also {
                HistoryDialog.instance = it
            }
        }
    }


    fun getHistoryHolder(): DataSizeFormatter {
        return DataSizeFormatter.instance ?: synchronized(this) {
            DataSizeFormatter.instance ?: DataSizeFormatter().also {
                DataSizeFormatter.instance = it
            }
        }
    }


    fun getServerHolder(): SelectedTestHolder {
        return SelectedTestHolder.instance ?: synchronized(this) {
            SelectedTestHolder.instance ?: SelectedTestHolder().also {
                SelectedTestHolder.instance = it
            }
        }
    }


    fun getCarrierHolder(): ScreenshotSharer {
        return ScreenshotSharer.instance ?: synchronized(this) {
            ScreenshotSharer.instance ?: ScreenshotSharer().also {
                ScreenshotSharer.instance = it
            }
        }
    }


    fun getWifiSsid(activity: SignalStrengthActivity): String {
        var result = ""
        val wifiManager =
            activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        // When the SSID is readable, Android returns it wrapped in double quotes; when it is
        // unavailable, it returns a placeholder containing "unknown".
        val ssid = wifiManager.connectionInfo.ssid
        result = ssid.trim()
        if (result.isNotEmpty()) {
            // The surrounding quotes are stripped one at a time, for example "\"Home\"" becomes
            // Home.
            if (result.get(0) == '"') {
                result = result.substring(1, result.length)
            }

            if (result.get(result.length - 1) == '"') {
                result = result.substring(0, result.length - 1)
            }

            // Any name containing "unknown" maps to an empty string, so callers treat a missing
            // SSID and a placeholder the same way.
            if (result.contains("unknown")) {
                result = ""
            }
        }

        return result
    }

    /**
     * The lock is on this object, the same monitor used by the holder getters above.
     */
    @Synchronized
    fun getSelectedServer(context: Context): MyServer? {
        val dao = AppDatabase.lock.getDatabase(context).getMainDao()
        // This starts as an empty list, so a failed DAO read leaves the index lookup below to fail
        // and take the favorite-server fallback.
        var myServers: MutableList<MyServer?> = ArrayList()
        try {
            @Suppress("UNCHECKED_CAST")
            myServers = dao.allServers as MutableList<MyServer?>
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The favorite server is the starting candidate and is kept when no explicit selection
        // exists.
        var myServer: MyServer? = AppUtils.readFavoriteServer(context)
        val selectedTestIndex: Int = SelectedTestHolder.selectedIndex
        // An index of -1 means no server was picked from the list. Otherwise the server at that
        // position in the database list is used.
        if (selectedTestIndex != -1) {
            try {
                myServer = myServers[selectedTestIndex]
            } catch (e: Exception) {
                e.printStackTrace()
                // When the index lookup fails, the favorite is returned only if it has both a host
                // and an upload address. If not, the result is null and the default test is not
                // used.
                if (myServer!!.host.isNotEmpty() && myServer.uploadAddress.isNotEmpty()) {
                    return myServer
                } else {
                    return null
                }
            }
        } else if (!(myServer!!.host.isNotEmpty() && myServer.uploadAddress.isNotEmpty())) {
            myServer = SelectedTestHolder.defaultTest
        }

        return myServer
    }

    // Maps an RSSI between -95 dBm and -35 dBm linearly onto 0..100.
    @JvmStatic
    fun rssiToPercent(context: Context?, wifiRssi: Int?): Int? {
        if (wifiRssi != null) {
            val fullStrength = -35
            val minStrength = -95
            if (wifiRssi <= minStrength) {
                return 0
            } else if (wifiRssi >= fullStrength) {
                return 100
            } else {
                // The worked range is 60 dB. For example, -65 dBm gives a distance of 30 from -95,
                // and 30 / 60 * 100 = 50. The float result is truncated toward zero by toInt.
                val distance = fullStrength - minStrength
                val rssiDistance = wifiRssi - minStrength

                val rssiPercent = (rssiDistance.toFloat() / distance * 100).toInt()

                return rssiPercent
            }
        } else {
            // A null RSSI, as returned by getWifiRssi when not on Wi-Fi, passes through as null
            // instead of 0.
            return null
        }
    }

    @JvmStatic
    fun getWifiRssi(context: Context?): Int? {
        val wifiManager =
            context!!.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        // The RSSI is reported only when the active network uses Wi-Fi, because connectionInfo can
        // still hold a stale or meaningless value on cellular.
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return wifiInfo.getRssi()
        } else {
            return null
        }
    }

    @JvmStatic
    fun formatDuration(d: Double): String {
        // The input is in seconds, and a month is counted as a fixed 30 days. Each smaller unit
        // takes the remainder of the next larger one.
        val months = ((d / (30 * 24 * 3600)).toInt())
        val days = ((d % (30 * 24 * 3600) / (24 * 3600)).toInt())
        val hours = ((d % (24 * 3600) / 3600).toInt())
        val minutes = ((d % 3600 / 60).toInt())
        val seconds = ((d % 60).toInt())

        // Only the largest nonzero unit and the two units below it are shown. For example, 90061
        // seconds gives 0 months, 1 day, 1 hour, 1 minute and 1 second, which formats as "1day
        // 1hour 1min".
        return when {
            months > 0 -> "${months}mon ${days}day ${hours}hour"
            days > 0 -> "${days}day ${hours}hour ${minutes}min"
            hours > 0 -> "${hours}hour ${minutes}min ${seconds}sec"
            minutes > 0 -> "${minutes}min ${seconds}sec"
            seconds > 0 -> "${seconds}sec"
            else -> "1sec"
        }
    }

    @JvmStatic
    fun updateHomeIcon(
        context: Context,
        networkIcon: ImageView,
        speedValue: TextView,
        speedUnit: TextView,
        lottieAnimationView: LottieAnimationView
    ) {
        try {
            // Errors from loading drawables are caught and printed, so an icon failure leaves the
            // views unchanged instead of crashing the screen.
            when (HomeActivity.currentNetworkType) {
                NetworkType.WIFI -> {
                    networkIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_wifi_icon
                        )
                    )
                }

                NetworkType.CELLULAR -> {
                    networkIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_sim_card
                        )
                    )
                }

                NetworkType.ETHERNET -> {
                    networkIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_router
                        )
                    )
                }

                // Only the NONE case clears the speed text and shows the animation. The other
                // cases change the icon and leave the text and animation visibility as they were.
                NetworkType.NONE -> {
                    speedValue.text = ""
                    speedUnit.text = ""
                    lottieAnimationView.visibility = View.VISIBLE
                    networkIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_no_internet
                        )
                    )
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @JvmStatic
    fun showSpeedAlerter(successful: Boolean, activity: Activity) {
        var title: String
        var text: String
        val icon: Int
        val backgroundColor: Int
        val style: Int

        if (successful) {
            // One of four message strings is chosen at random on each call, so repeated results
            // vary their wording.
            title = getString(activity, R.string.test_success_title)
            text = getString(
                activity, listOf(
                    R.string.test_success_text_1,
                    R.string.test_success_text_2,
                    R.string.test_success_text_3,
                    R.string.test_success_text_4
                ).random()
            )
            icon = R.drawable.ic_check_circle
            backgroundColor = R.color.colorGreen
            style = R.style.AlertTextAppearance_Green
        } else {
            title = getString(activity, R.string.test_failed_title)
            text = getString(
                activity, listOf(
                    R.string.test_failed_text_1,
                    R.string.test_failed_text_2,
                    R.string.test_failed_text_3,
                    R.string.test_failed_text_4
                ).random()
            )
            icon = R.drawable.ic_error_outline
            backgroundColor = R.color.colorRed
            style = R.style.AlertTextAppearance_Red
        }


        // Title and text share one text appearance, and the icon is tinted white against the green
        // or red background.
        val alerter = prepareAlerter(activity)
        alerter.setTitle(title)
        alerter.setTitleAppearance(style)
        alerter.setText(text)
        alerter.setTextAppearance(style)
        alerter.setIconColorFilter(ContextCompat.getColor(activity, R.color.colorWhite))
        alerter.setIcon(icon)
        alerter.setBackgroundColorRes(backgroundColor)
        alerter.enableSwipeToDismiss()
        // The banner is shown for 3000 ms and can also be swiped away.
        alerter.setDuration(3000)
        alerter.show()
    }

    // Factor that converts a value in Mbps into the given unit.
    @JvmStatic
    fun getUnitMultiplier(unit: String): Double {
        // A slash is replaced by "p", so "MB/s" becomes "MBps". A unit with no "ps" gets it
        // appended, so "Mb" becomes "Mbps".
        val normalizedUnit = unit.replace("/", "p")
        val key = if (!normalizedUnit.contains("ps")) "${normalizedUnit}ps" else normalizedUnit

        // The matching is case-sensitive: a lowercase "b" means bits and an uppercase "B" means
        // bytes, so 1 Mbps equals 0.125 MBps. Any unrecognized unit falls back to 1.0, which
        // leaves the value in Mbps.
        return when (key) {
            "Kbps" -> 1000.0
            "KBps" -> 125.0
            "Mbps" -> 1.0
            "MBps" -> 0.125
            "Gbps" -> 0.001
            "GBps" -> 0.000125
            "Tbps" -> 1e-6
            "TBps" -> 1.25e-7
            else -> 1.0
        }
    }
}
