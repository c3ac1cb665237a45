// Stand-in for AndroidX DataStore internals (Kotlin-internal in the library, so not callable from the app):
// the store's first read and its init tasks. Holds one value in memory; no file behind it.
package androidx.datastore.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class State<T>

class Data<T>(val value: T, val hashCode: Int, val version: Int) : State<T>()

class DataStoreInMemoryCache<T> {
    var currentState: State<T>? = null
        private set

    fun tryUpdate(newState: State<T>): State<T> {
        currentState = newState
        return newState
    }
}

interface InterProcessCoordinator {
    suspend fun <T> lock(block: suspend () -> T): T
}

class DataStoreImpl<T>(private val initialValue: T) {
    private val mutex = Mutex()
    val coordinator: InterProcessCoordinator = object : InterProcessCoordinator {
        override suspend fun <R> lock(block: suspend () -> R): R = mutex.withLock { block() }
    }
    val inMemoryCache = DataStoreInMemoryCache<T>()

    suspend fun readDataOrHandleCorruption(hasWriteFileLock: Boolean): State<T> =
        Data(initialValue, initialValue.hashCode(), 0)

    /** The init tasks run under the coordinator's lock; their result is the first state. */
    suspend fun runInitTasks(initTasks: List<*>): State<T> = readDataOrHandleCorruption(true)
}
