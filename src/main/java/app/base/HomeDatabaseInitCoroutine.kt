/*
 * Reads the server count, then, when a network is present, sets up ViewFinder while holding the
 * activity's monitor; with no network it reads the history count instead.
 */
package app.base

import app.network.NetworkType
import app.utils.ViewFinder
import net.wellania.wifi.speedtest.HomeActivity
import net.wellania.wifi.speedtest.MyApp

fun homeDatabaseInitCoroutine(activity: HomeActivity) {
    activity.appDao.getServerCount()
    if (HomeActivity.currentNetworkType != NetworkType.NONE) {
        synchronized(activity) {
            ViewFinder.setup(
                activity.application as MyApp,
                activity.applicationContext
            )
        }
    } else {
        activity.appDao.getHistoryCount()
    }
}
