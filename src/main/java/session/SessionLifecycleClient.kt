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
import functional.AdResultCallback
import app.result.RadioSelectListener
import app.result.SwitchListener
import app.result.ItemClickListener
import app.result.SessionCallback
import app.result.ImpressionOwner
import app.result.AsyncCall
import app.result.RetryState
import app.result.RecordCallback
import app.result.RecordHost
import app.result.TimeoutHandlerCallback
import app.http.HttpUtil
import app.http.NamedThreadFactory
import app.inject.Clock
import app.inject.WorkerProvider
import app.schedule.ScheduleRunner
import app.schedule.ScheduleWorker
import app.backend.BackendStore
import app.guard.ScheduleGuard
import app.store.InitTasksBlock
import app.store.StateStore
import app.store.StoreState
import app.lifecycle.DeliverMessagesBlock
import app.collection.CompactMap
import app.collection.LongKeyArray

/**
 * The four slots hold different objects depending on how the instance was built. Each method casts
 * them to the types its role needs, and a mismatch throws ClassCastException.
 */
class SessionLifecycleClient(var first: Any?, var second: Any?, var third: Any?, var fourth: Any?) : SessionCallback {

    constructor() : this(null, null, null, null)

    constructor(type: Int) : this() {
        when (type) {
            // Type 11 holds a lock object and a main-looper handler for record timeouts.
            11 -> {
                first = Any()
                second = Handler(Looper.getMainLooper(), TimeoutHandlerCallback(this))
            }
            // Type 15 holds call queues: second is waiting, third is running async calls, and
            // fourth is counted with third in runningCallCount.
            15 -> {
                second = ArrayDeque<AsyncCall>()
                third = ArrayDeque<AsyncCall>()
                fourth = ArrayDeque<AsyncCall>()
            }
            else -> {
                first = CompactMap(0)
                second = SparseArray<Any>()
                third = LongKeyArray()
                fourth = CompactMap(0)
            }
        }
    }

