package callback;

import callbacks.AdShowCallback;
import net.wellania.wifi.speedtest.PingTestActivity;

/**
 * Kind 9: runs once the ping test's interstitial is over (shown, skipped or failed) and starts
 * the ping.
 */
public final class ProviderHolder implements AdShowCallback {
    public final PingTestActivity activity;
    public final int kind;

    public ProviderHolder(PingTestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            default:
                this.activity.getController().start();
                break;
        }
    }
}
