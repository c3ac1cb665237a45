/*
 * Records every completed purchase from a Play Billing purchase list, then stamps a verification
 * time and notifies listeners. invoke builds a fresh copy through create and runs invokeSuspend on
 * it with no suspension point, so the whole body runs synchronously. For each purchase, each of
 * its product IDs is saved separately through SubscriptionUtils.savePurchase. After the loop, the
 * "SubscriptionUtils" preferences get a new verified time and a zeroed try counter, and a local
 * broadcast is sent. The broadcast goes out even when the list is empty or holds no completed
 * purchase.
 */
package app.billing;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.subscription.SubscriptionSaveItem;

import com.android.billingclient.api.Purchase;

import kotlinx.coroutines.CoroutineScope;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public final List purchases;

    public final SubscriptionUtils store;

    public final AppCompatActivity context;

    public PurchaseVerifyCoroutine(List purchases, AppCompatActivity context, SubscriptionUtils subscriptionUtils, Continuation continuation) {
        super(2, continuation);
        this.purchases = purchases;
        this.context = context;
        this.store = subscriptionUtils;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.purchases;
        AppCompatActivity context = this.context;
        SubscriptionUtils subscriptionUtils = this.store;
        PurchaseVerifyCoroutine purchaseVerifyCoroutine = new PurchaseVerifyCoroutine(list, context, subscriptionUtils, continuation);

        return purchaseVerifyCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List purchaseList = this.purchases;

        for (Iterator purchaseIterator = purchaseList.iterator(); purchaseIterator.hasNext(); ) {
            Purchase purchase = (Purchase) purchaseIterator.next();
            // A state of 1 is Purchase.PurchaseState.PURCHASED, so pending and unspecified
            // purchases are skipped and never saved.
            if (purchase.getPurchaseState() == 1) {
                // A purchase holding products [a, b] gives two savePurchase calls that share one
                // order ID, time, token and JSON but differ in product ID.
                for (Object productIdObj : purchase.getProducts()) {
                    String productId = (String) productIdObj;
                    String orderId = purchase.getOrderId();
                    // A null or empty order ID is turned into "" in these two steps, so
                    // SubscriptionSaveItem never gets null here.
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null;
                    }
                    if (orderId == null) {
                        orderId = "";
                    }
                    // These checks throw if the billing library returns null for the product ID,
                    // the token or the JSON, which stops the loop before later purchases are
                    // saved.
                    Intrinsics.checkNotNull(productId);
                    long purchaseTime = purchase.getPurchaseTime();
                    String purchaseToken = purchase.getPurchaseToken();
                    Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                    int purchaseState = purchase.getPurchaseState();
                    String originalJson = purchase.getOriginalJson();
                    Intrinsics.checkNotNullExpressionValue(originalJson, "getOriginalJson(...)");
                    SubscriptionSaveItem savedData = new SubscriptionSaveItem(orderId, productId, purchaseTime, purchaseToken, purchaseState, originalJson);
                    AppCompatActivity context = this.context;
                    this.store.getClass();
                    SubscriptionUtils.savePurchase(context, productId, savedData, true, "", false);

                }
            }
        }

        // Save verification metadata
        Context verifyContext = this.context;
        Intrinsics.checkNotNullParameter(verifyContext, "context");
        SharedPreferences sharedPreferences = verifyContext.getSharedPreferences("SubscriptionUtils", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the current time as epoch milliseconds. Resetting the try counter to 0 marks this
        // verification as successful.
        long time = Calendar.getInstance().getTime().getTime();
        editor.putLong("subsGoldVerifiedDate", time);
        int currentTimes = 0;
        editor.putInt("subsGoldVerifiedTry", currentTimes);
        // apply commits to memory at once and writes to disk in the background, so listeners
        // reading the preferences after the broadcast already see the new values.
        editor.apply();

        // Notify listeners
        Context listenerContext = verifyContext;
        // A LocalBroadcastManager broadcast reaches only receivers in this process that registered
        // for this action string.
        Intent intent = new Intent("net.wellania.wifi.speedtest.SubscriptionsPurchaseListUpdated");
        LocalBroadcastManager.getInstance(listenerContext).sendBroadcast(intent);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ignores any result from the coroutine body and always returns Unit.
        PurchaseVerifyCoroutine purchaseVerifyCoroutine = (PurchaseVerifyCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        purchaseVerifyCoroutine.invokeSuspend(unit);
        return unit;
    }
}
