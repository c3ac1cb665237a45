/*
 * Holds one row of a MultiTypeAdapter, using the root of an ActivityLanguagesBinding as the item
 * view. Clicks on its row view go to a ClickDispatcher built with the adapter and this holder.
 */
package adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityLanguagesBinding;

public final class RowHolder extends RecyclerView.ViewHolder {
    public final ActivityLanguagesBinding binding;
    public final MultiTypeAdapter adapter;

    public RowHolder(MultiTypeAdapter adapter, ActivityLanguagesBinding binding) {
        super((RelativeLayout)binding.root);
        this.adapter = adapter;

        this.binding = binding;

        ClickDispatcher itemClickListener = new ClickDispatcher(3, adapter, this);
        ((RelativeLayout) binding.row).setOnClickListener(itemClickListener);
    }


}
