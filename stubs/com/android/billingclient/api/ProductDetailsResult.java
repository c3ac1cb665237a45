// Stand-in for Google Play Billing Library (com.android.billingclient:billing 7.x): billing-ktx result pair of queryProductDetails (result + details list).
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetailsResult {
    private final BillingResult billingResult;
    private final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    public BillingResult component1() {
        return billingResult;
    }

    public List<ProductDetails> component2() {
        return productDetailsList;
    }
}
