/*
 * Sells monthly and yearly subscriptions through BillingClientWrapper and offers links to detail
 * pages and a restore action. onCreate creates the wrapper and starts its connection, and
 * onDestroy ends it. The purchase buttons look up product details by the id "monthly" or "yearly"
 * and pass them to the wrapper's purchase flow. The three info buttons share one detail screen;
 * before starting it they choose the text it shows by setting Common's selectedSubscriptionDetail
 * to 1, 2 or 3.
 */
package com.cylanor.bazihero.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProductDetails;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaseApiManager;
import com.cylanor.bazihero.engine.BillingClientWrapper;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.Helper;

public class SubscriptionActivity extends AppCompatActivity {

    Button backBtn, monthlyPayBtn, yearlyPayBtn, billingDetailsBtn, termsBtn, privacyBtn, restoreBtn;
    /**
     * Created in onCreate and terminated in onDestroy, so one connection spans the activity's
     * life.
     */
    private BillingClientWrapper billingClientWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscription);

        initComponents();
        billingClientWrapper = new BillingClientWrapper(this);
        // Product details may not be ready yet when this returns; launchPurchaseFlow copes by
        // checking for a null lookup.
        billingClientWrapper.startBillingConnection();
    }

    void initComponents() {
        monthlyPayBtn = findViewById(R.id.monthlyBtn);
        yearlyPayBtn = findViewById(R.id.yearlyBtn);
        backBtn = findViewById(R.id.backBtn);
        billingDetailsBtn = findViewById(R.id.billingDetailsBtn);
        termsBtn = findViewById(R.id.termsBtn);
        privacyBtn = findViewById(R.id.privacyBtn);
        restoreBtn = findViewById(R.id.restoreBtn);

        monthlyPayBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onMonthlyBtnPressed();
            }
        });

        yearlyPayBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onYearlyBtnPressed();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });

        billingDetailsBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBillingDetailsBtnPressed();
            }
        });

        termsBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onTermsBtnPressed();
            }
        });

        privacyBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onPrivacyBtnPressed();
            }
        });

        restoreBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onRestoreBtnPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void onBackBtnPressed() {
        finish();
    }

    /**
     * Only makes the two purchase buttons unclickable; no code in this class makes them clickable
     * again, even after a failed product lookup.
     */
    void actionDisable() {
        monthlyPayBtn.setClickable(false);
        yearlyPayBtn.setClickable(false);
    }

    public void onMonthlyBtnPressed() {
        actionDisable();
        launchPurchaseFlow("monthly");
    }

    public void onYearlyBtnPressed() {
        actionDisable();
        launchPurchaseFlow("yearly");
    }

    /**
     * The value 1 tells SubscriptionDetailActivity to show billing details, 2 terms and 3 privacy.
     * That screen reads the value once while it builds its views, so it must be set before
     * startActivity.
     */
    public void onBillingDetailsBtnPressed() {
        Common.sharedInstance().selectedSubscriptionDetail = 1;
        Intent intent = new Intent(this, SubscriptionDetailActivity.class);
        startActivity(intent);
    }

    public void onTermsBtnPressed() {
        Common.sharedInstance().selectedSubscriptionDetail = 2;
        Intent intent = new Intent(this, SubscriptionDetailActivity.class);
        startActivity(intent);
    }

    public void onPrivacyBtnPressed() {
        Common.sharedInstance().selectedSubscriptionDetail = 3;
        Intent intent = new Intent(this, SubscriptionDetailActivity.class);
        startActivity(intent);
    }

    /**
     * The notice is shown first, then the progress indicator. The callback hides the progress
     * whatever msg holds, and nothing here reads the result of the check.
     */
    public void onRestoreBtnPressed() {
        Helper.sharedInstance().showErrorMessage(this, "Please make sure you signed in Google Play Store and the network is good. If you are already our subscriber, it will be restored automatically.");
        Helper.sharedInstance().showProgress(this);
        billingClientWrapper.checkSubscription(new BaseApiManager.Callback() {
            @Override
            public void OnFinished(String msg) {
                Helper.sharedInstance().hideProgress(SubscriptionActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        billingClientWrapper.terminateBillingConnection();
        super.onDestroy();
    }

    /**
     * Only passes the result on to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * id is the product id given to the wrapper: "monthly" or "yearly" from the two buttons. A
     * null lookup logs under the tag "SubscriptionActivity" and shows an error instead of starting
     * a purchase.
     */
    private void launchPurchaseFlow(String id) {
        ProductDetails productDetails = billingClientWrapper.getProductDetails(id);
        if (productDetails == null) {
            Log.e("SubscriptionActivity","ProductDetails currently unavailable");
            Helper.sharedInstance().showErrorMessage(this,"ProductDetails currently unavailable");
            return;   // subscription not found. May be the connection is not initiated.
        }
        billingClientWrapper.launchPurchaseFlow(this, productDetails);
    }
}
