package data;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import net.wellania.wifi.speedtest.R;

/**
 * A two-view row of the compare screens: a title and an action view. The share screen's header
 * uses it as its toolbar (title and back icon); the result panels use it for the provider and
 * server rows (two texts). Fields are typed Object like the other merged bindings; a reader casts
 * them.
 */
public final class DatabaseConnection {
    public final View root;
    public final Object titleText;
    public final Object actionView;
    /** The same views under the names the comparison screen reads them by. */
    public final Object firstText;
    public final Object secondText;

    public DatabaseConnection(View root, View titleText, View actionView) {
        this.root = root;
        this.titleText = titleText;
        this.actionView = actionView;
        this.firstText = titleText;
        this.secondText = actionView;
    }

    public static DatabaseConnection bind(View view) {
        int id = R.id.info_row_title;
        View titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.info_row_action;
            View actionView = ViewBindings.findChildViewById(view, id);
            if (actionView != null) {
                return new DatabaseConnection(view, titleText, actionView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
