/*
 * Adds no members; it gives SequencesKt the CoroutineUtilsKt supertype.
 */
package app.sequence;

import coroutineutil.CoroutineUtilsKt;

public abstract class BaseSequence extends CoroutineUtilsKt {
}
