/*
 * Row holder for the language list. It keeps the row binding and its owning adapter, and sends
 * clicks on the separator card to a ClickDispatcher built with the adapter and this holder.
 */
package adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewHolderBinding;

public final class LanguageHolder extends RecyclerView.ViewHolder {
    public final ViewHolderBinding binding;
    public final LanguageAdapter adapter;

    public LanguageHolder(LanguageAdapter adapter, ViewHolderBinding binding) {
        super((CardView)binding.key);
        this.adapter = adapter;
        this.binding = binding;
        ClickDispatcher clickListener = new ClickDispatcher(2, adapter, this);
        ((CardView) binding.separator).setOnClickListener(clickListener);
    }

}
