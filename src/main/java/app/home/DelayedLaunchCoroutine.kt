package app.home

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun DelayedLaunchCoroutine(fragment: HomeFragment, context: Context) {

    delay(500)
    // A new scope, so cancelling the caller does not cancel this launch.
    CoroutineScope(Dispatchers.Main).launch {
        speedTestLaunchBlock(fragment, context)
    }
}
