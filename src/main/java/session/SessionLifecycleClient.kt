/*
 * Holds four untyped slots, first to fourth, whose meaning depends on how the instance was built;
 * each method casts the slots to what it expects and fails with ClassCastException on another
 * layout. Constructor type 11 sets a lock object and a main-looper Handler used by the record
 * timeout methods. Type 15 sets call deques for a dispatcher that moves waiting calls into a
 * running deque and runs them on a lazily built executor. Other slot layouts serve a reward-dialog
 * flow, a one-time DataStore load guarded by a Mutex and CompletableDeferred, a message relay to a
 * bound Messenger, and the companion factories.
 */
package session

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.SparseArray
import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.snackbar.AdAdapter
import app.snackbar.CallRecord
import app.snackbar.DismissCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.iab.omid.library.applovin.adsession.CreativeType
import com.iab.omid.library.applovin.adsession.ImpressionType
import com.iab.omid.library.applovin.adsession.Owner
import com.google.firebase.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import okhttp3.internal.Util
import okhttp3.internal.connection.RealCall
import android.os.Messenger
import android.os.RemoteException
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.State

/**
 * As a Provider, get() builds a WorkInitializer when all four slots hold providers.
 */
class SessionLifecycleClient(@JvmField var first: Any?, @JvmField var second: Any?, @JvmField var third: Any?, @JvmField var fourth: Any?) : Provider<Any> {

    constructor() : this(null, null, null, null)

    constructor(type: Int) : this() {
        when (type) {
            11 -> {
                first = Any()
                // first is the lock taken by cancelTimeout and restoreTimeout; the Handler, whose
                // callback is an AdAdapter built on this instance, receives the messages posted by
                // scheduleTimeout.
                second = Handler(Looper.getMainLooper(), AdAdapter(this))
            }
            15 -> {
                // second holds waiting calls, third running async calls, and fourth is counted
                // together with third in runningCallCount.
                second = ArrayDeque<RealCall.AsyncCall>()
                third = ArrayDeque<RealCall.AsyncCall>()
                fourth = ArrayDeque<RealCall.AsyncCall>()
            }
            else -> {
                first = ArrayMap<Any, Any>()
                second = SparseArray<Any>()
                third = LongSparseArray<Any>()
                fourth = ArrayMap<Any, Any>()
            }
        }
    }

    /**
     * Only while the record's listener is still reachable are its pending timeout messages removed
     * and the event reported; a cleared reference returns false and leaves the messages queued.
     */
    fun cancelRecord(record: CallRecord, event: Int): Boolean {
        val callback = record.listenerRef.get() as DismissCallback?
        if (callback != null) {
            (second as Handler).removeCallbacksAndMessages(record)
            callback.onDismissed(event)
            return true
        }
        return false
    }

    /**
     * Non-empty init tasks in third run under the store coordinator's lock; a null or empty list
     * takes the read path instead. Either result is then offered to the in-memory cache.
     */
    suspend fun loadState() {
        val tasks = third as List<*>?
        @Suppress("UNCHECKED_CAST")
        val store = fourth as DataStoreImpl<Any?>
        val state: State<Any?> = if (tasks != null && !tasks.isEmpty()) {
            store.coordinator.lock { store.runInitTasks(tasks) }
        } else {
            store.readDataOrHandleCorruption(false)
        }
        store.inMemoryCache.tryUpdate(state)
    }

    val executor: ExecutorService
        /**
         * Created on first read under this instance's lock. With zero core threads, no practical
         * maximum and a SynchronousQueue, every task goes straight to an idle or new thread, and
         * idle threads end after 60 s; the false argument makes them non-daemon.
         */
        @Synchronized get() {
            if (first == null) {
                val executorSerCaller = Util.okHttpName + " Dispatcher"
                first = ThreadPoolExecutor(
                    0,
                    Int.MAX_VALUE,
                    60L,
                    TimeUnit.SECONDS,
                    SynchronousQueue(),
                    Util.threadFactory(executorSerCaller, false)
                )
            }
            return first as ThreadPoolExecutor
        }

