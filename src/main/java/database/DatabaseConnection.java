package database;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BoundaryHolder;

/**
 * Binding of the Tools tab (layout 2131558524): the header and the grid of tool cards.
 */
public final class DatabaseConnection {
    public final LinearLayout root;
    public final BoundaryHolder header;
    public final RecyclerView recyclerView;

    public DatabaseConnection(LinearLayout root, BoundaryHolder header, RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
    }
}
