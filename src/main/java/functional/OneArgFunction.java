package functional;

import kotlin.Function;

/**
 * Kotlin function type whose single invoke takes one untyped argument.
 */
public interface OneArgFunction extends Function {
    Object invoke(Object p1);
}
