package adapters;

import app.speedtest.model.TestsHistory;
import app.support.AppUtils;

/**
 * Coroutine body of arity 2. It opens the result dialog for the history entry at the holder's
 * position.
 */
public final class PingHostClickAction extends O3.h_2 implements W3.p_2 {
    public final HistoryAdapter adapter;
    public final HistoryItemHolder holder;

    public PingHostClickAction(HistoryAdapter adapter, HistoryItemHolder holder, M3.d_2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final M3.d_2 c(M3.d_2 continuation, Object value) {
        // Each call builds a fresh instance bound to the new continuation, so launches share no
        // state.
        return new PingHostClickAction(this.adapter, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PingHostClickAction)this.c(((M3.d_2)continuation), ((h4.w_2)scope))).f(I3.y_2.a);
    }

    @Override
    public final Object f(Object result) {
        N3.a_2 coroutineSingletons = N3.a_2.COROUTINE_SUSPENDED;
        m1.a_2.y0(result);
        HistoryAdapter historyAdapter = this.adapter;
        // The position is read when the body runs, not when the click happened. The entry shown is
        // the one at that moment.
        AppUtils.showTestResultDialog(historyAdapter.activity, (TestsHistory)historyAdapter.entries.get(this.holder.getAdapterPosition()));
        return I3.y_2.a;
    }
}
