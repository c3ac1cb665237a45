// Stand-in for Firebase datatransport (not to be had here): product data carried by an event.
package com.google.android.datatransport;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }
}
