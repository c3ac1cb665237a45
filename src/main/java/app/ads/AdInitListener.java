/*
 * Receives the Mobile Ads SDK's initialization-complete event and passes it on by running the
 * stored no-argument callback.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Objects;

import adloader.AdLoaderFactory;
import kotlin.jvm.functions.Function0;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final Function0 callback;
    public final AdMobManager manager;

    public AdInitListener(Function0 callback, AdMobManager adMobManager) {
        this.callback = callback;
        this.manager = adMobManager;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Function0 callback = this.callback;
        // The callback gets no arguments, so it learns only that initialization finished. It does
        // not receive the per-adapter states, and it runs before the status is looked at.
        callback.invoke();
        Objects.toString(initializationStatus.getAdapterStatusMap());
        AdLoaderFactory instance = AdMobManager.initLock;
    }
}
