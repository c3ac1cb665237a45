/*
 * Declares a read-only contract: a list of items, a classifier and a readiness check.
 */
package variance;

import kotlin.reflect.KClassifier;

import java.util.List;

public interface Source {

    List getItems();

    KClassifier getContinuation();

    boolean isReady();
}
