/*
 * Shows a short toast on the given subscription activity, choosing the text by whether the
 * captured list is empty. Running it through invoke builds a fresh instance bound to the passed
 * continuation via create, then runs invokeSuspend at once with Unit, so the body never suspends
 * and finishes in one call.
 */
package app.subscription.billing;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.core.content.ContextCompat;

import java.util.List;

import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

public final class EmptyListToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    /**
     * Only its emptiness is read; the elements are never touched.
     */
    public final List items;

    public EmptyListToastCoroutine(SubscriptionActivity activity, List items, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // create drops the first argument, the scope; only the continuation reaches the new
        // instance.
        return ((EmptyListToastCoroutine)this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyListToastCoroutine(this.activity, this.items, continuation);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result; when started through invoke
        // it receives Unit and carries on.
        ResultKt.throwOnFailure(obj);
        boolean empty = items.isEmpty();
        SubscriptionActivity subscriptionActivity = this.activity;
        if(empty) {
            // An empty list shows the wps_are_you_waiting_for text; a duration of 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(subscriptionActivity, ContextCompat.getString(subscriptionActivity, R.string.wps_are_you_waiting_for), 0).show();
        }
        else {
            Toast.makeText(subscriptionActivity, ContextCompat.getString(subscriptionActivity, R.string.wps_loading), 0).show();
        }
        return Unit.INSTANCE;
    }

}
