/*
 * Serves two layouts, the server screen and one server row, with one class. Each constructor fills
 * the fields of its own layout and sets every field of the other layout to null. root is the only
 * field both constructors fill. A reader must therefore know which constructor built the instance:
 * a row's searchField and a screen's nameText are both null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DatabaseConnection;

/**
 * Views of the server list: the screen (R.layout.activity_server_list) and one server row
 * (R.layout.item_server). Fields a layout does not have stay null.
 */
public final class CrashFileStore {
    public final LinearLayout root;
    public final LinearLayout container;
    public final ImageView favoriteIcon;
    public final TextView nameText;
    public final TextView distanceText;
    public final TextView sponsorText;
    public final View strokeView;
    public final EditText searchField;
    public final DatabaseConnection topLayout;
    public final LinearLayout contentRoot;
    public final RecyclerView listView;
    public final AppCompatTextView savedServerView;
    public final TextView savedServerNameView;
    public final View dividerView;

    /** One server row. */
    public CrashFileStore(LinearLayout root, ImageView favoriteIcon, LinearLayout container, TextView nameText,
                          TextView distanceText, TextView sponsorText, View strokeView) {
        // Row constructor. Its parameters list favoriteIcon before container, while the fields
        // declare them the other way round, so arguments go in by name and not by field order.
        this.root = root;
        this.favoriteIcon = favoriteIcon;
        this.container = container;
        this.nameText = nameText;
        this.distanceText = distanceText;
        this.sponsorText = sponsorText;
        this.strokeView = strokeView;
        // The screen-only fields are nulled here because final fields must be assigned on every
        // constructor path.
        this.searchField = null;
        this.topLayout = null;
        this.contentRoot = null;
        this.listView = null;
        this.savedServerView = null;
        this.savedServerNameView = null;
        this.dividerView = null;
    }

    /** The server list screen. */
    public CrashFileStore(LinearLayout root, EditText searchField, DatabaseConnection topLayout, LinearLayout contentRoot,
                          RecyclerView listView, AppCompatTextView savedServerView, TextView savedServerNameView,
                          View dividerView) {
        // Screen constructor. It stores the eight arguments unchecked, and topLayout keeps the
        // DatabaseConnection type it arrives with.
        this.root = root;
        this.searchField = searchField;
        this.topLayout = topLayout;
        this.contentRoot = contentRoot;
        this.listView = listView;
        this.savedServerView = savedServerView;
        this.savedServerNameView = savedServerNameView;
        this.dividerView = dividerView;
        // The row-only fields are nulled here, mirroring the row constructor, so each final field
        // is still assigned exactly once.
        this.container = null;
        this.favoriteIcon = null;
        this.nameText = null;
        this.distanceText = null;
        this.sponsorText = null;
        this.strokeView = null;
    }
}
