/*
 * Coroutine body that refreshes purchases through SubscriptionUtils, using the activity's
 * interstitialAd BillingClient, then ends that client's connection. It never suspends. invoke
 * builds a fresh instance through create and runs invokeSuspend directly.
 */
package app.base;

import app.billing.SubscriptionUtils;

import com.android.billingclient.api.BillingClient;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import net.wellania.wifi.speedtest.HomeActivity;

public final class HomeAdsRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeAdsRefreshCoroutine(HomeActivity homeActivity, Continuation continuation) {
        // The arity of 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeAdsRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any billing work starts.
        ResultKt.throwOnFailure(result);
        // refreshPurchases is given the client before endConnection is called on it below.
        SubscriptionUtils.Companion.getInstance().refreshPurchases(this.activity, this.activity.interstitialAd);
        BillingClient billingClient = this.activity.interstitialAd;
        // The field can be null, for example when no client was created; in that case only the
        // refresh runs.
        if (billingClient != null) {
            // The first commit calls b() here. It is endConnection: of the client's no-argument
            // members, c() is isReady, and only endConnection is called for its effect alone.
            billingClient.endConnection();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create binds a new instance to the same activity, so each launch has its own
        // continuation.
        HomeAdsRefreshCoroutine coroutine = (HomeAdsRefreshCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored, and Unit is returned in its place.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
