/*
 * Two-value enum for ad frequency: SINGLE or MULTIPLE.
 */
package types;

public enum AdFrequency {
    SINGLE,
    MULTIPLE
}
