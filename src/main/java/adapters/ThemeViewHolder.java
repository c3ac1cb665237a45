/*
 * Holds a theme row binding and its ThemeAdapter. Clicks on the binding's clickArea go to a
 * ClickDispatcher built with kind 5, the adapter and this holder.
 */
package adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewHolderBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ThemeAdapter adapter;
    public final ViewHolderBinding binding;

    public ThemeViewHolder(ThemeAdapter adapter, ViewHolderBinding binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ClickDispatcher clickListener = new ClickDispatcher(5, adapter, this);
        ((RelativeLayout) binding.clickArea).setOnClickListener(clickListener);
    }

}
