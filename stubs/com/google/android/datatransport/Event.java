// Stand-in for Firebase datatransport (not to be had here): an event with its payload and priority.
package com.google.android.datatransport;

public final class Event<T> {
    public final T payload;
    public final Priority priority;
    public final ProductData productData;

    public Event(T payload, Priority priority, ProductData productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
