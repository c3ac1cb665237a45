/*
 * Coroutine body that loads stored data-usage history from the database and then schedules the UI
 * update on the main thread. The query runs synchronously inside invokeSuspend and its result
 * replaces the fragment's history list. A new AdapterUpdateContinuation is then launched on a
 * main-dispatcher scope to show it.
 */
package app.ui3;

import androidx.room.util.DBUtil;

import app.db.DataUsageStore;
import app.db.SpeedTestQuery;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import net.wellania.wifi.speedtest.databases.DataUsageDatabase;

public final class DataUsageLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedResultFragment fragment;
    public final Context context;


    public DataUsageLoadContinuation(SpeedResultFragment speedResultFragment, Context context, Continuation completion2) {
        super(2, completion2);
        this.fragment=speedResultFragment;
        this.context=context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion2) {
        return new DataUsageLoadContinuation(this.fragment, this.context, completion2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DataUsageStore dataUsageStore = DataUsageDatabase.getInstance(this.context).getDataUsageDao();
        SpeedTestQuery query = new SpeedTestQuery(0);
        // performBlocking holds the current thread until the read finishes, so the coroutine never
        // suspends and whichever thread runs it waits on the database.
        List list = (List) DBUtil.performBlocking(dataUsageStore.database, true, false, query);
        SpeedResultFragment speedResultFragment = this.fragment;
        // History is assigned before the UI coroutine is launched, so that coroutine reads this
        // list.
        speedResultFragment.history = list;
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // The fresh scope with the main dispatcher moves view and adapter work to the main thread;
        // the scope has no parent job, so cancelling this coroutine does not cancel the update.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdapterUpdateContinuation(speedResultFragment, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataUsageLoadContinuation) create((Object) (CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
