/*
 * Custom bottom bar whose content is a SnackBarNetworkUnstableView. make builds it against a root
 * view and uses that same view as the content-view callback.
 */
package app.ui4;

import android.content.Context;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import net.wellania.wifi.speedtest.views.SnackBarNetworkUnstableView;

public final class NetworkUnstableSnackBar extends BaseTransientBottomBar<NetworkUnstableSnackBar> {
    /**
     * Set by make to the content view, so callers can reach the message and the button.
     */
    public SnackBarNetworkUnstableView networkUnstableView;
    public static final int DEFAULT_STYLE = 0;

    public NetworkUnstableSnackBar(Context context, ViewGroup parent, ViewGroup content, com.google.android.material.snackbar.ContentViewCallback callback) {
        super(context, parent, content, callback);
    }

    /**
     * A bar with the network-unstable message and its reconnect button, shown until dismissed. In
     * a DrawerLayout it is placed in the content view, not beside the drawers.
     */
    public static NetworkUnstableSnackBar make(ViewGroup root) {
        ViewGroup parent = root;
        // Any other root, or a drawer whose first child is missing or is not a ViewGroup, keeps
        // the root itself as the parent.
        if (root instanceof DrawerLayout && root.getChildCount() > 0 && root.getChildAt(0) instanceof ViewGroup) {
            parent = (ViewGroup) root.getChildAt(0);
        }
        SnackBarNetworkUnstableView content = new SnackBarNetworkUnstableView(parent.getContext(), null);
        // The content view also serves as the ContentViewCallback, so it runs its own show and
        // hide animation.
        NetworkUnstableSnackBar bar = new NetworkUnstableSnackBar(parent.getContext(), parent, content, content);
        bar.networkUnstableView = content;
        bar.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE);
        return bar;
    }
}
