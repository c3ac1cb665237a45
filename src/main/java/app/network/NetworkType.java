/*
 * Four connection kinds; NONE is first, so its ordinal is zero.
 */
package app.network;

public enum NetworkType {
    NONE,
    WIFI,
    CELLULAR,
    ETHERNET
}
