/*
 * Waits until AdsLocationManager resolves the location, or until the fragment's retryCount reaches
 * 20, then updates the fragment UI on the main thread. retryCount is never reset here, so a later
 * call polls only the remaining attempts.
 */
package app.home

import android.content.Context
import ads.AdsLocationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SpeedTestRetryCoroutine(fragment: HomeFragment, context: Context) {
    // Poll every 500 ms, at most 20 times in total
    while (!AdsLocationManager.locationResolved && fragment.retryCount < 20) {
        fragment.retryCount++
        delay(500)
    }
    withContext(Dispatchers.Main) {
        fragment.updateUi(context)
    }
}
