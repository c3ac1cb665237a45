/*
 * Handles a click on a dialog button created by the home menu adapter. Both branches make the same
 * check: if the database returns at least one server and SelectedTestHolder has a default test, an
 * interstitial ad is shown and a DialogActionCallback continues the action after it, carrying 0
 * for type 0 and 1 for any other type. Otherwise a server error toast is shown, the dialog is
 * dismissed, and the test is finished only if the shared speed test state is Cancelled or
 * Completed.
 */
package app.ui

import adapters.HomeMenuAdapter
import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.speedtest.helpers.SelectedTestHolder
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.R
import net.wellania.wifi.speedtest.databases.AppDatabase
import types.RequestStatus
import utils.finishTest

class DialogClickListener(
    private val owner: HomeMenuAdapter,
    private val dialog: Dialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = owner.activity
                if (!AppDatabase.lock.getDatabase(activity).getMainDao().getAllServers().isEmpty() && SelectedTestHolder.defaultTest != null) {
                    (activity.application as MyApp).showInterstitialAdImmediately(activity, DialogActionCallback(owner, dialog, 0))
                } else {
                    // The literal 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, ContextCompat.getString(activity, R.string.server_error), 1).show()
                    dialog.dismiss()
                    // A test that is still running is left alone here.
                    if (MyApp.speedTestState.status == RequestStatus.Cancelled || MyApp.speedTestState.status == RequestStatus.Completed) {
                        finishTest(activity.application as MyApp, activity)
                    }
                }
            }
            else -> {
                // Every type other than 0 lands here, so type 5 behaves exactly like type 1.
                val activity = owner.activity
                if (!AppDatabase.lock.getDatabase(activity).getMainDao().getAllServers().isEmpty() && SelectedTestHolder.defaultTest != null) {
                    (activity.application as MyApp).showInterstitialAdImmediately(activity, DialogActionCallback(owner, dialog, 1))
                } else {
                    Toast.makeText(activity, ContextCompat.getString(activity, R.string.server_error), 1).show()
                    dialog.dismiss()
                    if (MyApp.speedTestState.status == RequestStatus.Cancelled || MyApp.speedTestState.status == RequestStatus.Completed) {
                        finishTest(activity.application as MyApp, activity)
                    }
                }
            }
        }
    }
}
