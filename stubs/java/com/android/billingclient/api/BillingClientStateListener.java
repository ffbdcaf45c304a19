// Stand-in for the Google Play Billing Library (com.android.billingclient.api), which is not served
// here: called members only, written from BillingClientWrapper's calls.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
