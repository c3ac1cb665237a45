/*
 * Holds the feedback dialog's views, each handed in once by the constructor and kept in a final
 * field, so the dialog code reaches them without further lookups.
 */
package holder;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of the feedback dialog (R.layout.dialog_feedback). */
public final class ItemBinding {
    public final RelativeLayout rootLayout;
    /** The send button and its label; enabled only while the message has text. */
    public final LinearLayout actionLayout;
    public final TextView actionLabel;
    public final EditText inputField;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final TextView cancelLabel;

    /**
     * The parameter order differs from the field order: both labels come last, after the header
     * layout, so callers must follow this order.
     */
    public ItemBinding(RelativeLayout rootLayout, LinearLayout actionLayout, EditText inputField, LinearLayout contentLayout, RelativeLayout headerLayout, TextView actionLabel, TextView cancelLabel) {
        this.rootLayout = rootLayout;
        this.actionLayout = actionLayout;
        this.inputField = inputField;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.actionLabel = actionLabel;
        this.cancelLabel = cancelLabel;
    }
}
