/*
 * Walks a SetDifference lazily, fetching one element ahead into nextElement. hasNext does the
 * search and buffers the result, and next hands the buffered element out. The state field links
 * the two calls: 2 means a search is due, 1 means an element is buffered, 3 means the walk is
 * exhausted and 4 means a search is running. Because next calls hasNext first, callers may use
 * either call alone or both together.
 */
package app.collect.immutable;

import iteration.IteratorStates;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ExcludingIterator extends UnmodifiableIterator {
    public final Iterator excludedIterator;
    public Object nextElement;
    public final Iterator setIterator;
    public final SetDifference source;
    public int state;

    /**
     * Starts at state 2 so the first hasNext runs a search.
     */
    public ExcludingIterator(SetDifference source) {
        this.source = source;
        this.state = 2;
        this.setIterator = source.included.iterator();
        this.excludedIterator = source.excluded.iterator();
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        // If a search threw partway, state stays at 4, so later calls fail here instead of
        // resuming a half-done search. A re-entrant call during a search fails the same way.
        if (i == 4) {
            throw new IllegalStateException();
        }
        // The ordinal of the state picks the path: 0 answers true without searching, 2 answers
        // false, and any other value runs a search.
        int d = IteratorStates.ordinal(i);
        if (d == 0) {
            return true;
        }
        if (d != 2) {
            this.state = 4;
            // Elements of the first set, then those of the second set that the first does not contain.
            while (true) {
                Iterator it = this.setIterator;
                if (!it.hasNext()) {
                    Iterator it2 = this.excludedIterator;
                    if (!it2.hasNext()) {
                        this.state = 3;
                        this.nextElement = null;
                        break;
                    }
                    Object next = it2.next();
                    // Example: with included {a, b} and excluded {b, c}, the iterator yields a, b,
                    // c. The second b is skipped because included contains it.
                    if (!this.source.included.contains(next)) {
                        this.nextElement = next;
                        break;
                    }
                } else {
                    this.nextElement = it.next();
                    break;
                }
            }
            if (this.state != 3) {
                this.state = 1;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Setting state back to 2 makes the next hasNext search again, and clearing
            // nextElement drops the iterator's reference to the returned element.
            this.state = 2;
            Object obj = this.nextElement;
            this.nextElement = null;
            return obj;
        }
        throw new NoSuchElementException();
    }
}
