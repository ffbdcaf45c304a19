/*
 * Shows the day-master element of the selected chart from the Common singleton. It displays the
 * element's name and icon, its strength value to one decimal, a strength word, and a meter arrow
 * rotated in proportion to the value. Everything is filled once in initUI through
 * setMasterElementsInfo. The detail button opens DayMasterDetailActivity, and tapping the icon
 * opens the element's link in an app the system chooses.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;

public class DayMasterActivity extends Activity {


    ImageView iconImgView;
    ImageView dayMasterArrow;

    TextView dayMasterValueTxt;
    TextView dayMasterStringTxt;
    TextView dayMasterTxt;

    Button backBtn;
    Button detailBtn;
    LinearLayout iconBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daymaster);
        initUI();
    }
    @Override
    protected void onResume(){
        super.onResume();
    }

    void initUI(){
        iconImgView = findViewById(R.id.iconImgView);
        dayMasterArrow = findViewById(R.id.dayMasterArrow);
        dayMasterValueTxt = findViewById(R.id.dayMasterValueTxt);
        dayMasterStringTxt = findViewById(R.id.dayMasterStringTxt);
        dayMasterTxt = findViewById(R.id.dayMasterTxt);
        backBtn = findViewById(R.id.backBtn);
        detailBtn = findViewById(R.id.detailBtn);
        iconBtn = findViewById(R.id.iconBtn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });
        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailBtnPressed();
            }
        });
        iconBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIconViewPressed();
            }
        });

        setMasterElementsInfo();
    }
    void updateUI(){

    }

    void setMasterElementsInfo(){
        String elementStr = Common.sharedInstance().selectedHero.masterElementName;
        dayMasterTxt.setText(elementStr.toUpperCase());
        int id = Common.sharedInstance().getDayMaster(elementStr);
        iconImgView.setImageResource(id);

        // masterElementValue is held as a string; non-numeric text makes parseDouble throw
        // NumberFormatException.
        double value = Double.parseDouble(Common.sharedInstance().selectedHero.masterElementValue);
        dayMasterValueTxt.setText(String.format("%.1f",value));

        // set the status meter

        String meterString = "";
        // Each band includes its upper bound: 1.2 is FEEBLE, 2.5 is SOLID, 5.4 is STRONG and 5.5
        // is EXCESSIVE.
        if(value<=1.2){
            meterString = "FEEBLE";
        }else if(value<=2.4){
            meterString = "WEAK";
        }else if(value<=3.9){
            meterString = "SOLID";
        }else if(value<=5.4){
            meterString = "STRONG";
        }else{
            meterString = "EXCESSIVE";
        }

        // The angle in degrees is 20 per unit plus 30, so 0 points at 30°, 3.0 at 90° and 6.0 at
        // 150°. Values are not clamped, so larger ones keep turning the arrow.
        value = value*20 + 30;
        dayMasterArrow.setRotation((float) value);

        dayMasterStringTxt.setText(meterString);
    }

    public void onBackBtnPressed(){
        finish();
    }

    public void onDetailBtnPressed(){
        Intent intent = new Intent(this, DayMasterDetailActivity.class);
        startActivity(intent);
    }

    public void onIconViewPressed(){
        String elementName = Common.sharedInstance().selectedHero.masterElementName;
        // The link comes from Common for the current element; ACTION_VIEW lets the system pick an
        // app to open it.
        String url = Common.sharedInstance().getDayMasterLink(elementName);
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);

    }
}
