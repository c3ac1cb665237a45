package adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.DataUsageRowBinding;

/**
 * Row holder for WifiDeviceAdapter. Action code 1 is dispatched when the row view is tapped.
 */
public final class WifiDeviceHolder extends RecyclerView.ViewHolder {

    public final WifiDeviceAdapter adapter;
    public final DataUsageRowBinding binding;

    public WifiDeviceHolder(WifiDeviceAdapter adapter, DataUsageRowBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;

        final int clickAction = 1;
        final ClickDispatcher listener =
                new ClickDispatcher(clickAction, adapter, this);
        ((LinearLayout) binding.row).setOnClickListener(listener);
    }
}
