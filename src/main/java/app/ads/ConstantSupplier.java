/*
 * Returns a value chosen by kind each time invoke is called, and holds no state besides kind.
 * Kinds 2 and 3 look up hidden SQLiteDatabase methods by reflection and return the Method, or
 * null. Kinds 5 to 9 return kotlinx.serialization descriptors for the JSON element types. Kind 10
 * returns Boolean.TRUE, and every other kind returns Unit.
 */
package app.ads;

import java.lang.reflect.Method;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import net.wellania.wifi.speedtest.CompareSpeedResultSelectionActivity;

import adloader.AdLoaderFactory;
import ads.AdsLocationManager;
import ads.AdsInstanceProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** Supplier whose returned value depends on {@code kind}. */
public final class ConstantSupplier implements Function0 {
    public final int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Method method = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Reading a non-constant static field loads and initializes its class if that has not
            // happened yet. The value read is discarded before Unit is returned.
            case 0:
                AdLoaderFactory instance = AdMobManager.initLock;
                return unit;
            case 1:
                AdsInstanceProvider provider = AdsLocationManager.provider;
                return unit;
            // Nothing is cached, so each call repeats the reflection lookup, and kind 3 repeats
            // kind 2's lookup as well.
            case 2:
                // hidden SQLiteDatabase methods are looked up by reflection
                try {
                    // The null argument array means a method with no parameters. A missing method
                    // or a denied access is caught and leaves method null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            case 3:
                try {
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of getThreadSession (kind 2). Any
                    // failure along the way yields null.
                    Method getThreadSession = (Method) new ConstantSupplier(2).invoke();
                    if (getThreadSession != null) {
                        Class<?> returnType = getThreadSession.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return method;
            case 4:
                return unit;
            case 5:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 6:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 7:
                // JsonLiteral gets a new STRING primitive descriptor under that serial name on
                // each call, rather than a serializer's shared descriptor.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 8:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 9:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 10:
                return Boolean.TRUE;
            default:
                // Like kinds 0 and 1, this reads a static field for its side effect and returns
                // Unit.
                int i = CompareSpeedResultSelectionActivity.initialValue;
                return unit;
        }
    }
}
