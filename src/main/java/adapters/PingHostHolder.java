package adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import session.SessionLifecycleClient;

/**
 * Holder for one ping-host card. Both binding.root and binding.card are cast to CardView, so any
 * other view type there throws ClassCastException.
 */
public final class PingHostHolder extends RecyclerView.ViewHolder {

    public final NetworkListAdapter adapter;
    public final SessionLifecycleClient binding;

    public PingHostHolder(NetworkListAdapter adapter, SessionLifecycleClient binding) {
        super((CardView) binding.first);
        this.adapter = adapter;
        this.binding = binding;

        final int clickAction = 8;
        // Action code 8 goes to ClickDispatcher along with this adapter and holder.
        final ClickDispatcher listener =
                new ClickDispatcher(clickAction, adapter, this);
        ((CardView) binding.second).setOnClickListener(listener);
    }
}
