package adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.DataUsageRowBinding;

/**
 * Row holder for DataUsageAdapter. Unlike the other row holders here, it attaches no click
 * listener.
 */
public final class CompactDeviceHolder extends RecyclerView.ViewHolder {

    public final DataUsageAdapter adapter;
    public final DataUsageRowBinding binding;

    public CompactDeviceHolder(DataUsageAdapter adapter, DataUsageRowBinding binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
