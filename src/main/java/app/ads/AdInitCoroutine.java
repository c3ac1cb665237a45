package app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/** Coroutine body that initializes the Mobile Ads SDK. */
public final class AdInitCoroutine extends O3.h_2 implements W3.p_2 {
    public final Context context2;
    public final W3.a_2 callback;
    public final AdMobManager manager;

    public AdInitCoroutine(Context context, W3.a_2 callback, AdMobManager adMobManager, M3.d_2 continuation) {
        super(2, continuation);
        this.context2 = context;
        this.callback = callback;
        this.manager = adMobManager;
    }

    @Override
    public final M3.d_2 c(M3.d_2 continuation, Object obj) {
        return new AdInitCoroutine(this.context2, this.callback, this.manager, continuation);
    }

    /**
     * Never suspends. It starts SDK initialization and returns unit at once; the callback fires
     * later from AdInitListener.
     */
    @Override
    public final Object f(Object obj) {
        N3.a_2 coroutineSingletons = N3.a_2.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        Context context = this.context2;
        AdInitListener adInitListener = new AdInitListener(this.callback, this.manager);
        MobileAds.initialize(context, adInitListener);
        return I3.y_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the continuation; the first is only cast.
        return ((AdInitCoroutine) c((M3.d_2) obj2, (h4.w_2) obj)).f(I3.y_2.a);
    }
}
