/*
 * Broadcast receiver that forwards to the gold subscriptions fragment without reading the intent:
 * variant 0 calls refreshAllBoxes and any other value calls updateOwnedStates.
 */
package app.subscriptions.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class GoldSubscriptionsReceiver extends BroadcastReceiver {

    /**
     * Fixed at construction, so each instance always makes the same call.
     */
    public final int variant;
    public final SubscriptionsFragment fragment;

    public GoldSubscriptionsReceiver(SubscriptionsFragment subscriptionsFragment, int i) {
        this.variant = i;
        this.fragment = subscriptionsFragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i = this.variant;
        SubscriptionsFragment host = this.fragment;
        switch (i) {
            case 0:
                host.refreshAllBoxes();
                return;
            default:
                host.updateOwnedStates();
                return;
        }
    }
}
