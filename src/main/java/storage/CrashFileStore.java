package storage;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Views of the help/about dialog: its container, the scrolling body, the two header icons and the
 * header label. Fields are untyped like the other merged bindings; users cast.
 */
public final class CrashFileStore {
    public final Object dialogContainer;
    public final Object dialogScroll;
    public final Object dialogIconA;
    public final Object dialogIconB;
    public final Object dialogLabel;

    public CrashFileStore(LinearLayout dialogContainer, NestedScrollView dialogScroll, ImageView dialogIconA,
            ImageView dialogIconB, TextView dialogLabel) {
        this.dialogContainer = dialogContainer;
        this.dialogScroll = dialogScroll;
        this.dialogIconA = dialogIconA;
        this.dialogIconB = dialogIconB;
        this.dialogLabel = dialogLabel;
    }
}
