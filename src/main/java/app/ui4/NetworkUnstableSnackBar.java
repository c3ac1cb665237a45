package app.ui4;

import android.content.Context;
import android.view.ViewGroup;

import a2.ProgressCallback;
import snackbar.SnackBarCallback;

import net.wellania.wifi.speedtest.views.SnackBarNetworkUnstableView;

public final class NetworkUnstableSnackBar extends ProgressCallback {
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public SnackBarNetworkUnstableView networkUnstableView;
    public static final int DEFAULT_STYLE = 0;

    public NetworkUnstableSnackBar(Context context, ViewGroup parent, ViewGroup content, SnackBarCallback callback) {
        // All arguments go straight to the base class.
        super(context, parent, content, callback);
    }
}
