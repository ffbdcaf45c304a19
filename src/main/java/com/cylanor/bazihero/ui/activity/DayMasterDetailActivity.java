/*
 * Shows detail text for the day-master element of the selected chart. The text is fetched once in
 * initUI from BaziApi, using the element name and the month branch held by Common. The callback's
 * list fills four text views in a fixed order. A more-info panel is opened and closed by two
 * buttons that share the isModal flag.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Common;

import java.util.ArrayList;

public class DayMasterDetailActivity extends Activity {

    Button backBtn;
    Button moreInfoBtn;
    Button moreInfoCloseBtn;

    TextView seasonTxt;
    TextView strengthTxt;
    TextView neededTxt;
    TextView elementTxt;

    RelativeLayout moreInfoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daymaster_detail);
        initUI();
    }
    @Override
    protected void onResume(){
        super.onResume();
    }

    void initUI(){

        seasonTxt = findViewById(R.id.seasonTxt);
        strengthTxt = findViewById(R.id.strengthTxt);
        neededTxt = findViewById(R.id.neededTxt);
        elementTxt = findViewById(R.id.elementTxt);

        moreInfoView = findViewById(R.id.moreInfoView);

        backBtn = findViewById(R.id.backBtn);
        moreInfoBtn = findViewById(R.id.moreInfoBtn);
        moreInfoCloseBtn = findViewById(R.id.moreInfoCloseBtn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtn();
            }
        });
        moreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreInfoBtnClicked();
            }
        });
        moreInfoCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreInfoCloseBtnClicked();
            }
        });

        // The result list is read by position: 0 season, 1 strength, 2 needed, 3 element. When an
        // error comes back, the texts keep whatever the layout gave them.
        BaziApi.sharedInstance().getDayMasterDetailInfo(Common.sharedInstance().selectedHero.masterElementName,Common.sharedInstance().selectedHero.month_branch,(result, error) -> {
            ArrayList list = (ArrayList)result;
            if(error == null){
                seasonTxt.setText((CharSequence) list.get(0));
                strengthTxt.setText((CharSequence) list.get(1));
                neededTxt.setText((CharSequence) list.get(2));
                elementTxt.setText((CharSequence) list.get(3));
            }
        });
    }
    void updateUI(){

    }
    public void onBackBtn(){
        finish();
    }

    /**
     * True while the more-info panel is showing; both buttons keep this flag in step with the
     * panel's visibility.
     */
    boolean isModal = false;

    public void onMoreInfoBtnClicked(){
        // Flipped with XOR, so the more-info button both opens and closes the panel.
        isModal ^= true;
        if(isModal == true){
            moreInfoView.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE hides the panel but keeps its space in the layout.
            moreInfoView.setVisibility(View.INVISIBLE);
        }
    }

    public void onMoreInfoCloseBtnClicked(){
        // Resetting the flag makes the next more-info press open the panel rather than toggle it
        // shut.
        isModal = false;

        moreInfoView.setVisibility(View.INVISIBLE);
    }

}
