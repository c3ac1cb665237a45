package app.base;

import app.billing.SubscriptionUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import net.wellania.wifi.speedtest.HomeActivity;

/**
 * Coroutine body that completes without suspending. It resets the subscription state and then acts
 * on the activity's interstitialAd.
 */
public final class HomeAdsRefreshCoroutine extends O3.h_2 implements Function2 {
    public final HomeActivity activity;

    public HomeAdsRefreshCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        return new HomeAdsRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object f(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(result);
        // interstitialAd is passed even when it is null. The follow-up call below runs only when
        // it is present.
        SubscriptionUtils.Companion.getInstance().resetOnStart(this.activity, this.activity.interstitialAd);
        l1.b_2 billingClient = this.activity.interstitialAd;
        if (billingClient != null) {
            billingClient.b();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invoke creates a new instance, runs its body at once and always returns Unit.
        HomeAdsRefreshCoroutine coroutine = (HomeAdsRefreshCoroutine) c((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.f(unit);
        return unit;
    }
}
