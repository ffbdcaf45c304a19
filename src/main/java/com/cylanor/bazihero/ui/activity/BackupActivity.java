/*
 * Shows a backup switch and a back button. The switch listener is attached again on every resume
 * by updateUI and only logs whether the switch was turned on or off; the back button closes the
 * screen.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.cylanor.bazihero.R;

public class BackupActivity extends Activity {
    Switch backupSwitch;
    Button backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUI();
    }

    void initUI(){
        backupSwitch = findViewById(R.id.backupSwitch);
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });

    }

    void updateUI(){
        // Setting the listener replaces any earlier one, so repeated resumes leave a single
        // listener rather than stacking them.
        backupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.v("soppy", "check");
                } else {
                    Log.v("soppy", "uncheck");
                }
            }
        });
    }

    /**
     * Finishes the activity, returning to the previous screen.
     */
    public void onBackBtnPressed(){
        finish();
    }
}
