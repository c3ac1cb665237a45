package functional;

import I3.c_2;

/**
 * Marker-only subtype of c_2 that declares no invoke method of its own.
 */
public interface MarkerFunction extends c_2 {
}
