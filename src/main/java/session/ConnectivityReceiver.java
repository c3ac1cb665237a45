package session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.network.NetworkType;
import app.speedtest.helpers.SpeedHelper;

import net.wellania.wifi.speedtest.HomeActivity;

/**
 * Receives the system's connectivity changes. Kind 4 (HomeActivity) stores the new network type
 * and tells the app's screens through the local "NetworkChanged" broadcast.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ConnectivityReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.kind == 4) {
            NetworkType networkType = SpeedHelper.getNetworkType(context);
            if (networkType != HomeActivity.currentNetworkType) {
                HomeActivity.currentNetworkType = networkType;
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("net.wellania.wifi.speedtest.NetworkChanged"));
            }
        }
    }
}
