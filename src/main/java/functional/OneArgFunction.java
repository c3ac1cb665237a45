package functional;

import I3.c_2;

/**
 * One-argument function type. The argument and the result are untyped Objects.
 */
public interface OneArgFunction extends c_2 {
    Object invoke(Object p1);
}
