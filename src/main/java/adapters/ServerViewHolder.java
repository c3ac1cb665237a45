/*
 * Shows one server in the server list. bind writes the sponsor, the name and a formatted distance,
 * colors them from the ServerListActivity's current theme, and marks the row as favorite when it
 * matches the stored favorite server. updateFavoriteIcon swaps the icon drawable and its content
 * description together between two resource pairs. The constructor attaches two
 * ServerClickListener instances: kind 0 on the container and kind 1 on the favorite icon.
 */
package adapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CrashFileStore;
import app.speedtest.model.MyServer;
import app.support.AppUtils;
import app.theme.ThemeColors;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

import net.wellania.wifi.speedtest.ServerListActivity;

public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final CrashFileStore binding;

    /**
     * Called from MultiTypeAdapter.onBindViewHolder for view type 0, inside a try that swallows
     * failures. myServer must be non-null.
     */
    public final void bind(MyServer myServer) {
        Intrinsics.checkNotNullParameter(myServer, "myServer");
        CrashFileStore binding = this.binding;
        ((TextView) binding.sponsorText).setText(myServer.sponsor);
        MultiTypeAdapter adapter = this.adapter;
        // Relies on the adapter's DecimalFormat payload, so this holder only works with a
        // server-list adapter. Example: a distance of 3.0 renders as "3 Km".
        String distance = ((DecimalFormat) adapter.payload).format(myServer.distance) + " Km";
        TextView distanceView = (TextView) binding.distanceText;
        distanceView.setText(distance);
        TextView nameView = (TextView) binding.nameText;
        nameView.setText(myServer.name);
        // Theme colors are read again on every bind, so the stroke tint and the three text colors
        // follow the current theme.
        ThemeColors colors = ((ServerListActivity) adapter.context).getCurrentTheme();
        ((View) binding.strokeView).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor((ServerListActivity) adapter.context, colors.strokeColor)));
        TextView sponsorView = (TextView) binding.sponsorText;
        int titleColor = colors.listStyle.titleColor;
        ServerListActivity activity = (ServerListActivity) adapter.context;
        sponsorView.setTextColor(ContextCompat.getColor(activity, titleColor));
        nameView.setTextColor(ContextCompat.getColor(activity, colors.listStyle.subtitleColor));
        distanceView.setTextColor(ContextCompat.getColor(activity, colors.listStyle.detailColor));
        // A server counts as favorite only when sponsor, name and host all match the stored
        // server. The comparison is null-safe, so two nulls count as equal. Both outcomes call
        // updateFavoriteIcon, which resets the icon on recycled rows.
        MyServer favorite = AppUtils.readFavoriteServer((ServerListActivity) adapter.context);
        if (Intrinsics.areEqual(myServer.sponsor, favorite.sponsor) && Intrinsics.areEqual(myServer.name, favorite.name) && Intrinsics.areEqual(myServer.host, favorite.host)) {
            this.updateFavoriteIcon(true);
        } else {
            this.updateFavoriteIcon(false);
        }

    }

    /**
     * true picks the first drawable and description pair, false the second. The icon and its
     * description are always set together.
     */
    public final void updateFavoriteIcon(boolean isFavorite) {
        int descriptionRes;
        int imageRes;
        if (isFavorite) {
            imageRes = 2131231190;
            descriptionRes = 2131951917;
        } else {
            if (isFavorite) {
                throw new NoWhenBranchMatchedException();
            }

            imageRes = 2131231191;
            descriptionRes = 2131951918;
        }

        CrashFileStore binding = this.binding;
        ImageView favoriteIcon = (ImageView) binding.favoriteIcon;
        MultiTypeAdapter adapter = this.adapter;
        favoriteIcon.setImageDrawable(ContextCompat.getDrawable((ServerListActivity) adapter.context, imageRes));
        ((ImageView) binding.favoriteIcon).setContentDescription(ContextCompat.getString((ServerListActivity) adapter.context, descriptionRes));
    }

    public ServerViewHolder(MultiTypeAdapter adapter, CrashFileStore binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ServerClickListener listener = new ServerClickListener(this, adapter, 0);
        ((LinearLayout) binding.container).setOnClickListener(listener);
        listener = new ServerClickListener(this, adapter, 1);
        ((ImageView) binding.favoriteIcon).setOnClickListener(listener);
    }
}
