/*
 * Connects to Play Billing and answers subscription checks and purchase results through that
 * connection. The constructor registers this object as the listener, so any purchase flow started
 * by launchPurchaseFlow reports back in onPurchasesUpdated. A check made before the connection is
 * ready waits in pendingChecks until startBillingConnection's setup answers. On a successful setup
 * the wrapper requests both plans' details into productDetailsMap and runs queryPurchases for each
 * waiting check; on a failed setup each waiting check gets the error text instead. isSubscribed in
 * Common is written from two places: queryPurchases after each check, and onPurchasesUpdated after
 * a purchase.
 */
package com.cylanor.bazihero.engine;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One screen's connection to Play Billing for the monthly and yearly subscriptions: it loads their
 * product details, starts a purchase, and checks the owned purchases, which set
 * Common.sharedInstance().isSubscribed.
 */
public class BillingClientWrapper implements PurchasesUpdatedListener {

    /**
     * Product ids of the two plans; SubscriptionActivity asks for them by these names.
     */
    static final String MONTHLY = "monthly";
    static final String YEARLY = "yearly";

    /**
     * Kept for the toasts in onPurchasesUpdated, which can come after the screen that started the
     * flow has moved on.
     */
    private final Context context;
    private final BillingClient billingClient;
    /**
     * Keyed by product id, so it holds at most one entry per plan; a later setup replaces the
     * earlier details.
     */
    private final HashMap<String, ProductDetails> productDetailsMap = new HashMap<>();
    /**
     * Subscription checks asked for before the connection was ready; answered once it is.
     */
    private final ArrayList<BaseApiManager.Callback> pendingChecks = new ArrayList<>();
    /**
     * Stops a second startConnection while one is pending; it is cleared when setup finishes or
     * the service disconnects.
     */
    private boolean connecting = false;

    public BillingClientWrapper(Context context) {
        this.context = context;
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public void startBillingConnection() {
        // An already-ready client or a connection in progress needs no new start; any callbacks
        // added meanwhile are answered by the pending setup.
        if (billingClient.isReady() || connecting) return;
        connecting = true;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                connecting = false;
                // The list is copied and cleared before any callback runs. A callback that calls
                // checkSubscription again is then added to the emptied list, not to the list being
                // iterated.
                ArrayList<BaseApiManager.Callback> checks = new ArrayList<>(pendingChecks);
                pendingChecks.clear();
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    for (BaseApiManager.Callback callback : checks) {
                        callback.OnFinished(errorText(billingResult));
                    }
                    return;
                }
                // Details are loaded only after a successful setup, which is why getProductDetails
                // returns null before that.
                queryProductDetails();
                for (BaseApiManager.Callback callback : checks) {
                    queryPurchases(callback);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The next check connects again.
                connecting = false;
            }
        });
    }

    public void terminateBillingConnection() {
        billingClient.endConnection();
    }

    /**
     * Null until the details of that plan have arrived after the connection.
     */
    public ProductDetails getProductDetails(String id) {
        return productDetailsMap.get(id);
    }

    /**
     * The result arrives in onPurchasesUpdated; a flow that can't start is shown as an error.
     */
    public void launchPurchaseFlow(Activity activity, ProductDetails productDetails) {
        // The plan is bought with the first offer listed in its subscription details.
        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams))
                .build();
        BillingResult result = billingClient.launchBillingFlow(activity, flowParams);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // The activity is passed as the context, so the error appears as a dialog on that
            // screen, not as a toast.
            Helper.sharedInstance().showErrorMessage(activity, errorText(result));
        }
    }

    /**
     * Answers "fine" once the owned purchases have been read and isSubscribed set from them, or an
     * error text when billing could not answer (isSubscribed is then left to the caller).
     */
    public void checkSubscription(BaseApiManager.Callback callback) {
        if (billingClient.isReady()) {
            queryPurchases(callback);
            return;
        }
        pendingChecks.add(callback);
        startBillingConnection();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // An OK result with a null purchase list changes nothing and shows nothing.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only purchases that pass isActivePlan count. A purchase still pending payment
                // fails that test, so it gets no thank-you toast and does not set isSubscribed.
                if (isActivePlan(purchase)) {
                    Common.sharedInstance().isSubscribed = true;
                    acknowledge(purchase);
                    Helper.sharedInstance().showToast(context, "Thank you for subscribing.");
                }
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            Helper.sharedInstance().showToast(context, "The purchase was cancelled.");
        } else {
            Helper.sharedInstance().showErrorToast(context, errorText(billingResult));
        }
    }

    void queryProductDetails() {
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : new String[]{MONTHLY, YEARLY}) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            for (ProductDetails details : productDetailsList) {
                productDetailsMap.put(details.getProductId(), details);
            }
        });
    }

    void queryPurchases(BaseApiManager.Callback callback) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                callback.OnFinished(errorText(billingResult));
                return;
            }
            boolean subscribed = false;
            // The flag starts false, so an empty list, or one with no active plan, turns
            // isSubscribed off and still answers "fine". For example, a lapsed plan that Play no
            // longer lists resets the flag.
            for (Purchase purchase : purchases) {
                if (isActivePlan(purchase)) {
                    subscribed = true;
                    acknowledge(purchase);
                }
            }
            Common.sharedInstance().isSubscribed = subscribed;
            callback.OnFinished("fine");
        });
    }

    boolean isActivePlan(Purchase purchase) {
        // Needs a completed payment and either plan id among the purchase's products, so a
        // purchase of some other product is ignored.
        return purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                && (purchase.getProducts().contains(MONTHLY) || purchase.getProducts().contains(YEARLY));
    }

    /**
     * Play refunds a subscription that stays unacknowledged; one not yet acknowledged is acknowledged
     * again at each check until Play records it.
     */
    void acknowledge(Purchase purchase) {
        // A purchase that is already acknowledged needs no new request.
        if (purchase.isAcknowledged()) return;
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // The result of the acknowledgement is not examined here.
        billingClient.acknowledgePurchase(params, billingResult -> { });
    }

    static String errorText(BillingResult billingResult) {
        // The text carries the numeric response code in parentheses, followed by Play's debug
        // message after a colon. The same text goes to dialogs, to toasts and to waiting check
        // callbacks.
        return "Billing is not available (" + billingResult.getResponseCode() + "): " + billingResult.getDebugMessage();
    }
}