    /**
     * A call missing from the deque throws AssertionError before any promotion. promoteCalls runs
     * outside this lock because it takes the lock itself and then submits work to the executor.
     */
    fun finishCall(deque: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            if (!deque.remove(call)) throw AssertionError("Call wasn't in-flight!")
            syncIdleState()
        }
        promoteCalls()
    }

    fun finishAsyncCall(call: RealCall.AsyncCall) {
        // The per-host count drops before removal, so the promotion that follows already sees the
        // freed slot.
        call.callsPerHost.decrementAndGet()
        this.finishCall(third as ArrayDeque<Any?>, call)
    }

    /**
     * The slots must yield, in order, an Executor, an EventStore, a WorkScheduler and a
     * SynchronizationGuard.
     */
    override fun get(): Any {
        return WorkInitializer(
            (first as Provider<*>).get() as Executor,
            (second as Provider<*>).get() as EventStore,
            (third as Provider<*>).get() as WorkScheduler,
            (fourth as Provider<*>).get() as SynchronizationGuard
        )
    }

    @Synchronized fun syncIdleState() {}

    @Synchronized fun readMaxRequests() {}

    @Synchronized fun readMaxRequestsPerHost() {}

    fun isCurrent(callback: DismissCallback?): Boolean {
        // Compares by identity; a null callback or an empty third gives false.
        return third != null && callback != null && (third as CallRecord).listenerRef.get() === callback
    }

    fun showRewardLog() {
        Log.i("Testing6559", "RewardLoadingReceived, Close")
        if ((third as Intent?) != null) {
            (second as Activity).startActivity(third as Intent)
        }
    }

    fun dismissOnError() {
        Log.i("Testing6559", "RewardLoadingReceived, error")
        // The dialog is dismissed only while shown and while the activity is neither finishing nor
        // destroyed; the optional Intent in third is started either way.
        if ((first as Dialog).isShowing) {
            if (!(second as Activity).isFinishing && !(second as Activity).isDestroyed) {
                (first as Dialog).dismiss()
            }
        }
        if ((third as Intent?) != null) {
            (second as Activity).startActivity((third as Intent))
        }
    }

    fun notifyRewarded() {
        Log.i("Testing6559", "RewardLoadingReceived, rewarded")
        @Suppress("UNCHECKED_CAST")
        (fourth as () -> Unit).invoke()
    }

    fun dismissWhenShown() {
        Log.i("Testing6559", "RewardLoadingReceived, shown")
        if ((first as Dialog).isShowing) {
            if (!(second as Activity).isFinishing && !(second as Activity).isDestroyed) {
                (first as Dialog).dismiss()
            }
        }
    }

    fun cancelTimeout(callback: DismissCallback?) {
        // Pauses the current record at most once; a repeated call returns early. With its messages
        // removed, no timeout fires until restoreTimeout schedules a new one.
        synchronized(first as Any) {
            if (!this.isCurrent(callback)) return
            if ((third as CallRecord).paused) return
            (third as CallRecord).paused = true
            (second as Handler).removeCallbacksAndMessages(third)
        }
    }

    fun promoteCalls() {
        // Example: with 64 calls running the loop stops at the first waiting call; a call whose
        // host already has 5 stays waiting and the next one is checked.
        val allowedAsyncCalls = 5
        val allowedRequests = 64
        val readyCalls = ArrayList<RealCall.AsyncCall>()
        synchronized(this) {
            // move waiting calls to the running queue while both limits allow it
            val iter = (second as ArrayDeque<RealCall.AsyncCall>).iterator()
            while (iter.hasNext()) {
                val call = iter.next()
                val runningCount = (third as ArrayDeque<RealCall.AsyncCall>).size
                readMaxRequests()
                if (runningCount >= allowedRequests) break
                val hostCount = call.callsPerHost.get()
                readMaxRequestsPerHost()
                if (hostCount >= allowedAsyncCalls) continue
                // Calls move to the running deque and raise their host count under the lock; they
                // are executed only after the lock is released.
                iter.remove()
                call.callsPerHost.incrementAndGet()
                readyCalls.add(call)
                (third as ArrayDeque<RealCall.AsyncCall>).add(call)
            }
            runningCallCount()
        }
        for (asyncCall in readyCalls) {
            val executorService = this.executor
            val realCall = asyncCall.getCall()
            var success = false
            try {
                executorService.execute(asyncCall)
                success = true
            } catch (e: RejectedExecutionException) {
                // On rejection the call ends with an InterruptedIOException carrying the rejection
                // as its cause, the callback gets onFailure, and the finally block hands the call
                // to the client's dispatcher.
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                realCall.noMoreExchanges(ioException)
                asyncCall.responseCallback.onFailure(realCall, ioException)
            } finally {
                if (!success) {
                    realCall.client.dispatcher().finished(asyncCall)
                }
            }
        }
    }

    fun queueMessage(message: Message) {
        val queue = third as LinkedBlockingDeque<Message>
        // offer returns false instead of blocking when the deque has no room; the message is then
        // dropped with a log line.
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + queue.size)
            return
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.")
    }

    /**
     * Reschedules only a paused current record, undoing cancelTimeout.
     */
    fun restoreTimeout(callback: DismissCallback?) {
        synchronized(first as Any) {
            if (this.isCurrent(callback)) {
                val record = third as CallRecord
                if (record.paused) {
                    record.paused = false
                    scheduleTimeout(record)
                }
            }
        }
    }

    /**
     * Double-checked: the unlocked test skips the mutex once loading is done, and the second test
     * under the mutex makes concurrent callers run loadState once. If loadState throws, the
     * deferred stays incomplete, so a later call retries; the mutex is still released.
     */
    suspend fun runOnce() {
        if ((second as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        val mutex = first as Mutex
        mutex.lock()
        try {
            if (!(second as CompletableDeferred<Unit>).isCompleted) {
                loadState()
                (second as CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    @Synchronized fun runningCallCount(): Int {
        return (third as ArrayDeque<RealCall.AsyncCall>).size + (fourth as ArrayDeque<RealCall.AsyncCall>).size
    }

    /**
     * Example: duration 4000 waits 4000 ms, while 0 or -5 wait 2750 ms. Clearing earlier messages
     * first leaves at most one pending timeout per record.
     */
    fun scheduleTimeout(record: CallRecord) {
        val duration = record.duration
        val timeoutMs = when (duration) {
            -2 -> return                        // Disabled
            -1 -> 1500                          // Short (1.5 seconds)
            else -> if (duration <= 0) 2750 else duration  // Long (2.75 seconds) or the given duration
        }


        (second as Handler).removeCallbacksAndMessages(record)


        // Posted with what 0 and the record as obj.
        val msg = Message.obtain(second as Handler, 0, record)
        (second as Handler).sendMessageDelayed(msg, timeoutMs.toLong())
    }

    /**
     * Draining runs on the caller's thread, and the new message joins the drained ones as a
     * candidate. Codes other than 1 and 2 are discarded. Example: queued codes 1 at when 10, 2 at
     * 20 and 1 at 30 keep only 2@20 and 1@30, sent in that order.
     */
    fun sendMessage(messageCode: Int) {
        val messages = ArrayList<Message>()
        (third as LinkedBlockingDeque<Message>).drainTo(messages)
        val message = Message.obtain(null, messageCode, 0, 0)
        messages.add(message)
        CoroutineScope(first as CoroutineContext).launch {
            // The latest backgrounded (2) and foregrounded (1) messages go to the service in time
            // order; without a bound service they wait in the queue.
            listOfNotNull(findLatestMessage(this@SessionLifecycleClient, messages, 2), findLatestMessage(this@SessionLifecycleClient, messages, 1))
                .sortedBy { it.`when` }
                .forEach { msg ->
                    val service = second as Messenger?
                    if (service == null) queueMessage(msg) else try { service.send(msg) } catch (e: RemoteException) { queueMessage(msg) }
                }
        }
    }

    /**
     * Moves the queued record from fourth into third and reports it shown with its duration. When
     * its listener is already gone, third is cleared again and nothing is reported.
     */
    fun showNextRecord() {
        val next = fourth as CallRecord?
        if (next != null) {
            third = next
            fourth = null
            val callback = next.listenerRef.get() as DismissCallback?
            if (callback != null) {
                callback.onShown(0, next.duration)
                return
            }
            third = null
        }
    }

    companion object {
        var instance: SessionLifecycleClient? = null

        private var defaultInstance: SessionLifecycleClient? = null

        /**
         * Returns null when nothing matches; on equal times maxByOrNull keeps the first match.
         */
        @JvmStatic fun findLatestMessage(handler: SessionLifecycleClient, messageQueue: ArrayList<Message>, messageId: Int): Message? {
            val matchingMessages = messageQueue.filter { it.what == messageId }
            return matchingMessages.maxByOrNull { it.`when` }
        }

        @JvmStatic fun createImpression(
            creativeType: CreativeType,
            impressionType: ImpressionType,
            impressionOwner: Owner,
            videoEventsOwner: Owner
        ): SessionLifecycleClient {
            // A NONE impression owner is rejected, and so is a NATIVE owner paired with a
            // DEFINED_BY_JAVASCRIPT creative or impression type, each through
            // IllegalArgumentException.
            require(impressionOwner != Owner.NONE) { "Impression owner is none" }
            if (creativeType === CreativeType.DEFINED_BY_JAVASCRIPT) {
                require(impressionOwner !== Owner.NATIVE) { "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript" }
            }
            if (impressionType === ImpressionType.DEFINED_BY_JAVASCRIPT) {
                require(impressionOwner !== Owner.NATIVE) { "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript" }
            }
            // Slot layout: first impression owner, second video-events owner, third creative type,
            // fourth impression type.
            val factory = SessionLifecycleClient()
            factory.third = creativeType
            factory.fourth = impressionType
            factory.first = impressionOwner
            factory.second = videoEventsOwner
            return factory
        }

        @JvmStatic fun getDefaultInstance(): SessionLifecycleClient {
            // Builds the type 11 instance on first call and returns that same object afterwards.
            if (defaultInstance == null) {
                defaultInstance = SessionLifecycleClient(11)
            }
            return defaultInstance as SessionLifecycleClient
        }

        /**
         * Synchronized on the companion. After the first call, the stored instance is returned
         * whatever context or executor is passed. The first call builds the four trackers on the
         * application context.
         */
        @JvmStatic @Synchronized fun getInstance(context: Context, messageHandler: TaskExecutor): SessionLifecycleClient {
            return instance ?: SessionLifecycleClient().apply {
                val appContext = context.applicationContext
                this.first = BatteryChargingTracker(appContext, messageHandler)
                this.second = BatteryNotLowTracker(appContext, messageHandler)
                this.third = NetworkStateTracker(appContext, messageHandler)
                this.fourth = StorageNotLowTracker(appContext, messageHandler)
                instance = this
            }
        }
    }
}
