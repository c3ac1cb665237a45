package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.speedtest.model.TestsHistory;
import app.support.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of arity 2. It opens the result dialog for the history entry at the holder's
 * position.
 */
public final class PingHostClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryAdapter adapter;
    public final HistoryItemHolder holder;

    public PingHostClickAction(HistoryAdapter adapter, HistoryItemHolder holder, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a fresh instance bound to the new continuation, so launches share no
        // state.
        return new PingHostClickAction(this.adapter, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PingHostClickAction)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HistoryAdapter historyAdapter = this.adapter;
        // A row without a position, as when the list changed while the interstitial was showing,
        // opens no dialog.
        if (this.holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return Unit.INSTANCE;
        }
        // The position is read when the body runs, not when the click happened. The entry shown is
        // the one at that moment.
        AppUtils.showTestResultDialog(historyAdapter.activity, (TestsHistory)historyAdapter.entries.get(this.holder.getAdapterPosition()));
        return Unit.INSTANCE;
    }
}
