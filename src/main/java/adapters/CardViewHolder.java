/*
 * Wraps a speed bar binding for the home menu adapter and sends clicks on its card to a
 * ClickDispatcher built with kind 6, the adapter and this holder.
 */
package adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SpeedBarBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final HomeMenuAdapter adapter;
    public final SpeedBarBinding binding;

    public CardViewHolder(HomeMenuAdapter adapter, SpeedBarBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ClickDispatcher clickListener = new ClickDispatcher(6, adapter, this);
        ((CardView) binding.card).setOnClickListener(clickListener);
    }

}
