package app.home;

import adapters.MultiTypeAdapter;

import java.util.ArrayList;

/**
 * Keeps the promotion slider endless: kind 1 appends the slides again once the pager reaches the
 * second-to-last one, so paging forward never runs out.
 */
public final class AutoScroller implements Runnable {
    public final MultiTypeAdapter adapter;
    public final int kind;

    public AutoScroller(MultiTypeAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.adapter.items.addAll(new ArrayList(this.adapter.items));
            this.adapter.notifyDataSetChanged();
        }
    }
}
