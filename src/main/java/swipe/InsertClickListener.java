/*
 * Restores a swiped-away history row when undo is tapped. It sets the shared flag that stops the
 * pending database delete, puts the item back at its old index and refreshes the empty state.
 */
package swipe;

import adapters.HistoryAdapter;

import app.speedtest.model.TestsHistory;

import app.ui3.HistoryFragment;

import kotlin.jvm.internal.Ref;

import android.view.View;

public final class InsertClickListener implements View.OnClickListener {

    public final Ref.BooleanRef owner;
    public final HistoryAdapter adapter;
    public final int position;
    public final TestsHistory item;
    public final HistoryFragment callback;

    public InsertClickListener(Ref.BooleanRef owner, HistoryAdapter adapter, int position, TestsHistory item, HistoryFragment callback) {
        this.owner = owner;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set first so that the flag is already true when the snackbar's dismiss callback runs
        // after this click.
        this.owner.element = true;
        HistoryAdapter historyAdapter = this.adapter;
        // Example: removing index 3 from 5 entries leaves 4, and adding at 3 restores the order;
        // if entries shrank further, so that position exceeds size, add throws
        // IndexOutOfBoundsException.
        historyAdapter.entries.add(this.position, this.item);
        historyAdapter.notifyItemInserted(this.position);
        this.callback.updateEmptyState(historyAdapter.entries);
    }
}
