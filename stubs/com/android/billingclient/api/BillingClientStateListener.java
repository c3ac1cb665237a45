// Stand-in for Google Play Billing Library (com.android.billingclient:billing 7.x): listener.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
