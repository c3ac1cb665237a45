package tasks;

import android.widget.TextView;

import app.home.HomeFragment;
import app.speedtest.helpers.SelectedTestHolder;
import app.speedtest.model.MyServer;
import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.R;

/**
 * Kind 5: shows the server the next test will use as "sponsor (name)" in the Home screen's server
 * label, or the demo-server text while none is known.
 */
public final class DelayedTask implements Runnable {
    public final HomeFragment fragment;
    public final int kind;

    public DelayedTask(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.fragment.homeActivity;
        if (activity == null || !this.fragment.isAdded()) {
            return;
        }
        MyServer server = SelectedTestHolder.resolveTest(activity);
        TextView label = this.fragment.getBinding().speedText;
        if (server != null) {
            label.setText(server.sponsor + " (" + server.name + ")");
        } else {
            label.setText(R.string.server_list_demo_server);
        }
    }
}
