// Stand-in for Google Play Billing Library (com.android.billingclient:billing 7.x): billing-ktx result pair of queryPurchases (result + purchases).
package com.android.billingclient.api;

import java.util.List;

public final class PurchasesResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<Purchase> getPurchasesList() {
        return purchasesList;
    }

    public BillingResult component1() {
        return billingResult;
    }

    public List<Purchase> component2() {
        return purchasesList;
    }
}
