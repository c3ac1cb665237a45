package manager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import java.util.List;

/**
 * Lambda group. Kind 11: purchase listener of the home screen's billing client, which only
 * re-verifies owned purchases; purchases are made and saved on the subscription screen, so updates
 * reported here are left alone.
 */
public final class PurchaseListener implements PurchasesUpdatedListener {
    public final int kind;

    public PurchaseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
