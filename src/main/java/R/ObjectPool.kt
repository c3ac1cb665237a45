/*
 * Keeps up to a fixed number of reusable instances in a stack. acquire pops the most recently
 * released instance, or returns null when the pool is empty. release pushes onto the top and
 * quietly drops the instance once the array is full.
 */
package R

open class ObjectPool<T : Any>(
    maxSize: Int,
) {
    val values: Array<Any?>
    var size: Int = 0

    constructor() : this(maxSize = 256)

    init {
        require(value = maxSize > 0) { "The max pool size must be > 0" }
        values = arrayOfNulls(size = maxSize)
    }

    open fun acquire(): T? {
        if (this.size > 0) {
            val lastIndex: Int = this.size - 1
            @Suppress("UNCHECKED_CAST")
            val instance: T = this.values[lastIndex] as T
            // Clearing the slot stops the pool from holding a reference to an instance it has
            // already handed out.
            this.values[lastIndex] = null
            this.size--
            return instance
        }

        return null
    }

    open fun release(instance: T) {
        if (this.size < this.values.size) {
            this.values[this.size] = instance
            this.size++
        }
    }

    // Same as release, but fails when this exact instance is already pooled.
    open fun releaseUnique(instance: T): Boolean {
        var i: Int = 0
        while (i < this.size) {
            if (this.values[i] === instance) {
                error(message = "Already in the pool!")
            }

            i++
        }

        if (this.size < this.values.size) {
            this.values[this.size] = instance
            this.size++
            return true
        }

        return false
    }
}
