/*
 * Content view for a Material snackbar. It inflates a layout with a button and a text view, keeps
 * only the button, and lets callers attach a click handler to it. Both ContentViewCallback
 * animation hooks have empty bodies, so this view adds no animation of its own when the snackbar
 * shows or hides.
 */
package net.wellania.wifi.speedtest.views;

import com.google.android.material.snackbar.ContentViewCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.R;

import views.ViewFinder;

public final class SnackBarNetworkUnstableView extends ConstraintLayout implements ContentViewCallback {
    /**
     * Holds the button itself rather than a binding object; setButtonListener attaches to it.
     */
    public final Button binding;

    public SnackBarNetworkUnstableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(2131558610, this, false);
        this.addView(inflate);
        // The same variable holds each id as it is looked up, so the exception below reports the
        // one that was missing.
        int btnReconnectWifiId =
                R.id.btn_reconnect_wifi;
        Button btnReconnectWifi = (Button) ViewFinder.findChildViewById(btnReconnectWifiId, inflate);
        if (btnReconnectWifi != null) {
            btnReconnectWifiId = R.id.tv_snackbar;
            // The text view must be present for construction to succeed, but it is not stored.
            TextView tvSnackback = (TextView) ViewFinder.findChildViewById(btnReconnectWifiId, inflate);
            if (tvSnackback != null) {
                RelativeLayout root = (RelativeLayout) inflate;
                this.binding = btnReconnectWifi;
                return;
            }
        }
        String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(btnReconnectWifiId));
        throw new NullPointerException(str);
    }

    /**
     * Replaces any click listener already set on the button.
     */
    public final void setButtonListener(OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding.setOnClickListener(listener);
    }

    @Override
    public final void animateContentIn(int delay, int duration) {
    }

    @Override
    public final void animateContentOut(int delay, int duration) {
    }
}
