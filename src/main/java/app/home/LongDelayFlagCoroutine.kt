/*
 * Sets the host's isStarted flag after a one-second suspending delay.
 */
package app.home

import kotlinx.coroutines.delay

suspend fun LongDelayFlagCoroutine(host: SpeedTestingFragment) {

    delay(1000)
    host.isStarted = true
}
