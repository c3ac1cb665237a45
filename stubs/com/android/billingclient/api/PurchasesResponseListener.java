// Stand-in for Google Play Billing Library (com.android.billingclient:billing 7.x): listener.
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
