/*
 * Runs as a two-argument suspend lambda that starts Mobile Ads SDK initialization, using an
 * AdInitListener built from the stored callback and manager. create copies the three captured
 * values into a new instance bound to the given continuation. invoke calls create and then
 * invokeSuspend with Unit, so each launch gets its own instance. The body never suspends: it
 * starts the SDK's asynchronous initialization and returns Unit at once, and the callback runs
 * later, when the SDK reports completion.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that initializes the Mobile Ads SDK. */
public final class AdInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context2;
    public final Function0 callback;
    public final AdMobManager manager;

    public AdInitCoroutine(Context context, Function0 callback, AdMobManager adMobManager, Continuation continuation) {
        super(2, continuation);
        this.context2 = context;
        this.callback = callback;
        this.manager = adMobManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdInitCoroutine(this.context2, this.callback, this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        Context context = this.context2;
        AdInitListener adInitListener = new AdInitListener(this.callback, this.manager);
        MobileAds.initialize(context, adInitListener);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
