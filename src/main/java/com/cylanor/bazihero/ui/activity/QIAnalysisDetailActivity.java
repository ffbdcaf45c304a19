/*
 * Shows the details of the entry held in Common.sharedInstance().selectedGang: its title,
 * diagnosis, suggestion and note each go into their own text view, and a back button closes the
 * screen. onCreate inflates the layout, and initUI then looks up the views and fills them in one
 * pass, so selectedGang has to be set before this screen starts.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;

public class QIAnalysisDetailActivity extends Activity {

    TextView titleTxt, diagnosisTxt, suggestionTxt, noteTxt;
    Button backBtn;
    // method for init components

    void initComponents(){
        // These lookups only work after setContentView in onCreate, because findViewById searches
        // the layout that call inflated.
        this.titleTxt = findViewById(R.id.titleTxt);
        this.diagnosisTxt = findViewById(R.id.diagnosisTxt);
        this.suggestionTxt = findViewById(R.id.suggestionTxt);
        this.noteTxt = findViewById(R.id.noteTxt);
        this.backBtn = findViewById(R.id.backBtn);
        this.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnClicked();
            }
        });
    }

    // default method----------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianalysis_detail);
        initUI();
    }
    @Override
    protected void onResume(){
        super.onResume();
    }
    //-----------------------

    void initUI(){
        //init controls
        initComponents();

        // selectedGang is read again for each field rather than kept in a local; if it is null,
        // the first getter call throws a NullPointerException.
        this.titleTxt.setText(Common.sharedInstance().selectedGang.getTitle());

        this.diagnosisTxt.setText(Common.sharedInstance().selectedGang.getDiagnosis());
        this.suggestionTxt.setText(Common.sharedInstance().selectedGang.getSuggestion());
        this.noteTxt.setText(Common.sharedInstance().selectedGang.getNote());
    }

    public void onBackBtnClicked(){
        finish();
    }
}
