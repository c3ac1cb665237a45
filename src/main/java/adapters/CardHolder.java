/*
 * Wraps a data-usage row binding for the home menu adapter and routes clicks on its card to a
 * ClickDispatcher built with kind 7, the adapter and this holder.
 */
package adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DataUsageRowBinding;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final HomeMenuAdapter adapter;
    public final DataUsageRowBinding binding;

    public CardHolder(HomeMenuAdapter adapter, DataUsageRowBinding binding) {
        // The binding root is cast to CardView, so a layout with another root type fails here with
        // ClassCastException.
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ClickDispatcher clickListener = new ClickDispatcher(7, adapter, this);
        ((CardView) binding.card).setOnClickListener(clickListener);
    }

}
