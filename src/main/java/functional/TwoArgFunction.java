package functional;

import I3.c_2;

/**
 * Two-argument function type. The coroutine classes here take the scope as p1 and the continuation
 * as p2.
 */
public interface TwoArgFunction extends c_2 {
    Object invoke(Object p1, Object p2);
}
