package app.util

import S.s_2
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
import context.CoroutineContextKey
import data.DataListener
import events.ComponentHandler
import executors.ExecutorHolder
import app.home.HomeFragment
import fragments.SpeedTestFragment
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layout.LayoutListener
import net.wellania.wifi.speedtest.MyApp
import net.wellania.wifi.speedtest.databases.AppDatabase
import okio.Buffer
import okio.Path
import policy.OnPolicyListener
import session.SessionCallback
import speedtest.ConnectingRoutine
import speedtest.TestsListener
import state.RingState
import status.ConnectionStatus
import threads.DetailedTestThread
import app.speedtest.DownloadThread
import timing.Timer
import app.ui.UiHelpers

class AppHelper : LayoutListener, DataListener, s_2,
    ComponentHandler, ComponentFactory<Any>, SessionCallback, OnPolicyListener, SuccessContinuation<Void, Boolean>,
    Timer, CoroutineContextKey {

    /**
     * Builds one Room database named "AppDatabase" and keeps it in AppDatabase.instance for later
     * calls. The two migrations are tried first. If no migration path covers a version change,
     * Room drops and recreates the tables, and the stored data is lost.
     */
    fun getDatabase(context: Context): AppDatabase {
        if (AppDatabase.instance == null) {
            synchronized(this) {
                AppDatabase.instance = Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase")
                    .allowMainThreadQueries()
                    .addMigrations(AppDatabase.firstMigration, AppDatabase.secondMigration)
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }
        val instance = AppDatabase.instance
        if (instance == null) {
            return Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase").build()
        }
        return instance
    }

    companion object {
        // Binary search over newline-separated entries, comparing them with the labels joined by dots
        @JvmStatic
        fun findLongestSuffix(domain: ByteArray, rules: Array<ByteArray>, start: Int): String? {
            var low = 0
            var high = domain.size
            // low and high are byte offsets into domain, not entry indices. Entries must be sorted
            // by unsigned byte value for the halving to be valid.
            while (low < high) {
                var mid = (low + high) / 2
                // mid can land inside an entry. Stepping back to the previous '\n', or to -1 at
                // the array start, makes lineStart the first byte of a whole entry.
                while (mid > -1 && domain[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val lineStart = mid + 1

                var length = 1
                var lineEnd = 0
                // Every entry, the last included, must end with '\n'. Otherwise this scan runs
                // past the end of the array.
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
                        // Bytes are compared as unsigned values (and 0xff) so that bytes of 0x80
                        // and above sort after ASCII.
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
                    // Set to -1 because the next pass emits the '.' and then increments this to 0,
                    // so the dot uses up no label byte.
                    labelByteIndex = -1
                }

                // A positive result means the joined labels sort after this entry, so the search
                // continues past its '\n'. A negative one keeps the half below mid.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // The shared prefix matched. Equal remaining lengths mean a match; longer
                    // labels search upward, shorter ones downward. Example: rules ["co","uk"] with
                    // start 0 are compared as "co.uk" and return the entry "co.uk".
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
                high = mid
            }
            return null
        }

        @JvmStatic
        fun openStringSource(string: String, intoBuffer: Boolean): Path {
            val buffer = Buffer()
            buffer.writeUtf8(string)
            return E5.c_2.d(buffer, intoBuffer)
        }

        @JvmStatic
        fun openFileSource(file: File): Path {
            // Passes the file's path text, not the file's contents.
            return openStringSource(file.toString(), false)
        }

        @JvmStatic
        fun prepareAlerter(activity: Activity): Alerter {
            val builder = Alerter()
            // Existing alerts fade out, and each is removed only after its fade ends, so no view
            // is removed from vg while the loop is running.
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

            var alert: Alert? = null
            activity.window?.let { window ->
                Alerter.decorView = WeakReference(window.decorView as ViewGroup)
                alert = Alert(window.decorView.context)
            }
            // Stays null when the activity has no window.
            builder.alert = alert

            return builder

        }

        @JvmStatic
        fun startSpeedTest(fragment: SpeedTestFragment, testsInterface: TestsListener) {
            try {
                var serverList: List<Any?> = ArrayList()
                // Without a view binding the server list stays empty, so the code below shows a
                // toast and returns.
                if (fragment.viewBinding != null) {
                    try {
                        serverList = AppDatabase.helper.getDatabase(fragment.requireContext())
                            .getMainDao().getAllServers()
                    } catch (e: IllegalStateException) {
                        return
                    }
                }
                if (serverList.isEmpty()) {
                    UiHelpers.showToast(fragment.requireContext())
                    return
                }

                // With no result yet, both addresses are passed as empty strings.
                val uploadIp = fragment.mySpeedResult?.uploadAddress ?: ""
                val host = fragment.mySpeedResult?.host ?: ""

                val thread = DownloadThread(
                    selectedServer = host,

                    serverIp = uploadIp,

                    type = MyApp.adMode,

                    onTestsListener = testsInterface
                )

                thread.start()
            } catch (e: Throwable) {
            }
        }

        @JvmStatic
        fun startDetailedSpeedTest(fragment: SpeedTestFragment, testsInterface: TestsListener) {
            // No view binding check here: a detached fragment makes requireContext throw, and the
            // catch below swallows it.
            try {
                val serverList = AppDatabase.helper.getDatabase(fragment.requireContext())
                    .getMainDao().getAllServers()

                if (serverList.isEmpty()) {
                    UiHelpers.showToast(fragment.requireContext())
                    return
                }

                val uploadIp = fragment.mySpeedResult?.uploadAddress ?: ""
                val host = fragment.mySpeedResult?.host ?: ""

                val thread = DetailedTestThread(
                    selectedServer = host,

                    serverIp = uploadIp,

                    type = MyApp.adMode,

                    onTestsListener = testsInterface
                )

                thread.start()
            } catch (e: Throwable) {
            }
        }

        @JvmStatic
        fun startConnecting(homeFrag1: HomeFragment) {

            // The ring is updated only while the fragment has a view. The connection routine still
            // runs on the IO dispatcher either way.
            if (homeFrag1.viewBinding != null) {
                homeFrag1.setRingState(RingState.Connecting)
                homeFrag1.showRingResult(ConnectionStatus.CONNECTING, null)
            }

            // The database lookup runs on the calling thread. requireContext throws here when the
            // fragment is detached.
            val mainDao = AppDatabase.helper.getDatabase(homeFrag1.requireContext())
                .getMainDao()

            CoroutineScope(Dispatchers.IO).launch(
                block = ConnectingRoutine(mainDao, homeFrag1, null)
            )
        }
    }

    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Ignores the result and always gives a completed task holding true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    override fun get(): Any {
        // Each call creates a new single-thread executor.
        return ExecutorHolder(Executors.newSingleThreadExecutor(), 1)
    }

    override fun onRangeChanged(
        from: Int,
        to: Int,
        count: Int,
        orientation: Boolean
    ) {
    }

    override fun onCleared() {
    }

    override fun onOffsetChanged(
        oldOffsetX: Int,
        oldOffsetY: Int,
        offsetX: Int,
        offsetY: Int
    ) {
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    // Keeps the first and last 512 frames of stack traces longer than 1024 frames
    override fun trimStackTrace(st: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Example: for 2000 frames, indices 0–511 and 1488–1999 are kept. A trace of exactly 1024
        // frames is returned whole.
        if (st.size > 1024) {
            val newSt = arrayOfNulls<StackTraceElement>(1024)
            System.arraycopy(st, 0, newSt, 0, 512)
            System.arraycopy(st, st.size - 512, newSt, 512, 512)
            return newSt
        }
        return st
    }

    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun onEvent(
        request: Int,
        obj: Serializable?
    ) {
    }

    fun processRegistrar(componentRegistrar: ComponentRegistrar): List<Component<*>> {
        val processed =
            ArrayList<Component<*>>()
        // Components with a name get their factory wrapped in a CallbackHub. Unnamed ones pass
        // through unchanged, and the order is kept.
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
                    )
                )
            }
            processed.add(updatedComponent)
        }
        return processed
    }

    fun getInstance(): AdManager {
        val current = AdManager.instance
        if (current == null) {
            // Checked again under the lock so that two threads arriving together do not create two
            // AdManager instances.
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
