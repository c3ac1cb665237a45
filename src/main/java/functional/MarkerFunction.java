package functional;

import kotlin.Function;

/**
 * Extends kotlin.Function without declaring any invoke method or other member.
 */
public interface MarkerFunction extends Function {
}
