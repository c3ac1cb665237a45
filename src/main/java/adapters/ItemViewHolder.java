/*
 * Pairs the home menu adapter with a DatabaseConnection used as this row's view binding. Its root,
 * cast to RelativeLayout, becomes the item view, and no click listener is set.
 */
package adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseConnection;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeMenuAdapter adapter;
    public final DatabaseConnection binding;

    public ItemViewHolder(HomeMenuAdapter adapter, DatabaseConnection binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
