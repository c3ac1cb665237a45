package app.billing;

import I3.y_2;

import W3.p_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.subscription.SubscriptionSaveItem;

import com.android.billingclient.api.Purchase;

import h4.w_2;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Saves each product of the matching purchases, stamps the verification time, resets the retry
 * count, then broadcasts that the purchase list changed.
 */
public final class PurchaseVerifyCoroutine extends O3.h_2 implements p_2 {


    public final List purchases;

    public final SubscriptionUtils store;

    public final h.g_2 context;

    public PurchaseVerifyCoroutine(List purchases, h.g_2 context, SubscriptionUtils subscriptionUtils, M3.d_2 continuation) {
        super(2, continuation);
        this.purchases = purchases;
        this.context = context;
        this.store = subscriptionUtils;
    }

    @Override
    public final M3.d_2 c(M3.d_2 continuation, Object obj) {
        List list = this.purchases;
        h.g_2 context = this.context;
        SubscriptionUtils subscriptionUtils = this.store;
        // Each start gets a fresh instance bound to the new continuation, so runs never share
        // state.
        PurchaseVerifyCoroutine purchaseVerifyCoroutine = new PurchaseVerifyCoroutine(list, context, subscriptionUtils, continuation);

        return purchaseVerifyCoroutine;
    }

    @Override
    public final Object f(Object obj) {
        final N3.a_2 suspendedState = N3.a_2.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        List purchaseList = this.purchases;

        for (Iterator purchaseIterator = purchaseList.iterator(); purchaseIterator.hasNext(); ) {
            Purchase purchase = (Purchase) purchaseIterator.next();
            if (purchase.b() == 1) {
                // One purchase can cover several products; each product is saved as its own record
                // with the same order data.
                for (Object productIdObj : purchase.a()) {
                    String productId = (String) productIdObj;
                    JSONObject json = purchase.c;
                    String orderId = json.optString("orderId");
                    // optString gives "" for a missing orderId, so a missing or empty id always
                    // ends up as "" and never null.
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null;
                    }
                    if (orderId == null) {
                        orderId = "";
                    }
                    X3.h_2.b(productId);
                    // optLong yields 0 when purchaseTime is missing.
                    long purchaseTime = json.optLong("purchaseTime");
                    String purchaseToken = purchase.c();
                    X3.h_2.d(purchaseToken, "getPurchaseToken(...)");
                    int purchaseState = purchase.b();
                    String originalJson = purchase.a;
                    X3.h_2.d(originalJson, "getOriginalJson(...)");
                    SubscriptionSaveItem savedData = new SubscriptionSaveItem(orderId, productId, purchaseTime, purchaseToken, purchaseState, originalJson);
                    h.g_2 context = this.context;
                    this.store.getClass();
                    SubscriptionUtils.savePurchase(context, productId, savedData, true, "", false);

                }
            }
        }

        // Save verification metadata
        Context verifyContext = this.context;
        X3.h_2.e(verifyContext, "context");
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = verifyContext.getSharedPreferences("SubscriptionUtils", 0);
        X3.h_2.b(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        long time = Calendar.getInstance().getTime().getTime();
        editor.putLong("subsGoldVerifiedDate", time);
        // The retry count goes back to 0 once the whole list has been processed.
        int currentTimes = 0;
        editor.putInt("subsGoldVerifiedTry", currentTimes);
        // apply() commits to memory at once and writes to disk in the background. Listeners
        // reading these preferences after the broadcast already see the new values.
        editor.apply();

        // Notify listeners
        Context listenerContext = verifyContext;
        // Listeners must match this action string exactly.
        Intent intent = new Intent("com.example.wifi.speedtest.SubscriptionsPurchaseListUpdated");
        q0.b_2.a(listenerContext).c(intent);
        return y_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh instance and ignores its result.
        PurchaseVerifyCoroutine purchaseVerifyCoroutine = (PurchaseVerifyCoroutine) c((M3.d_2) obj2, (w_2) obj);
        y_2 unit = y_2.a;
        purchaseVerifyCoroutine.f(unit);
        return unit;
    }
}
