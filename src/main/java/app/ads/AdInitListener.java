package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Objects;

import adloader.AdLoaderFactory;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final W3.a_2 callback;
    public final AdMobManager manager;

    public AdInitListener(W3.a_2 callback, AdMobManager adMobManager) {
        this.callback = callback;
        this.manager = adMobManager;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        W3.a_2 callback = this.callback;
        callback.invoke();
        Objects.toString(initializationStatus.getAdapterStatusMap());
        AdLoaderFactory instance = AdMobManager.instance;
    }
}
