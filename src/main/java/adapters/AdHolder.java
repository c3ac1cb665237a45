package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdItemBinding;

/**
 * Holder for DataUsageAdapter ad rows. It only keeps the adapter and binding.
 */
public final class AdHolder extends RecyclerView.ViewHolder {

    public final DataUsageAdapter adapter;
    public final AdItemBinding binding;

    public AdHolder(DataUsageAdapter adapter, AdItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
