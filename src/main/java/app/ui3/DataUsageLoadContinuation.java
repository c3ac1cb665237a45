package app.ui3;

import app.coroutine.ArityLambda;

import app.db.DataUsageStore;
import app.db.SpeedTestQuery;

import android.content.Context;

import context.Continuation2;

import coroutines.CoroutineBuildersKt;
import coroutines.CoroutineScope;
import coroutines.DefaultDispatchers;

import dispatch.MainDispatcherHolder;

import functional.TwoArgFunction;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.util.List;

import net.wellania.wifi.speedtest.databases.DataUsageDatabase;

import scheduling.DefaultScheduler;

import utils.CoroutineUtilsKt;

/**
 * Loads every data-usage row into the fragment, then launches the UI update on the main
 * dispatcher.
 */
public final class DataUsageLoadContinuation extends ArityLambda implements TwoArgFunction {
    public final SpeedResultFragment fragment;
    public final Context context;


    public DataUsageLoadContinuation(SpeedResultFragment speedResultFragment, Context context, Continuation2 completion2) {
        super(2, completion2);
        this.fragment=speedResultFragment;
        this.context=context;
    }

    @Override
    public final Continuation2 create(Continuation2 completion2, Object obj) {
        return new DataUsageLoadContinuation(this.fragment, this.context, completion2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtilsKt.throwOnFailure(obj);
        DataUsageStore dataUsageStore = DataUsageDatabase.Companion.getInstance(this.context).dataUsageDao();
        SpeedTestQuery query = new SpeedTestQuery(0);
        // The query completes before this body continues, so it blocks whatever thread runs this
        // coroutine.
        List list = (List) CoroutineUtilsKt.performBlocking(dataUsageStore.database, true, false, query);
        SpeedResultFragment speedResultFragment = this.fragment;
        // history is replaced before the UI step is launched, so that step reads the newly loaded
        // list.
        speedResultFragment.history = list;
        DefaultScheduler defaultScheduler = DefaultDispatchers.DEFAULT;
        CoroutineScope coroutineScope = CoroutineBuildersKt.createScope(MainDispatcherHolder.dispatcher);
        // The launched job is not kept. This body returns without waiting for the UI update to
        // finish.
        CoroutineBuildersKt.launch(coroutineScope, null, new AdapterUpdateContinuation(speedResultFragment, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataUsageLoadContinuation) create((Continuation2) obj2, (Object) (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
