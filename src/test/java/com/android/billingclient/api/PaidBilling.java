package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Test code only: makes the billing stand-in report these subscriptions as bought (an empty list
 * restores the unpaid answer). Nothing in the app can do this.
 */
public final class PaidBilling {
    public static void setPurchases(List<String> productIds) {
        BillingClient.testPurchases = new ArrayList<>(productIds);
        BillingClient.acknowledgedTokens.clear();
    }
}
