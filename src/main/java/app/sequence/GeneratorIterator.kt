package app.sequence

import kotlin.random.Random

class GeneratorIterator(private val nextFunction: (Any) -> Any?) : Iterator<Any> {
    private var state = -2 // -2 = not started yet, -1 = next value not computed yet, 0 = done, 1 = value ready
    private var value: Any? = null

    private fun computeNext() {
        // The first value is random in 65536..Int.MAX_VALUE (0..2147418111 plus 65536). Each later
        // value comes from the previous one, and null ends the sequence.
        val nextValue = when (state) {
            -2 -> Random.nextInt(2147418112) + 65536
            else -> nextFunction(value!!)
        }
        value = nextValue
        state = if (nextValue != null) 1 else 0
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = value!!
        state = -1 // consumed, force recompute on next hasNext()
        return result
    }
}
