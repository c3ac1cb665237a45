package app.ads;

import java.lang.reflect.Method;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import net.wellania.wifi.speedtest.CompareSpeedResultSelectionActivity;

import adloader.AdLoaderFactory;
import ads.AdsLocationManager;
import ads.AdsLocationManagerProvider;
import shared.SharedCacheHolder;
import shared.SharedConfigHolder;
import shared.SharedDataHolder;
import shared.SharedStateHolder;
import shared.TextChangedListener;

/** Supplier whose returned value depends on {@code kind}. */
public final class ConstantSupplier implements W3.a_2 {
    public final int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Method method = null;
        I3.y_2 unit = I3.y_2.a;
        // Cases 0, 1 and the default read a static field, which initializes its class, and return
        // unit.
        switch (this.kind) {
            case 0:
                AdLoaderFactory instance = AdMobManager.instance;
                return unit;
            case 1:
                AdsLocationManagerProvider provider = AdsLocationManager.provider;
                return unit;
            case 2:
                // hidden SQLiteDatabase methods are looked up by reflection
                try {
                    // A missing method or denied access leaves the result null instead of
                    // throwing.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            case 3:
                try {
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the method held by K0.c_2.c. Any
                    // failure along the way yields null.
                    Method getThreadSession = (Method) ((I3.e_2) K0.c_2.c).getValue();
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
                return SharedStateHolder.INSTANCE;
            case 6:
                return SharedConfigHolder.INSTANCE;
            case 7:
                return SharedCacheHolder.INSTANCE;
            case 8:
                return TextChangedListener.INSTANCE;
            case 9:
                return SharedDataHolder.INSTANCE;
            case 10:
                return Boolean.TRUE;
            default:
                int i = CompareSpeedResultSelectionActivity.initialValue;
                return unit;
        }
    }
}
