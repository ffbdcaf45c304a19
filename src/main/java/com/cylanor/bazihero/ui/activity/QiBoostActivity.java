/*
 * Shows the selected hero's six qi boost values as text with one decimal. For each value it also
 * places a marker view along a 0–10 scale by setting that view's start margin. initUI fills the
 * labels at once, then waits for woodGroupView's first layout to get its width and calls
 * setScoreInfo with a maximum of 10; that one width is used for all six rows. A more-info panel is
 * toggled by moreInfoBtn and hidden by its close button, and isModal tracks whether the panel is
 * shown.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.Helper;

public class QiBoostActivity extends Activity {

    LinearLayout woodScoreView, fireScoreView, dryEarthScoreView, wetEarthScoreView, metalScoreView, waterScoreView;
    TextView woodTxt, fireTxt, dryEarthTxt, wetEarthTxt, metalTxt, waterTxt;
    LinearLayout woodGroupView;
    RelativeLayout moreInfoView;
    Button moreInfoBtn, moreInfoCloseBtn;
    Button backBtn;
    /**
     * Starts false, so the first tap on moreInfoBtn makes the panel visible.
     */
    boolean isModal = false;

    // method for init components

    void initComponents(){
        this.woodScoreView = findViewById(R.id.woodScoreView);
        this.fireScoreView = findViewById(R.id.fireScoreView);
        this.dryEarthScoreView = findViewById(R.id.dryEarthScoreView);
        this.wetEarthScoreView = findViewById(R.id.wetEarthScoreView);
        this.metalScoreView = findViewById(R.id.metalScoreView);
        this.waterScoreView = findViewById(R.id.waterScoreView);
        this.woodTxt = findViewById(R.id.woodTxt);
        this.fireTxt = findViewById(R.id.fireTxt);
        this.dryEarthTxt = findViewById(R.id.dryEarthTxt);
        this.wetEarthTxt = findViewById(R.id.wetEarthTxt);
        this.metalTxt = findViewById(R.id.metalTxt);
        this.waterTxt = findViewById(R.id.waterTxt);

        this.woodGroupView = findViewById(R.id.woodGroupView);
        this.moreInfoView = findViewById(R.id.moreInfoView);
        this.moreInfoBtn = findViewById(R.id.moreInfoBtn);
        this.moreInfoCloseBtn = findViewById(R.id.moreInfoCloseBtn);
        this.backBtn = findViewById(R.id.backBtn);
        this.moreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreInfoBtn();
            }
        });
        this.moreInfoCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreInfoCloseBtnClicked();
            }
        });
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
        setContentView(R.layout.activity_qi_boost);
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

        //update info
        this.setLabelInfo();

        this.getViewWidth();
    }


    void setLabelInfo(){
        // The value goes through String.valueOf and Double.parseDouble before formatting. %.1f
        // then rounds to one decimal, so 7.26 shows as "7.3". String.format uses the default
        // locale, so the separator can be a comma.
        double woodBoost = Double.parseDouble(String.valueOf(Common.sharedInstance().selectedHero.qiBoostWood));
        this.woodTxt.setText(String.format("%.1f", woodBoost));

        double fireBoost = Double.parseDouble(String.valueOf(Common.sharedInstance().selectedHero.qiBoostFire));
        this.fireTxt.setText(String.format("%.1f", fireBoost));

        double dryEarthBoost = Double.parseDouble(String.valueOf(Common.sharedInstance().selectedHero.qiBoostDry));
        this.dryEarthTxt.setText(String.format("%.1f", dryEarthBoost));

        double wetEarthBoost = Double.parseDouble(String.valueOf(Common.sharedInstance().selectedHero.qiBoostWet));
        this.wetEarthTxt.setText(String.format("%.1f", wetEarthBoost));

        double metalBoost = Double.parseDouble(String.valueOf(Common.sharedInstance().selectedHero.qiBoostMetal));
        this.metalTxt.setText(String.format("%.1f", metalBoost));

        double waterBoost = Double.parseDouble(String.valueOf(Common.sharedInstance().selectedHero.qiBoostWater));
        this.waterTxt.setText(String.format("%.1f", waterBoost));

    }

    /**
     * _wholeWidth / _maxValue is integer division and runs first, so the pixels per point are
     * truncated: a 505 px row gives 50, and a boost of 10.0 lands at 500 rather than 505. The
     * final cast truncates toward zero. Just above 0.5 the result can be negative: 0.6 at 50 px
     * per point with a 90 px image gives 30 - 45 = -15.
     */
    void setScoreInfo(int _wholeWidth, int _maxValue){

        // imageWidth_30sp / 2 below is integer division.
        int imageWidth_30sp = Helper.sharedInstance().spToPx(30.0f);
        // This width is subtracted only in the top band, from 9.9 upward.
        int imageWidth_10sp = Helper.sharedInstance().spToPx(10.0f);
        int woodStartMarginValue = 0;
        double checkBoost_wood = Common.sharedInstance().selectedHero.qiBoostWood;
        // Three bands, the same for all six elements: above 0.5 and below 9.0 the margin is
        // shifted left by half of imageWidth_30sp; from 9.0 by the whole imageWidth_30sp; from 9.9
        // by imageWidth_10sp more. At 0.5 or below the margin stays 0. Example with 50 px per point
        // and imageWidth_30sp 90: 4.0 gives 200 - 45 = 155, and 9.5 gives 475 - 90 = 385.
        if(checkBoost_wood >= 9.9){
            woodStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_wood - imageWidth_30sp - imageWidth_10sp);
        }else if(checkBoost_wood >= 9.0){
            woodStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_wood - imageWidth_30sp);
        }else if(checkBoost_wood > 0.5){
            woodStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_wood - imageWidth_30sp / 2);
        }

        // The cast needs the score view's layout params to be MarginLayoutParams. Passing them
        // back through setLayoutParams makes the view request a new layout with the changed
        // margin.
        ViewGroup.MarginLayoutParams woodMarginParams = (ViewGroup.MarginLayoutParams) this.woodScoreView.getLayoutParams();
        woodMarginParams.setMarginStart(woodStartMarginValue);
        this.woodScoreView.setLayoutParams(woodMarginParams);

        // Fire, dry earth, wet earth, metal and water repeat the wood steps, each with its own
        // boost field and view. No block depends on another, so their order does not matter.
        int fireStartMarginValue = 0;
        double checkBoost_fire = Common.sharedInstance().selectedHero.qiBoostFire;
        if(checkBoost_fire >= 9.9){
            fireStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_fire - imageWidth_30sp - imageWidth_10sp);
        }else if(checkBoost_fire >= 9.0){
            fireStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_fire - imageWidth_30sp);
        }else if(checkBoost_fire > 0.5){
            fireStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_fire - imageWidth_30sp / 2);
        }
        ViewGroup.MarginLayoutParams fireMarginParams = (ViewGroup.MarginLayoutParams) this.fireScoreView.getLayoutParams();
        fireMarginParams.setMarginStart(fireStartMarginValue);
        this.fireScoreView.setLayoutParams(fireMarginParams);

        int dryEarthStartMarginValue = 0;
        double checkBoost_dryEarth = Common.sharedInstance().selectedHero.qiBoostDry;
        if(checkBoost_dryEarth >= 9.9){
            dryEarthStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_dryEarth - imageWidth_30sp - imageWidth_10sp);
        }else if(checkBoost_dryEarth >= 9.0){
            dryEarthStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_dryEarth - imageWidth_30sp);
        }else if(checkBoost_dryEarth > 0.5){
            dryEarthStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_dryEarth - imageWidth_30sp / 2);
        }
        ViewGroup.MarginLayoutParams dryEarthMarginParams = (ViewGroup.MarginLayoutParams) this.dryEarthScoreView.getLayoutParams();
        dryEarthMarginParams.setMarginStart(dryEarthStartMarginValue);
        this.dryEarthScoreView.setLayoutParams(dryEarthMarginParams);

        int wetEarthStartMarginValue = 0;
        double checkBoost_wetEarth = Common.sharedInstance().selectedHero.qiBoostWet;
        if(checkBoost_wetEarth >= 9.9){
            wetEarthStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_wetEarth - imageWidth_30sp - imageWidth_10sp);
        }else if(checkBoost_wetEarth >= 9.0){
            wetEarthStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_wetEarth - imageWidth_30sp);
        }else if(checkBoost_wetEarth > 0.5){
            wetEarthStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_wetEarth - imageWidth_30sp / 2);
        }
        ViewGroup.MarginLayoutParams wetEarthMarginParams = (ViewGroup.MarginLayoutParams) this.wetEarthScoreView.getLayoutParams();
        wetEarthMarginParams.setMarginStart(wetEarthStartMarginValue);
        this.wetEarthScoreView.setLayoutParams(wetEarthMarginParams);

        int metalStartMarginValue = 0;
        double checkBoost_metal = Common.sharedInstance().selectedHero.qiBoostMetal;
        if(checkBoost_metal >= 9.9){
            metalStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_metal - imageWidth_30sp - imageWidth_10sp);
        }else if(checkBoost_metal >= 9.0){
            metalStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_metal - imageWidth_30sp);
        }else if(checkBoost_metal > 0.5){
            metalStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_metal - imageWidth_30sp / 2);
        }
        ViewGroup.MarginLayoutParams metalMarginParams = (ViewGroup.MarginLayoutParams) this.metalScoreView.getLayoutParams();
        metalMarginParams.setMarginStart(metalStartMarginValue);
        this.metalScoreView.setLayoutParams(metalMarginParams);

        int waterStartMarginValue = 0;
        double checkBoost_water = Common.sharedInstance().selectedHero.qiBoostWater;
        if(checkBoost_water >= 9.9){
            waterStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_water - imageWidth_30sp - imageWidth_10sp);
        }else if(checkBoost_water >= 9.0){
            waterStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_water - imageWidth_30sp);
        }else if(checkBoost_water > 0.5){
            waterStartMarginValue = (int)(_wholeWidth / _maxValue * checkBoost_water - imageWidth_30sp / 2);
        }
        ViewGroup.MarginLayoutParams waterMarginParams = (ViewGroup.MarginLayoutParams) this.waterScoreView.getLayoutParams();
        waterMarginParams.setMarginStart(waterStartMarginValue);
        this.waterScoreView.setLayoutParams(waterMarginParams);


    }

    void getViewWidth(){

        final ViewTreeObserver observer = this.woodGroupView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the markers are placed once, using the
                // first measured width.
                woodGroupView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = woodGroupView.getMeasuredWidth();
                // 10 is passed as the top of the scale, so a boost of 10 sits at the end of the
                // row, before the offsets are subtracted.
                setScoreInfo(width, 10);
            }
        });
    }

    // method for listenners

    public void onMoreInfoBtn(){
        // Each tap flips the flag, so a second tap hides the panel again. INVISIBLE keeps the
        // panel's space in the layout.
        isModal = !isModal;
        if(isModal)
            this.moreInfoView.setVisibility(View.VISIBLE);
        else
            this.moreInfoView.setVisibility(View.INVISIBLE);

    }

    /**
     * The flag is reset together with the visibility. Otherwise the next moreInfoBtn tap would
     * flip it to false and leave the panel hidden.
     */
    public void onMoreInfoCloseBtnClicked(){
        isModal = false;
        this.moreInfoView.setVisibility(View.INVISIBLE);
    }

    public void onBackBtnClicked(){
        finish();
    }

    void updateUI(){
    }
}
