package app.database;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Binding of the Tools grid's ad slot (R.layout.monitor_view): the root and the ad container.
 * The kind tells the merged layouts of this binding apart; the ad slot is 9.
 */
public final class DatabaseConnection {
    public final int kind;
    public final RelativeLayout root;
    public final FrameLayout adContainer;

    public DatabaseConnection(int kind, RelativeLayout root, FrameLayout adContainer) {
        this.kind = kind;
        this.root = root;
        this.adContainer = adContainer;
    }
}
