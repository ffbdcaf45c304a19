/*
 * Lets the user choose which way round two people are compared, with two buttons reading "A VS B"
 * and "B VS A" built from the names of Common's selectedChart and matchMakerSelectedChart. Each
 * button sets Common.matchMakerFirstPerson and then opens MatchMakerCompareActivity, which reads
 * that flag to decide whose needs are scored.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.Helper;

public class MatchMakerResultActivity extends Activity {

    Button backBtn;
    Button result1;
    Button result2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_maker_result);

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void initUI(){
        initComponents();

        // If either chart is missing, an error message is shown and the buttons keep their layout
        // text.
        if (Common.sharedInstance().selectedChart == null || Common.sharedInstance().matchMakerSelectedChart == null){
            Helper.sharedInstance().showErrorMessage(this, "Sorry, the Person's information is missing.");
            return;
        }

        // result1 puts selectedChart first, matching onResult1BtnPressed setting the flag to true;
        // result2 is the reverse.
        result1.setText(Common.sharedInstance().selectedChart.getName().toUpperCase() + " VS " + Common.sharedInstance().matchMakerSelectedChart.getName().toUpperCase());
        result2.setText(Common.sharedInstance().matchMakerSelectedChart.getName().toUpperCase() + " VS " + Common.sharedInstance().selectedChart.getName().toUpperCase());
    }

    void initComponents(){
        backBtn = findViewById(R.id.backBtn);
        result1 = findViewById(R.id.result1);
        result2 = findViewById(R.id.result2);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });
        result1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResult1BtnPressed();
            }
        });
        result2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResult2BtnPressed();
            }
        });
    }


    ////============= Action =====================//
    public  void onBackBtnPressed(){
        finish();
    }

    public void onResult1BtnPressed(){
        // The flag must be set before startActivity, because the compare screen reads it while
        // building its UI.
        Common.sharedInstance().matchMakerFirstPerson = true;
        Intent compareIntent = new Intent(this, MatchMakerCompareActivity.class);
        startActivity(compareIntent);
    }

    public void onResult2BtnPressed(){
        // false puts the match-maker chart first, so its needs are scored against selectedChart's
        // provisions.
        Common.sharedInstance().matchMakerFirstPerson = false;
        Intent compareIntent = new Intent(this, MatchMakerCompareActivity.class);
        startActivity(compareIntent);
    }
}
