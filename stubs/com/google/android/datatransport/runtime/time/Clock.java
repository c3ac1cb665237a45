// Stand-in for Firebase datatransport (not to be had here): time source.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
