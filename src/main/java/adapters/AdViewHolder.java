/*
 * Holds the ad row binding and its owning adapter, so the server-list bind step can fill the ad
 * container and stroke.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdItemBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final AdItemBinding binding;

    public AdViewHolder(MultiTypeAdapter adapter, AdItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
