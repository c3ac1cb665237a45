package app.query;

import android.app.Activity;

/**
 * Kind 26: the Wi-Fi analyzer's scan listener; WifiScanReceiver hands each new scan to its
 * activity.
 */
public final class ProductQuery {
    public final Activity activity;
    public final int kind;

    public ProductQuery(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
