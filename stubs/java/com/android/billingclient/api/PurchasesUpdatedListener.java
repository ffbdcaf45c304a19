// Stand-in for the Google Play Billing Library (com.android.billingclient.api), which is not served
// here: called members only, written from BillingClientWrapper's calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
