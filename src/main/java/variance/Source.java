package variance;

import variance.b_2;

import java.util.List;

/**
 * Supplies items, a continuation and a readiness flag.
 */
public interface Source {

    List getItems();

    b_2 getContinuation();

    boolean isReady();
}
