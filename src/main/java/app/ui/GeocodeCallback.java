/*
 * Adapts the platform geocode listener to an AdsResultHandler by passing it the first address of
 * the result list, or null when the list is empty.
 */
package app.ui;

import android.location.Geocoder;

import ads.AdsResultHandler;
import kotlin.collections.CollectionsKt;
import runtime.KotlinIntrinsics;

import java.util.List;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final AdsResultHandler continuation;

    public GeocodeCallback(AdsResultHandler continuation) {
        this.continuation = continuation;
    }

    @Override // android.location.Geocoder.GeocodeListener
    public final void onGeocode(List list) {
        AdsResultHandler handler = this.continuation;
        // A null list throws here instead of reaching the handler.
        KotlinIntrinsics.checkNotNull(list);
        handler.invoke(CollectionsKt.firstOrNull(list));
    }
}
