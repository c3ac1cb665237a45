package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui4.NetworkUnstableSnackBar;

/**
 * Local broadcasts for the Home screen. Kind 0 (AdsNetworkChanged): the ad network was chosen
 * again, so the ads are loaded anew. Kind 1 (TooMuchRequestsForServers): the server lookup was
 * refused, so the network-unstable bar with its reconnect button is shown.
 */
public final class RadioSelectListener extends BroadcastReceiver {
    public final HomeFragment fragment;
    public final int kind;

    public RadioSelectListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.fragment.isAdded()) {
            return;
        }
        if (this.kind == 0) {
            HomeFragment.access$initAds(this.fragment, this.fragment.getContext());
            return;
        }
        NetworkUnstableSnackBar prompt = this.fragment.buttonPrompt;
        if (prompt != null) {
            prompt.show();
        }
    }
}
