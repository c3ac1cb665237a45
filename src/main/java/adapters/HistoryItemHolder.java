package adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HistoryItemBinding;

/**
 * Row holder for one test-history entry. The click listener sits on backgroundView, not on the
 * root view.
 */
public final class HistoryItemHolder extends RecyclerView.ViewHolder {

    public final HistoryAdapter adapter;
    public final HistoryItemBinding binding;

    public HistoryItemHolder(HistoryAdapter adapter, HistoryItemBinding binding) {
        super((RelativeLayout) binding.rowView);
        this.adapter = adapter;
        this.binding = binding;

        // Action code 0 goes to ClickDispatcher with this adapter and holder.
        final int clickAction = 0;
        final ClickDispatcher listener =
                new ClickDispatcher(clickAction, adapter, this);
        ((RelativeLayout) binding.backgroundView).setOnClickListener(listener);
    }
}
