/*
 * Coroutine body that turns a latitude and longitude into at most one Address and hands it, or
 * null, to an AdsResultHandler. On API 33 and later it starts the listener form through
 * CompatHelper and returns at once, so GeocodeCallback calls the handler later. On older versions
 * it blocks in getFromLocation and calls the handler before returning. It has no suspension point,
 * so invoke runs it to completion.
 */
package app.ui;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import ads.AdsResultHandler;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.List;

public final class ReverseGeocodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Geocoder geocoder;
    public final double latitude;
    public final double longitude;
    public final AdsResultHandler continuation;

    public ReverseGeocodeCoroutine(Geocoder geocoder, double d, double d2, AdsResultHandler adsResultHandler, Continuation continuation) {
        super(2, continuation);
        this.geocoder = geocoder;
        this.latitude = d;
        this.longitude = d2;
        this.continuation = adsResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance built by create, with Unit as the resume value.
        ReverseGeocodeCoroutine reverseGeocodeCoroutine = (ReverseGeocodeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reverseGeocodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReverseGeocodeCoroutine(this.geocoder, this.latitude, this.longitude, this.continuation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // API 33 and later deliver the result through a listener; older versions look it up synchronously.
        if (Build.VERSION.SDK_INT >= 33) {
            GeocodeCallback geocodeCallback = new GeocodeCallback(this.continuation);
            CompatHelper.reverseGeocode(this.geocoder, this.latitude, this.longitude, geocodeCallback);
        } else {
            try {
                List<Address> fromLocation = this.geocoder.getFromLocation(this.latitude, this.longitude, 1);
                // A null or empty result list gives null.
                this.continuation.invoke(fromLocation != null ? (Address) CollectionsKt.firstOrNull(fromLocation) : null);
            } catch (Exception unused) {
                this.continuation.invoke(null);
            }
        }
        return Unit.INSTANCE;
    }
}
