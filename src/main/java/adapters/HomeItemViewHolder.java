/*
 * Holds a promotion slider page's binding and its adapter. No click listener is set, so the page
 * only shows the image and text filled in by the adapter's slider branch.
 */
package adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityLanguagesBinding;

public final class HomeItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ActivityLanguagesBinding binding;

    public HomeItemViewHolder(MultiTypeAdapter adapter, ActivityLanguagesBinding binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
