/*
 * Displays a static help layout whose only behaviour is a back button that finishes the activity,
 * returning to the screen that opened it.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cylanor.bazihero.R;

public class CSVHelpActivity extends Activity {
    Button backBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // The lookup must come after setContentView, because findViewById searches the layout that
        // call inflated.
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onBackBtnPressed(){
        finish();
    }
}
