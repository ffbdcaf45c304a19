/*
 * Shows one of three texts, billing details, terms or privacy policy, chosen by Common's
 * selectedSubscriptionDetail, which the caller sets before starting this screen. Only the privacy
 * case makes the two extra text views visible and fills all three description fields.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;

public class SubscriptionDetailActivity extends Activity {

    TextView titleTxt, descTxt, descTxt1, descTxt2;
    Button backBtn;

    /**
     * Must run after setContentView so that findViewById finds these views in the inflated layout.
     */
    void initComponents() {
        titleTxt = findViewById(R.id.titleTxt);
        descTxt = findViewById(R.id.descTxt);
        descTxt1 = findViewById(R.id.descTxt1);
        descTxt2 = findViewById(R.id.descTxt2);
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscription_detail);

        initUI();
    }

    void initUI() {
        initComponents();

        // Any value other than 1, 2 or 3 matches no case and leaves the title and texts as the
        // layout defines them. Cases 1 and 2 leave descTxt1 and descTxt2 with the visibility the
        // layout gives them.
        switch (Common.sharedInstance().selectedSubscriptionDetail) {
            case 1:
                titleTxt.setText(getResources().getString(R.string.billingDetails));
                descTxt.setText(getResources().getString(R.string.billingDetails_desc));
                break;
            case 2:
                titleTxt.setText(getResources().getString(R.string.termsAndConditions));
                descTxt.setText(getResources().getString(R.string.termsAndConditions_desc));
                break;
            case 3:
                // The two extra fields are made visible before their text is set; only the privacy
                // page uses them.
                descTxt1.setVisibility(View.VISIBLE);
                descTxt2.setVisibility(View.VISIBLE);

                titleTxt.setText(getResources().getString(R.string.privacyPolicy));
                descTxt.setText(getResources().getString(R.string.privacyPolicy_desc));
                descTxt1.setText(getResources().getString(R.string.privacyPolicy_desc1));
                descTxt2.setText(getResources().getString(R.string.privacyPolicy_desc2));
                break;
        }
    }

    public void onBackBtnPressed() {
        finish();
    }
}
