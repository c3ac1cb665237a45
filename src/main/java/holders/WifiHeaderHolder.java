/*
 * Row holder for a network in the analyzer list; a click hands that row's network to the adapter's
 * selection callback.
 */
package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.NetworkListAdapter;
import app.wifi.model.WifiDevice;
import bindings.DataUsageRowBinding;

/**
 * Analyzer row of a network that is not the selected one. Tapping it selects that network.
 */
public final class WifiHeaderHolder extends RecyclerView.ViewHolder {
    public final NetworkListAdapter adapter;
    public final DataUsageRowBinding binding;

    public WifiHeaderHolder(NetworkListAdapter adapter, DataUsageRowBinding binding) {
        super((View) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ((View) binding.root).setOnClickListener(view -> {
            // The position is read at click time, so it matches the row's current place in the
            // list. Without a position or a callback, the click does nothing.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && adapter.wifiDevicesSelectedInterface != null) {
                adapter.wifiDevicesSelectedInterface.onDeviceSelected((WifiDevice) adapter.items.get(position));
            }
        });
    }
}
