/*
 * Gathers unrelated helpers: lazily created singletons for the Room database and AdManager, an
 * exact-match binary search over a sorted, newline-separated byte table, and dismissal of visible
 * alerts before a new Alerter is built. It also holds launchers for speed tests and the connecting
 * routine, and Firebase component hooks. Both speed test launchers read the server list through
 * AppDatabase.lock.getDatabase, show a toast and stop when the list is empty, take host and upload
 * address from the fragment's speedResult, and start a thread that reports to the given
 * SpeedTestRunner. Both singletons use double-checked locking on the AppHelper instance, so only
 * callers sharing that instance are serialized.
 */
package app.util

import app.ads.AdManager
import app.ads.CallbackHub
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.room.Room
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.Alerter
import app.home.HomeFragment
import app.home.SpeedTestingFragment
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.databases.AppDatabase
import speedtest.ConnectingRoutine
import app.speedgauge.SpeedTestRunner
import app.state.RingState
import app.speedtest.SpeedTestThread
import ringstyle.RingMode
import app.speedtest.DownloadThread
import app.ui.UiHelpers

class AppHelper : ComponentFactory<Any>, SuccessContinuation<Void, Boolean> {

    /**
     * Builds AppDatabase.INSTANCE once, with main-thread queries allowed, migrations 1→2 and 2→3,
     * and destructive fallback for any other version change. The second null check inside the lock
     * stops two threads that both saw null from building two instances.
     */
    fun getDatabase(context: Context): AppDatabase {
        if (AppDatabase.INSTANCE == null) {
            synchronized(this) {
                if (AppDatabase.INSTANCE == null) {
                    AppDatabase.INSTANCE = Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase")
                        .allowMainThreadQueries()
                        .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
        }
        // If the instance reads null after the block, a plain database without those options is
        // built and returned but not stored.
        val instance = AppDatabase.INSTANCE
        if (instance == null) {
            return Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase").build()
        }
        return instance
    }

    companion object {
        // Binary search over newline-separated entries, comparing them with the labels joined by dots
        @JvmStatic
        fun findLongestSuffix(domain: ByteArray, rules: Array<ByteArray>, start: Int): String? {
            // low and high are byte offsets into domain, not entry indexes. The table must be
            // sorted by unsigned bytes and end with '\n', because the forward scan for a line end
            // has no bound. The key is rules[start], rules[start+1] and so on, joined by dots.
            // Returns the matching entry as UTF-8, or null once the range is empty.
            var low = 0
            var high = domain.size
            while (low < high) {
                var mid = (low + high) / 2
                // Walks back to the previous newline; stopping at -1 makes the first entry start
                // at offset 0.
                while (mid > -1 && domain[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val lineStart = mid + 1

                // The scan starts one byte past lineStart, so each entry is taken to be at least
                // one byte long.
                var length = 1
                var lineEnd = 0
                while (true) {
                    lineEnd = lineStart + length
                    if (domain[lineEnd] == '\n'.code.toByte()) {
                        break
                    }
                    length++
                }
                val lineLength = lineEnd - lineStart

                var labelIndex = start
                var expectDot = false
                var labelByteIndex = 0
                var lineByteIndex = 0
                var compareResult = 0
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking to 0..255 makes bytes above 0x7F compare as unsigned.
                        labelByte = rules[labelIndex][labelByteIndex].toInt() and 0xff
                    }
                    val lineByte = domain[lineStart + lineByteIndex].toInt() and 0xff
                    compareResult = labelByte - lineByte
                    if (compareResult != 0) {
                        break
                    }
                    lineByteIndex++
                    labelByteIndex++
                    if (lineByteIndex == lineLength) {
                        // Stops when the entry is used up, though key bytes may remain; the check
                        // at 116 stops when the last label is used up, though entry bytes may
                        // remain.
                        break
                    }
                    if (rules[labelIndex].size != labelByteIndex) {
                        continue
                    }
                    if (labelIndex == rules.size - 1) {
                        break
                    }
                    labelIndex++
                    expectDot = true
                    // The increment that follows the dot comparison brings this to 0, the next
                    // label's first byte.
                    labelByteIndex = -1
                }

                // A positive difference means the key sorts after this entry, so low moves past
                // it. On a zero difference the leftover lengths decide: more key bytes left sorts
                // after, equal leftovers are a match, and fewer fall through to high = mid.
                // Example: rules ["b","com"], start 0 and entry "b.com" match on b, '.', c, o, m;
                // both leftovers are 0, so "b.com" is returned.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    val lineBytesLeft = lineLength - lineByteIndex
                    var labelBytesLeft = rules[labelIndex].size - labelByteIndex
                    for (i in labelIndex + 1 until rules.size) {
                        labelBytesLeft += rules[i].size
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            return String(domain, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                // Reached when the key sorts before the entry or is a strict prefix of it.
                high = mid
            }
            return null
        }

        /**
         * Fades out each Alert among the decor view's direct children that is attached to a
         * window, and removes it when its fade ends. It then returns a new Alerter. The loop runs
         * up to childCount inclusive; getChildAt returns null there, and the safe cast skips it.
         */
        @JvmStatic
        fun prepareAlerter(activity: Activity): Alerter {
            activity.window?.decorView?.let {
                (it as? ViewGroup)?.let { vg ->
                    for (t in 0..vg.childCount) {
                        val view = vg.getChildAt(t) as? Alert
                        if (view != null && view.windowToken != null) {
                            ViewCompat.animate(view)
                                .alpha(0.0f)
                                .withEndAction {
                                    vg.removeView(
                                        view
                                    )
                                }
                        }
                    }
                }
            }

            return Alerter.create(activity)

        }

        /**
         * The server list is read only when the fragment has a view; without one it stays empty
         * and the toast path is taken. An IllegalStateException from the read ends the call
         * quietly, and any other Throwable, including one from requireContext, is swallowed, so
         * the caller gets no sign that nothing started. Missing speedResult values become empty
         * strings.
         */
        @JvmStatic
        fun startSpeedTest(fragment: SpeedTestingFragment, testsInterface: SpeedTestRunner) {
            try {
                var serverList: List<Any?> = ArrayList()
                if (fragment.view != null) {
                    try {
                        serverList = AppDatabase.lock.getDatabase(fragment.requireContext())
                            .getMainDao().getAllServers()
                    } catch (e: IllegalStateException) {
                        return
                    }
                }
                if (serverList.isEmpty()) {
                    UiHelpers.showToast(fragment.requireContext())
                    return
                }

                val uploadIp = fragment.speedResult?.uploadAddress ?: ""
                val host = fragment.speedResult?.host ?: ""

                val thread = DownloadThread(
                    host = host,

                    serverUrl = uploadIp,

                    connectionType = MyApp.adMode,

                    listener = testsInterface
                )

                thread.start()
            } catch (e: Throwable) {
            }
        }

        /**
         * Follows startSpeedTest but starts a SpeedTestThread and reads the servers without a view
         * check, relying on the outer catch.
         */
        @JvmStatic
        fun startDetailedSpeedTest(fragment: SpeedTestingFragment, testsInterface: SpeedTestRunner) {
            try {
                val serverList = AppDatabase.lock.getDatabase(fragment.requireContext())
                    .getMainDao().getAllServers()

                if (serverList.isEmpty()) {
                    UiHelpers.showToast(fragment.requireContext())
                    return
                }

                val uploadIp = fragment.speedResult?.uploadAddress ?: ""
                val host = fragment.speedResult?.host ?: ""

                val thread = SpeedTestThread(
                    host,

                    uploadIp,

                    MyApp.adMode,

                    testsInterface
                )

                thread.start()
            } catch (e: Throwable) {
            }
        }

        /**
         * The ring shows its connecting state only while the fragment has a view. The DAO is
         * fetched on the calling thread, where requireContext throws uncaught if the fragment is
         * detached, and ConnectingRoutine then runs on the IO dispatcher in a new scope.
         */
        @JvmStatic
        fun startConnecting(homeFrag1: HomeFragment) {

            if (homeFrag1.view != null) {
                homeFrag1.setRingState(RingState.Connecting)
                homeFrag1.showRingResult(RingMode.CONNECTING, null)
            }

            val mainDao = AppDatabase.lock.getDatabase(homeFrag1.requireContext())
                .getMainDao()

            CoroutineScope(Dispatchers.IO).launch(
                block = ConnectingRoutine(mainDao, homeFrag1, null)
            )
        }
    }

    /**
     * Delegates to the analytics connector registrar's component factory lambda with the same
     * container.
     */
    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Ignores the result and returns an already successful task holding true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Each call creates a new single-thread executor; shutting it down is left to the caller.
     */
    fun get(): ExecutorService {
        return Executors.newSingleThreadExecutor()
    }

    fun onRangeChanged(
        from: Int,
        to: Int,
        count: Int,
        orientation: Boolean
    ) {
    }

    fun onCleared() {
    }

    fun onOffsetChanged(
        oldOffsetX: Int,
        oldOffsetY: Int,
        offsetX: Int,
        offsetY: Int
    ) {
    }

    /**
     * Milliseconds since boot, including deep sleep, unaffected by wall-clock changes.
     */
    fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    // Keeps the first and last 512 frames of stack traces longer than 1024 frames
    fun trimStackTrace(st: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Arrays of up to 1024 frames are returned as the same array. Example: 1500 frames keep
        // indexes 0–511 and 988–1499, exactly 1024 entries.
        if (st.size > 1024) {
            val newSt = arrayOfNulls<StackTraceElement>(1024)
            System.arraycopy(st, 0, newSt, 0, 512)
            System.arraycopy(st, st.size - 512, newSt, 512, 512)
            return newSt
        }
        return st
    }

    /**
     * The bundle is ignored; at most one debug line is written, when the Crashlytics tag is
     * loggable at DEBUG.
     */
    fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    fun onEvent(
        request: Int,
        obj: Serializable?
    ) {
    }

    /**
     * Keeps the registrar's order. Each component with a non-null name gets its factory replaced
     * by a CallbackHub built from 11, the name and the component, and unnamed ones pass through
     * unchanged.
     */
    fun processRegistrar(componentRegistrar: ComponentRegistrar): List<Component<*>> {
        val processed =
            ArrayList<Component<*>>()
        for (component in componentRegistrar.components) {
            var updatedComponent: Component<*> = component
            val name = component.name
            if (name != null) {
                @Suppress("UNCHECKED_CAST")
                updatedComponent = (component as Component<Any>).withFactory(
                    CallbackHub(
                        11,
                        name,
                        component
                    ) as ComponentFactory<Any>
                )
            }
            processed.add(updatedComponent)
        }
        return processed
    }

    /**
     * The read inside synchronized catches an AdManager created by another thread between the
     * first check and taking the lock.
     */
    fun getInstance(): AdManager {
        val current = AdManager.instance
        if (current == null) {
            return synchronized(this) {
                var existing = AdManager.instance
                if (existing == null) {
                    existing = AdManager()
                    AdManager.instance = existing
                }
                existing
            }
        }
        return current
    }
}
