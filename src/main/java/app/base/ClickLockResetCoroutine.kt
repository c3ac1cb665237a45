/*
 * Clears the theme screen's click lock after a one-second delay.
 */
package app.base

import kotlinx.coroutines.delay
import net.wellania.wifi.speedtest.ThemeSelectionActivity

suspend fun clickLockResetCoroutine(activity: ThemeSelectionActivity) {
    delay(1000L)
    activity.isDirty = false
}
