package views;

import android.view.View;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.viewbinding.ViewBindings;

/**
 * The view and column lookups that the bindings and the Room queries of the app share. A view is
 * looked up by id among the children of the given view (null when it is missing), a column by name
 * in a prepared statement.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static View findChildView(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static View findView(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static View find(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static View findById(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static View findChild(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static View findChildById(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static View findRequiredView(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static int columnIndexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
