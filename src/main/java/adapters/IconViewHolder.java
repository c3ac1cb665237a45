/*
 * Holds a ring-style row binding for MultiTypeAdapter. Clicks on the binding's tertiary view go to
 * a ClickDispatcher of kind 4, built with the adapter and this holder.
 */
package adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityLanguagesBinding;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ActivityLanguagesBinding binding;

    public IconViewHolder(MultiTypeAdapter adapter, ActivityLanguagesBinding binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ClickDispatcher clickListener = new ClickDispatcher(4, adapter, this);
        ((RelativeLayout) binding.tertiary).setOnClickListener(clickListener);
    }

}
