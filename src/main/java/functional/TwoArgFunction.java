package functional;

import kotlin.Function;

/**
 * Kotlin function type whose invoke takes two untyped arguments and returns Object.
 */
public interface TwoArgFunction extends Function {
    Object invoke(Object p1, Object p2);
}
