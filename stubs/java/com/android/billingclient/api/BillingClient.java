// Stand-in for the Google Play Billing Library (com.android.billingclient.api), which is not served
// here: called members only, written from BillingClientWrapper's calls.
// There is no store here: the client connects, knows every subscription it is asked about, reports
// no purchases and closes every purchase flow as cancelled by the user. Only test code (PaidBilling,
// among the tests) may switch it to report active subscriptions.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    // Product ids reported as active, purchased subscriptions: none, unless test code sets them.
    static List<String> testPurchases = new ArrayList<>();
    static final Set<String> acknowledgedTokens = new HashSet<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready = false;

    BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult result = connectionResult();
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                if (ProductType.SUBS.equals(product.productType)) {
                    details.add(new ProductDetails(product.productId, "offer-" + product.productId));
                }
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result, details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult result = connectionResult();
        List<Purchase> purchases = new ArrayList<>();
        if (ready && ProductType.SUBS.equals(params.productType)) {
            for (String productId : testPurchases) {
                String token = "test-token-" + productId;
                purchases.add(new Purchase(productId, token, acknowledgedTokens.contains(token)));
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    /**
     * The flow "opens" (OK) and, with no store screen to show, closes at once: the purchases
     * listener then hears USER_CANCELED with no purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = connectionResult();
        if (ready) {
            String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "No store here: the purchase of " + productId + " was closed."), null));
        }
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = connectionResult();
        if (ready) {
            acknowledgedTokens.add(params.purchaseToken);
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private BillingResult connectionResult() {
        if (ready) {
            return new BillingResult(BillingResponseCode.OK, "");
        }
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected.");
    }
}
