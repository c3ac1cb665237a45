package app.ui4;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

import net.wellania.wifi.speedtest.views.SnackBarNetworkUnstableView;

public final class NetworkUnstableSnackBar extends BaseTransientBottomBar<NetworkUnstableSnackBar> {
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public SnackBarNetworkUnstableView networkUnstableView;
    public static final int DEFAULT_STYLE = 0;

    public NetworkUnstableSnackBar(Context context, ViewGroup parent, ViewGroup content, ContentViewCallback callback) {
        // All arguments go straight to the base class.
        super(context, parent, content, callback);
    }
}
