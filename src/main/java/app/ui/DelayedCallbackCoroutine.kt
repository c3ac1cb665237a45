package app.ui

import callbacks.Callback
import kotlinx.coroutines.delay

/**
 * Runs the callback after three seconds unless the coroutine is cancelled during the delay.
 */
internal suspend fun runDelayedCallback(callback: Callback) {
    delay(3000L)
    callback.run()
}
