/*
 * Binds a tab header by finding its one title view beneath the given view and keeping both. bind
 * fails at once with a NullPointerException naming the missing id.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import net.wellania.wifi.speedtest.R;

/**
 * Binding of a tab's header view (Tools, History): the title text.
 */
public final class BoundaryHolder {
    public final View root;
    public final TextView title;

    public BoundaryHolder(View root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static BoundaryHolder bind(View view) {
        TextView title = ViewBindings.findChildViewById(view, R.id.tv_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
        }
        // root is the view passed in, not a child found by id, so only the title can be missing.
        return new BoundaryHolder(view, title);
    }
}
