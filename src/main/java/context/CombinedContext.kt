/*
 * Stores a coroutine context as a left-leaning chain in which each node holds one element plus
 * everything added before it, so the newest element sits at the head. Lookup and removal walk from
 * the head toward the oldest, fold visits from the oldest outward, and equality compares sizes
 * before checking each element by key.
 */
package context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * The loop avoids recursion on long chains; the innermost left is not combined and answers the
     * lookup itself.
     */
    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it as E }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }
    /**
     * Folding left first visits elements oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returns this instance when nothing was removed, and collapses to the bare element
            // when only it remains.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
    private fun size(): Int {
        var cur = this
        // Counts the head and the non-combined tail, so a chain of a, b, c yields 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }
    private fun contains(element: Element): Boolean = get(element.key) == element
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    /**
     * Sums every element's hash, so order does not change it, consistent with equals ignoring
     * order.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    /**
     * Prints, e.g., "[A, B]" with the oldest element first.
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
