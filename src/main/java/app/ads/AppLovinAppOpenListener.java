/*
 * Owns one AppLovin MAX app-open ad and keeps it preloaded. loadIfNeeded starts a load only when
 * AppLovin is the active network, the user is neither gold nor premium, ad location is resolved
 * and no load or display is under way. The listener callbacks move the loading, loaded and showing
 * flags and reload after the ad is hidden or fails to display. No method here calls showAd.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

import adnetwork.AdProvider;
import androidx.core.content.ContextCompat;
import ads.AdsLocationManager;

import java.util.Date;

import net.wellania.wifi.speedtest.HomeActivity;

public final class AppLovinAppOpenListener implements MaxAdListener {
    public final Context context;
    public final String tag;
    public final MaxAppOpenAd appOpenAd;
    public boolean loading;
    public boolean loaded;
    public boolean showing;
    public long loadedAtMillis;

    public AppLovinAppOpenListener(Context context) {
        this.context = context;
        this.tag = AppLovinAppOpenListener.class.getSimpleName();
        // The unit id comes from a string resource, and this object receives all load and display
        // events.
        this.appOpenAd = new MaxAppOpenAd(ContextCompat.getString(context, 2131951629), context);
        this.appOpenAd.setListener(this);
        this.appOpenAd.setRevenueListener(new RadioSelectListener(this, 2));
    }

    public final void loadIfNeeded() {
        if (AdsLocationManager.adNetwork == AdProvider.APP_LOVIN && !HomeActivity.isGoldUser && !HomeActivity.isPremiumUser && !loading) {
            // Keep a loaded ad for up to four hours
            if (loaded && new Date().getTime() - loadedAtMillis < 14400000)
                return;
            // No load while an ad is on screen or before location is resolved; loading is set
            // first so repeat calls during the request do nothing.
            if (!showing && AdsLocationManager.locationResolved) {
                loading = true;
                MaxAppOpenAd openAd = appOpenAd;
                openAd.loadAd();
            }

        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        String s = this.tag;
        String format = "OpenApp Ad: Loaded... MAX";
        Log.d(s, format);
        this.loading = false;
        this.loaded = true;
        this.showing = false;
        // Start of the four-hour window checked in loadIfNeeded.
        this.loadedAtMillis = new Date().getTime();
    }

    @Override
    public void onAdLoadFailed(String p0, MaxError p1) {
        String s = this.tag;
        String string = p1.getMessage();
        Log.d(s, string);
        this.loading = false;
        // Clearing both flags lets the next loadIfNeeded retry; no retry is scheduled here.
        this.loaded = false;
    }

    @Override
    public void onAdDisplayed(MaxAd p0) {
        this.showing = true;
        // A displayed ad is used up, so loaded drops at once.
        this.loaded = false;
    }

    @Override
    public void onAdDisplayFailed(MaxAd p0, MaxError p1) {
        this.loaded = false;
        this.showing = false;
        // Reloads right away; loadIfNeeded's own checks decide whether a request goes out.
        loadIfNeeded();
    }

    @Override
    public void onAdClicked(MaxAd p0) {
    }

    @Override
    public void onAdHidden(MaxAd p0) {
        this.showing = false;
        this.loaded = false;
        // Preloads the next ad as soon as the current one closes.
        loadIfNeeded();
    }
}
