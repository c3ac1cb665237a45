// Stand-in for Firebase datatransport (not to be had here): turns an event payload into bytes.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
