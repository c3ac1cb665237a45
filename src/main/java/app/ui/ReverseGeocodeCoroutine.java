package app.ui;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import ads.AdsResultHandler;
import app.coroutine.ArityLambda;
import kotlinx.coroutines.CoroutineScope;
import collections.StatisticsKt;
import context.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functional.TwoArgFunction;
import util.CoroutineUtilsKt;

import java.util.List;

/**
 * Looks up at most one address for the coordinates and hands it, or null, to the handler. The body
 * never suspends.
 */
public final class ReverseGeocodeCoroutine extends ArityLambda implements TwoArgFunction {
    public final Geocoder geocoder;
    public final double latitude;
    public final double longitude;
    public final AdsResultHandler continuation;

    public ReverseGeocodeCoroutine(Geocoder geocoder, double d, double d2, AdsResultHandler adsResultHandler, Continuation2 continuation) {
        super(2, continuation);
        this.geocoder = geocoder;
        this.latitude = d;
        this.longitude = d2;
        this.continuation = adsResultHandler;
    }

    @Override // functional.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // Each call copies the captured arguments into a fresh instance and runs it at once.
        ReverseGeocodeCoroutine reverseGeocodeCoroutine = (ReverseGeocodeCoroutine) create((Continuation2) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        reverseGeocodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine.ArityLambda
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ReverseGeocodeCoroutine(this.geocoder, this.latitude, this.longitude, this.continuation, continuation);
    }

    @Override // app.coroutine.ArityLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtilsKt.throwOnFailure(obj);
        // API 33 and later deliver the result through a listener; older versions look it up synchronously.
        if (Build.VERSION.SDK_INT >= 33) {
            // The handler is called from the listener, which may happen after this method has
            // returned.
            GeocodeCallback geocodeCallback = new GeocodeCallback(this.continuation);
            CompatHelper.reverseGeocode(this.geocoder, this.latitude, this.longitude, geocodeCallback);
        } else {
            try {
                List<Address> fromLocation = this.geocoder.getFromLocation(this.latitude, this.longitude, 1);
                this.continuation.invoke(fromLocation != null ? (Address) StatisticsKt.firstOrNull(fromLocation) : null);
            } catch (Exception unused) {
                this.continuation.invoke(null);
            }
        }
        return Unit.INSTANCE;
    }
}
