// Stand-in for Google Play Billing Library (com.android.billingclient:billing 7.x): the client. Build with newBuilder(ctx).setListener(..).enablePendingPurchases(..).build().
// Behaviour of the stand-in (all callbacks on the main looper):
//  - startConnection answers onBillingSetupFinished(OK); isReady() is true from then on.
//  - queryProductDetailsAsync answers the asked product ids from a static catalogue (StandInCatalogue).
//  - queryPurchasesAsync answers an EMPTY list: nothing is ever bought.
//  - launchBillingFlow returns OK and then answers USER_CANCELED (null list) to the PurchasesUpdatedListener.
//  - acknowledgePurchase / consumeAsync answer OK.
// Test hook: only a test may call BillingClient.setTestPurchases(productType, purchases); those purchases
// are then answered by queryPurchasesAsync for that type until clearTestPurchases(). App code never calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BillingClient {
    private static final Map<String, List<Purchase>> TEST_PURCHASES = new HashMap<>();

    /** TEST HOOK ONLY: makes queryPurchasesAsync answer these purchases for productType ("subs"/"inapp"). */
    public static synchronized void setTestPurchases(String productType, List<Purchase> purchases) {
        TEST_PURCHASES.put(productType, new ArrayList<>(purchases));
    }

    /** TEST HOOK ONLY: back to "nothing bought". */
    public static synchronized void clearTestPurchases() {
        TEST_PURCHASES.clear();
    }

    static synchronized List<Purchase> testPurchases(String productType) {
        List<Purchase> purchases = TEST_PURCHASES.get(productType);
        return purchases == null ? new ArrayList<Purchase>() : new ArrayList<>(purchases);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract int getConnectionState();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    /** Older form taking the product type. */
    public abstract void queryPurchasesAsync(String productType, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        /**
         * The params argument is ignored here, while the library reads from it which kinds of
         * purchase may be left pending; any call only sets the flag that build() checks.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new StandInBillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int NETWORK_ERROR = 12;
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
        public static final String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";
        public static final String PRODUCT_DETAILS = "fff";

        private FeatureType() {
        }
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;

        private ConnectionState() {
        }
    }

    private static final class StandInBillingClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile int state = ConnectionState.DISCONNECTED;

        StandInBillingClient(PurchasesUpdatedListener listener) {
            this.purchasesUpdatedListener = listener;
        }

        private static BillingResult ok() {
            return BillingResult.of(BillingResponseCode.OK, "");
        }

        private static BillingResult disconnected() {
            return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        }

        @Override
        public void startConnection(final BillingClientStateListener listener) {
            if (state == ConnectionState.CONNECTED) {
                main.post(() -> listener.onBillingSetupFinished(ok()));
                return;
            }
            state = ConnectionState.CONNECTING;
            main.post(() -> {
                state = ConnectionState.CONNECTED;
                listener.onBillingSetupFinished(ok());
            });
        }

        @Override
        public void endConnection() {
            state = ConnectionState.CLOSED;
        }

        @Override
        public boolean isReady() {
            return state == ConnectionState.CONNECTED;
        }

        @Override
        public int getConnectionState() {
            return state;
        }

        /**
         * Answers OK for every feature name once connected, unlike the library, which checks the
         * feature against the Play Store on the device.
         */
        @Override
        public BillingResult isFeatureSupported(String feature) {
            return isReady() ? ok() : disconnected();
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
            if (!isReady()) {
                main.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<ProductDetails>()));
                return;
            }
            final List<ProductDetails> found = StandInCatalogue.find(params);
            main.post(() -> listener.onProductDetailsResponse(ok(), found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            queryPurchasesAsync(params.getProductType(), listener);
        }

        @Override
        public void queryPurchasesAsync(final String productType, final PurchasesResponseListener listener) {
            if (!isReady()) {
                main.post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.<Purchase>emptyList()));
                return;
            }
            final List<Purchase> purchases = testPurchases(productType);
            main.post(() -> listener.onQueryPurchasesResponse(ok(), purchases));
        }

        /**
         * The activity and params are ignored and no purchase screen is shown, unlike the library,
         * which opens the Google Play purchase flow for the chosen product.
         */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) {
                return disconnected();
            }
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    BillingResult.of(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return ok();
        }

        /**
         * Answers OK for any token, bought or not, whereas the library asks Google Play and can
         * return an error.
         */
        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
            final BillingResult result = isReady() ? ok() : disconnected();
            main.post(() -> listener.onAcknowledgePurchaseResponse(result));
        }

        /**
         * Echoes the given token back with OK without checking it against any purchase, where the
         * library asks Google Play to consume it.
         */
        @Override
        public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
            final BillingResult result = isReady() ? ok() : disconnected();
            main.post(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
        }
    }
}
