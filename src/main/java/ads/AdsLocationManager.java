package ads;

import adnetwork.AdProvider;

import app.ads.AdManager;
import app.ads.ConstantSupplier;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Geocoder;

import app.ui.ReverseGeocodeCoroutine;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Chooses the ad network from the user's country. AD_PLUS is the default;
 * APP_LOVIN is used for Russian users and for users in the other listed countries.
 */
public final class AdsLocationManager {

    public static volatile AdsLocationManager instance;

    public static final AdsInstanceProvider provider = new AdsInstanceProvider();

    /**
     * The AppLovin branch of AdDialogShowListener closes the dialog as an error while this is
     * false.
     */
    public static boolean locationResolved = false;

    /**
     * Currently chosen ad network based on restriction status.
     * Defaults to AD_PLUS but may change to AppLovin.
     */
    public static AdProvider adNetwork = AdProvider.AD_PLUS;

    /**
     * Looks up the country of the user's location (the one the server lookup reports) on a
     * background thread; AdsResultHandler branch 0 then picks the ad network from it.
     */
    public static void checkForLocationAndSetupAds(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReverseGeocodeCoroutine(geocoder, latitude, longitude, new AdsResultHandler(instance, context), null));
    }

    public static void updateLocation(Context context, boolean isRussian, boolean isRestricted) {
        // Stays true only when the chosen network differs from the previous one
        boolean changed = true;
        // changed is cleared when the new choice equals the current one. Examples: current AD_PLUS
        // with neither flag, or current APP_LOVIN with either flag set.
        if (adNetwork == AdProvider.APP_LOVIN || !isRussian) {
            if ((adNetwork == AdProvider.APP_LOVIN || !isRestricted)
                    && (adNetwork == AdProvider.AD_PLUS || isRussian || isRestricted)) {
                changed = false;
            }
        }

        AdProvider currentSelection = isRussian || isRestricted ? AdProvider.APP_LOVIN : AdProvider.AD_PLUS;
        adNetwork = currentSelection;

        // Only the Russian flag is saved here. The restricted flag and the chosen network are not
        // saved.
        SharedPreferences prefs = context.getSharedPreferences("UserLocation", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isRussianUser", isRussian);
        editor.apply();

        // The broadcast goes out only when the network actually switches.
        if (changed) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("net.wellania.wifi.speedtest.AdsNetworkChanged"));
        }
        // AppLovin is initialized on every call that selects it, not only on a switch.
        if (adNetwork == AdProvider.APP_LOVIN) {
            AdManager.mutex.getInstance().initialize(context, new ConstantSupplier(1));
        }
    }
}
