/*
 * Wraps a toolbar view and its two required children, looked up once in bind, so callers reach
 * them as typed fields. Construction fails at once when either child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import net.wellania.wifi.speedtest.R;

/** Binding of the screen toolbar: a back button and a title. */
public final class DatabaseConnection {
    public final View root;
    public final ImageView backButton;
    public final TextView titleView;

    public DatabaseConnection(View root, ImageView backButton, TextView titleView) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
    }

    /**
     * The back button is checked first, then the title. id always holds the last id tried, so the
     * error names the first missing view. With toolbar_back present and toolbar_title absent, the
     * message names toolbar_title.
     */
    public static DatabaseConnection bind(View view) {
        int id = R.id.toolbar_back;
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.toolbar_title;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                return new DatabaseConnection(view, backButton, titleView);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
