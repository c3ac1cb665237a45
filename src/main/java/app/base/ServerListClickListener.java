/*
 * Click handler for the server list screen: action 0 closes it, and any other action makes
 * SelectedTestHolder.defaultTest the selection by its position in the activity's server list,
 * refreshes the shown server, shows a short toast and finishes with RESULT_OK.
 */
package app.base;

import android.view.View;
import android.widget.Toast;

import app.speedtest.helpers.SelectedTestHolder;
import app.speedtest.model.MyServer;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.ServerListActivity;

public final class ServerListClickListener implements View.OnClickListener {
    public final int action;
    public final ServerListActivity activity;

    public ServerListClickListener(ServerListActivity serverListActivity, int i10) {
        this.action = i10;
        this.activity = serverListActivity;
    }

    @Override
    public final void onClick(View view) {
        ServerListActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                MyServer myServer = SelectedTestHolder.defaultTest;
                int index;
                if (myServer != null) {
                    index = ServerListActivity.indexOfServer(myServer, activity.servers);
                } else {
                    // With no default server the selected index is stored as -1.
                    index = -1;
                }
                SelectedTestHolder.selectedIndex = index;
                activity.showCurrentServer();
                Toast.makeText(activity, activity.getResources().getString(R.string.msg_default_server_set), 0).show();
                // -1 is Activity.RESULT_OK, and the 0 in the toast above is Toast.LENGTH_SHORT.
                activity.setResult(-1);
                activity.finish();
                return;
        }
    }
}
