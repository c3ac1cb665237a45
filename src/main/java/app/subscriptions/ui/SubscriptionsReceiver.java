/*
 * Broadcast receiver that relays to the silver fragment without reading the intent: variant 0
 * rebinds all plans through updatePlans, and any other value only refreshes owned highlights
 * through refreshBoxes.
 */
package app.subscriptions.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SubscriptionsReceiver extends BroadcastReceiver {

    public final int variant;
    public final SilverSubscriptionsFragment fragment;

    public SubscriptionsReceiver(SilverSubscriptionsFragment silverSubscriptionsFragment, int i) {
        this.variant = i;
        this.fragment = silverSubscriptionsFragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The fragment registers variant 0 for the loaded action and variant 1 for the
        // purchase-list update.
        int i = this.variant;
        SilverSubscriptionsFragment host = this.fragment;
        switch (i) {
            case 0:
                host.updatePlans();
                return;
            default:
                host.refreshBoxes();
                return;
        }
    }
}