    fun cancelRecord(record: RetryState, event: Int): Boolean {
        // This applies only when callbackRef still yields a callback. The record's pending timeout
        // messages are dropped first, then message 1 carrying event goes to the owner.
        val callback = record.callbackRef.get() as RecordCallback?
        if (callback != null) {
            (second as Handler).removeCallbacksAndMessages(record)
            val handler = RecordHost.handler
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.owner))
            return true
        }
        return false
    }

    suspend fun loadState() {
        val tasks = third as List<*>?
        val store = fourth as StateStore
        // With pending init tasks, the state is built under the coordinator lock. Otherwise it is
        // read directly.
        val state: StoreState = if (tasks != null && !tasks.isEmpty()) {
            store.coordinator().withLock(InitTasksBlock(store, this, null))
        } else {
            StateStore.readState(store, false)
        }
        (fourth as StateStore).stateHolder.update(state)
    }

    val executor: ExecutorService
        @Synchronized get() {
            if (first == null) {
                val executorSerCaller = HttpUtil.clientName + " Dispatcher"
                // No core threads and a SynchronousQueue mean every task gets an idle or new
                // thread at once. Idle threads end after 60 seconds.
                first = ThreadPoolExecutor(
                    0,
                    Int.MAX_VALUE,
                    60L,
                    TimeUnit.SECONDS,
                    SynchronousQueue(),
                    NamedThreadFactory(executorSerCaller, false)
                )
            }
            return first as ThreadPoolExecutor
        }

    fun finishCall(deque: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            // Removing a call twice, or one never added, throws.
            if (!deque.remove(call)) throw AssertionError("Call wasn't in-flight!")
            syncIdleState()
        }
        // This runs after leaving the lock because promoteCalls takes the lock itself and starts
        // calls outside it.
        promoteCalls()
    }

    fun finishAsyncCall(call: AsyncCall) {
        // The per-host count goes down before removal so promoteCalls can start another call for
        // that host.
        call.hostCallCount.decrementAndGet()
        this.finishCall(third as ArrayDeque<Any?>, call)
    }

    override fun get(): Any {
        return ScheduleRunner(
            (first as Clock).get() as Executor,
            (second as Clock).get() as BackendStore,
            (third as WorkerProvider).get() as ScheduleWorker,
            (fourth as Clock).get() as ScheduleGuard
        )
    }

    @Synchronized fun syncIdleState() {}

    @Synchronized fun readMaxRequests() {}

    @Synchronized fun readMaxRequestsPerHost() {}

    fun isCurrent(callback: RecordCallback?): Boolean {
        // This is an identity comparison: only the exact callback object held by the current
        // record matches.
        return third != null && callback != null && (third as RetryState).callbackRef.get() === callback
    }

    fun showRewardLog() {
        Log.i("Testing6559", "RewardLoadingReceived, Close")
        if ((third as Intent?) != null) {
            (second as Activity).startActivity(third as Intent)
        }
    }

    fun dismissOnError() {
        Log.i("Testing6559", "RewardLoadingReceived, error")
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
        (fourth as AdResultCallback).invoke()
    }

    fun dismissWhenShown() {
        Log.i("Testing6559", "RewardLoadingReceived, shown")
        if ((first as Dialog).isShowing) {
            if (!(second as Activity).isFinishing && !(second as Activity).isDestroyed) {
                (first as Dialog).dismiss()
            }
        }
    }

    fun cancelTimeout(callback: RecordCallback?) {
        synchronized(first as Any) {
            if (!this.isCurrent(callback)) return
            // The paused flag makes repeat cancels no-ops. The pending message is removed so the
            // timeout does not fire while paused.
            if ((third as RetryState).paused) return
            (third as RetryState).paused = true
            (second as Handler).removeCallbacksAndMessages(third)
        }
    }

    fun promoteCalls() {
        val allowedAsyncCalls = 5
        val allowedRequests = 64
        val readyCalls = ArrayList<AsyncCall>()
        synchronized(this) {
            // move waiting calls to the running queue while both limits allow it
            val iter = (second as ArrayDeque<AsyncCall>).iterator()
            while (iter.hasNext()) {
                val call = iter.next()
                val runningCount = (third as ArrayDeque<AsyncCall>).size
                readMaxRequests()
                // Hitting the total limit of 64 stops the scan. The per-host limit of 5 below only
                // skips a call, leaving it queued in order.
                if (runningCount >= allowedRequests) break
                val hostCount = call.hostCallCount.get()
                readMaxRequestsPerHost()
                if (hostCount >= allowedAsyncCalls) continue
                iter.remove()
                call.hostCallCount.incrementAndGet()
                readyCalls.add(call)
                (third as ArrayDeque<AsyncCall>).add(call)
            }
            runningCallCount()
        }
        for (asyncCall in readyCalls) {
            val executorService = this.executor
            val realCall = asyncCall.call
            var success = false
            try {
                executorService.execute(asyncCall)
                success = true
            } catch (e: RejectedExecutionException) {
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                realCall.recordFailure(ioException)
                asyncCall.responseCallback.onFailure(realCall, ioException)
            } finally {
                if (!success) {
                    // A rejected call is reported as failed, then finished through the client's
                    // dispatcher, which undoes its host count and running entry.
                    realCall.client.dispatcher.finishAsyncCall(asyncCall)
                }
            }
        }
    }

    fun queueMessage(message: Message) {
        val queue = third as LinkedBlockingDeque<Message>
        // offer does not block. When the deque is full, the message is dropped and not retried.
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + queue.size)
            return
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.")
    }

    fun restoreTimeout(callback: RecordCallback?) {
        synchronized(first as Any) {
            if (this.isCurrent(callback)) {
                val record = third as RetryState
                if (record.paused) {
                    record.paused = false
                    // The timeout restarts with the record's full duration, not the time left when
                    // it was paused.
                    scheduleTimeout(record)
                }
            }
        }
    }

    /**
     * The condition is tested again after mutex.c(), so a caller that waited skips loadState when
     * it no longer holds. mutex.d(null) sits in finally and runs even if loadState throws.
     */
    suspend fun runOnce() {
        if ((second as h4.m_2).E() !is h4.W) {
            return
        }
        val mutex = first as p4.d_2
        mutex.c()
        try {
            if ((second as h4.m_2).E() is h4.W) {
                loadState()
                (second as h4.m_2).L(Unit)
            }
        } finally {
            mutex.d(null)
        }
    }

    @Synchronized fun runningCallCount(): Int {
        return (third as ArrayDeque<AsyncCall>).size + (fourth as ArrayDeque<AsyncCall>).size
    }

    fun scheduleTimeout(record: RetryState) {
        // Any earlier message for this record is removed before posting, so at most one timeout
        // from here is pending per record.
        val duration = record.duration
        val timeoutMs = when (duration) {
            -2 -> return                        // Disabled
            -1 -> 1500                          // Short (1.5 seconds)
            else -> if (duration <= 0) 2750 else duration  // Long (2.75 seconds) or the given duration
        }


        (second as Handler).removeCallbacksAndMessages(record)


        val msg = Message.obtain(second as Handler, 0, record)
        (second as Handler).sendMessageDelayed(msg, timeoutMs.toLong())
    }

    fun sendMessage(messageCode: Int) {
        val messages = ArrayList<Message>()
        (third as LinkedBlockingDeque<Message>).drainTo(messages)
        val message = Message.obtain(null, messageCode, 0, 0)
        // The new message goes after all messages drained from the deque, keeping their order.
        messages.add(message)
        CoroutineScope(first as CoroutineContext).launch(block = DeliverMessagesBlock(this, messages, null))
    }

    fun showNextRecord() {
        val next = fourth as RetryState?
        if (next != null) {
            // The pending record becomes current. If its callback is gone, current is cleared
            // again.
            third = next
            fourth = null
            val callback = next.callbackRef.get() as RecordCallback?
            if (callback != null) {
                val handler = RecordHost.handler
                handler.sendMessage(handler.obtainMessage(0, callback.owner))
                return
            }
            third = null
        }
    }

    companion object {
        var instance: SessionLifecycleClient? = null

        var defaultInstance: SessionLifecycleClient? = null

        @JvmStatic fun findLatestMessage(handler: SessionLifecycleClient, messageQueue: ArrayList<Message>, messageId: Int): Message? {
            // Returns the latest message by `when` among those with this what, or null when none
            // match.
            val matchingMessages = messageQueue.filter { it.what == messageId }
            return matchingMessages.maxByOrNull { it.`when` }
        }

        @JvmStatic fun createImpression(
            creativeType: SwitchListener,
            impressionType: RadioSelectListener,
            impressionOwner: ImpressionOwner,
            videoEventsOwner: ImpressionOwner
        ): SessionLifecycleClient {
            // DEFINED_BY_JAVASCRIPT for either type is rejected when the impression owner is
            // NATIVE.
            require(impressionOwner != ImpressionOwner.NONE) { "Impression owner is none" }
            if (creativeType === SwitchListener.DEFINED_BY_JAVASCRIPT) {
                require(impressionOwner !== ImpressionOwner.NATIVE) { "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript" }
            }
            if (impressionType === RadioSelectListener.DEFINED_BY_JAVASCRIPT) {
                require(impressionOwner !== ImpressionOwner.NATIVE) { "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript" }
            }
            val factory = SessionLifecycleClient()
            factory.third = creativeType
            factory.fourth = impressionType
            factory.first = impressionOwner
            factory.second = videoEventsOwner
            return factory
        }

        @JvmStatic fun getDefaultInstance(): SessionLifecycleClient {
            if (defaultInstance == null) {
                defaultInstance = SessionLifecycleClient(11)
            }
            return defaultInstance as SessionLifecycleClient
        }

        @JvmStatic @Synchronized fun getInstance(context: Context, messageHandler: ItemClickListener): SessionLifecycleClient {
            return instance ?: SessionLifecycleClient().apply {
                // The application context keeps the trackers from holding on to the calling
                // activity. Later calls return the first instance and ignore their arguments.
                val appContext = context.applicationContext
                this.first = ChargingStateTracker(appContext, messageHandler)
                this.second = BatteryStateTracker(appContext, messageHandler)
                this.third = ConnectivityStateTracker(appContext, messageHandler)
                this.fourth = StorageStateTracker(appContext, messageHandler)
                instance = this
            }
        }
    }
}
