/*
 * Thin static wrappers around newer Android API forms: package info flags, typed parcelable
 * extras, the listener form of Geocoder and back-invoked callback registration.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatHelper {
    public static PackageInfo getSystemPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags)
            throws PackageManager.NameNotFoundException {
        // Looks up the platform package named "android". Throws NameNotFoundException if it cannot
        // be found.
        return packageManager.getPackageInfo("android", packageInfoFlags);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        // A flags value of 0 requests no optional package details.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getClientMessenger(Intent intent) {
        // Typed overload of getParcelableExtra. It gives null when the intent carries no such
        // extra.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void reverseGeocode(Geocoder geocoder, double d, double d2, GeocodeCallback geocodeCallback) {
        // Asks for at most one address. GeocodeCallback receives the result list asynchronously
        // instead of it being returned here.
        geocoder.getFromLocation(d, d2, 1, geocodeCallback);
    }

    // 1000000 is the overlay priority of OnBackInvokedDispatcher.
    public static void registerOverlayBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Priority 0 is the default, so callbacks registered with the overlay priority above take
        // precedence.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
