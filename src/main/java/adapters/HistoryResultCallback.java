package adapters;

import callbacks.AdShowCallback;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Follow-up of a tapped history row (ClickDispatcher action 0): once the interstitial is done or
 * skipped, PingHostClickAction opens the row's result dialog on the main thread.
 */
public final class HistoryResultCallback implements AdShowCallback {
    public final HistoryAdapter adapter;
    public final HistoryItemHolder holder;

    public HistoryResultCallback(HistoryAdapter adapter, HistoryItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PingHostClickAction(this.adapter, this.holder, null));
    }
}
