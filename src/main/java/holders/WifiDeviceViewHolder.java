package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.NetworkListAdapter;
import app.wifi.model.WifiDevice;
import bindings.DataUsageRowBinding;

/**
 * Analyzer row of the selected network (or of every network while none is selected), drawn in the
 * network's colour. Tapping it selects that network.
 */
public final class WifiDeviceViewHolder extends RecyclerView.ViewHolder {
    public final NetworkListAdapter adapter;
    public final DataUsageRowBinding binding;

    public WifiDeviceViewHolder(NetworkListAdapter adapter, DataUsageRowBinding binding) {
        super((View) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ((View) binding.root).setOnClickListener(view -> {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && adapter.wifiDevicesSelectedInterface != null) {
                adapter.wifiDevicesSelectedInterface.onDeviceSelected((WifiDevice) adapter.items.get(position));
            }
        });
    }
}
