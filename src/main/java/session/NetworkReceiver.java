package session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.base.ThemedActivity;
import app.home.HomeFragment;

import net.wellania.wifi.speedtest.HomeActivity;

/**
 * Receives the app's local "NetworkChanged" broadcast. Kind 3 (ThemedActivity) hands the new
 * network type on to the home screen's fragment, which re-checks the connection and the best
 * server.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public NetworkReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.kind == 3) {
            ThemedActivity activity = (ThemedActivity) this.owner;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).onNetworkChanged(HomeActivity.currentNetworkType);
                }
            }
        }
    }
}
