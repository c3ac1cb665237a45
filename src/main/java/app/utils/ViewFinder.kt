package app.utils

import android.content.Context
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.databases.AppDatabase
import utils.requestServers

/** Start-up of the server list when the app opens with a network. */
object ViewFinder {
    fun setup(app: MyApp, context: Context) {
        requestServers(context, AppDatabase.lock.getDatabase(context).getMainDao(), null)
    }
}
