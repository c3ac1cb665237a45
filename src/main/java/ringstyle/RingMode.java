/*
 * The ring states by which RingStyleHandler.show picks its animation.
 */
package ringstyle;

public enum RingMode {
    NORMAL,
    CONNECTING,
    BEFORE_TESTING
}
