/*
 * Sets the host's isInitialized flag after a 100 ms suspending delay.
 */
package app.home

import kotlinx.coroutines.delay

suspend fun ShortDelayFlagCoroutine(host: SpeedTestingFragment) {

    delay(100)
    host.isInitialized = true
}
