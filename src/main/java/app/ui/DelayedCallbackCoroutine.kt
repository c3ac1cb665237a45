/*
 * Waits three seconds without blocking the thread, then runs the callback; cancelling the
 * coroutine during the wait skips the callback.
 */
package app.ui

import kotlinx.coroutines.delay

internal suspend fun runDelayedCallback(callback: Runnable) {
    delay(3000L)
    callback.run()
}
