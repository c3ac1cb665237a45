package adapters;

import android.view.View;

import app.speedtest.helpers.SelectedTestHolder;
import app.speedtest.model.MyServer;
import app.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import net.wellania.wifi.speedtest.ServerListActivity;

/**
 * Mode 0: a tap on a server row picks that server for the next tests and closes the list with
 * RESULT_OK. Mode 1: a tap on the star makes the row's server the favourite, or clears the
 * favourite when it already is.
 */
public final class ServerClickListener implements View.OnClickListener {
    public final ServerViewHolder holder;
    public final MultiTypeAdapter adapter;
    public final int mode;

    public ServerClickListener(ServerViewHolder holder, MultiTypeAdapter adapter, int mode) {
        this.holder = holder;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        if (position < 0 || position >= this.adapter.items.size()) {
            return;
        }
        MyServer server = (MyServer) this.adapter.items.get(position);
        ServerListActivity activity = (ServerListActivity) this.adapter.context;
        if (this.mode == 0) {
            SelectedTestHolder.selectedIndex = ServerListActivity.indexOfServer(server, activity.servers);
            activity.showCurrentServer();
            activity.setResult(-1);
            activity.finish();
            return;
        }
        MyServer favorite = AppUtils.readFavoriteServer(activity);
        boolean isFavorite = Intrinsics.areEqual(server.sponsor, favorite.sponsor) && Intrinsics.areEqual(server.name, favorite.name) && Intrinsics.areEqual(server.host, favorite.host);
        AppUtils.saveFavoriteServer(activity, isFavorite ? null : server);
        this.adapter.notifyDataSetChanged();
        activity.showCurrentServer();
    }
}
