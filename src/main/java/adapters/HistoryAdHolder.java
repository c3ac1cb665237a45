package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdItemBinding;

/**
 * Holder for an ad slot. HistoryAdapter uses it for entries whose id is -1.
 */
public final class HistoryAdHolder extends RecyclerView.ViewHolder {

    public final HistoryAdapter adapter;
    public final AdItemBinding binding;

    public HistoryAdHolder(HistoryAdapter adapter, AdItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
