/*
 * Draws ten horizontal bars with percentage labels taken from Common's
 * selectedHero.talentBridgesArray. The activity waits for the first layout of chart_seal to learn
 * its measured width. setChartValue then turns each percentage into a bar width through
 * calcPercentRange, a piecewise scale over seven equal segments of that width. For each bar,
 * adaptFontColor greys the label when the bar is shorter than 23sp.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.BaziHero;

public class ProfilesGodsActivity extends Activity {

    Button backBtn;

    /**
     * Its measured width is the reference width for every bar's scale.
     */
    RelativeLayout chart_seal;

    ImageView img_seal,img_yin,img_bi1,img_bi2,img_shi1,img_shi2,img_cai1,img_cai2,img_guan1,img_guan2;
    TextView text_seal,text_yin,text_bi1,text_bi2,text_shi1,text_shi2,text_cai1,text_cai2,text_guan1,text_guan2;

    void initComponents() {
        //*** Profiles - Gods
        img_seal = findViewById(R.id.img_seal);
        img_yin = findViewById(R.id.img_yin);
        img_bi1 = findViewById(R.id.img_bi1);
        img_bi2 = findViewById(R.id.img_bi2);
        img_shi1 = findViewById(R.id.img_shi1);
        img_shi2 = findViewById(R.id.img_shi2);
        img_cai1 = findViewById(R.id.img_cai1);
        img_cai2 = findViewById(R.id.img_cai2);
        img_guan1 = findViewById(R.id.img_guan1);
        img_guan2 = findViewById(R.id.img_guan2);
        text_seal = findViewById(R.id.text_seal);
        text_yin = findViewById(R.id.text_yin);
        text_bi1 = findViewById(R.id.text_bi1);
        text_bi2 = findViewById(R.id.text_bi2);
        text_shi1 = findViewById(R.id.text_shi1);
        text_shi2 = findViewById(R.id.text_shi2);
        text_cai1 = findViewById(R.id.text_cai1);
        text_cai2 = findViewById(R.id.text_cai2);
        text_guan1 = findViewById(R.id.text_guan1);
        text_guan2 = findViewById(R.id.text_guan2);
        chart_seal = findViewById(R.id.chart_seal);

        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackBtnClicked();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profiles_gods);

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * initComponents must run first, because getWholeWidth attaches its listener to chart_seal.
     */
    void initUI() {
        initComponents();

        getWholeWidth();

        updateTitle();
    }

    void updateTitle() {

    }


    /*
    *** Profiles - Gods
    */
    void getWholeWidth() {
        //wait for layout to update
        chart_seal.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Before layout, getMeasuredWidth would still be 0, hence the wait. The listener
            // removes itself before calling setChartValue, so the layout passes triggered by the
            // new bar widths do not run it again.
            @Override
            public void onGlobalLayout() {
                // fetches the width of chart_seal
                chart_seal.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = chart_seal.getMeasuredWidth();

                setChartValue(width);
            }
        });
    }

    /**
     * Needs a non-null selectedHero whose array has at least ten entries, because indices 0 to 9
     * are read. Each label shows the rounded value, so 12.5 reads "13%". The third argument, 1 to
     * 10, tells adaptFontColor which label belongs to the bar.
     */
    void setChartValue(int wholeWidth) {

        BaziHero selectedHero=Common.sharedInstance().selectedHero;

        int index=0;
        double value=0;

        index=8;
        value=selectedHero.talentBridgesArray.get(index).doubleValue();//seal(8)
        text_seal.setText(String.valueOf(Math.round(value))+"%");
        text_seal.requestLayout();
        img_seal.getLayoutParams().width = calcPercentRange(value, wholeWidth,1);
        img_seal.requestLayout();

        index=9;
        value=selectedHero.talentBridgesArray.get(index).doubleValue();//yin(9)
        text_yin.setText(String.valueOf(Math.round(value))+"%");
        text_yin.requestLayout();
        img_yin.getLayoutParams().width = calcPercentRange(value, wholeWidth,2);
        img_yin.requestLayout();

        // The bi pair reads index 1 into bi1 and index 0 into bi2, the reverse of the ascending
        // order used by the shi, cai and guan pairs.
        index=1;
        value=selectedHero.talentBridgesArray.get(index).doubleValue();//bi(1)
        text_bi1.setText(String.valueOf(Math.round(value))+"%");
        text_bi1.requestLayout();
        img_bi1.getLayoutParams().width = calcPercentRange(value, wholeWidth,3);
        img_bi1.requestLayout();

        index=0;
        value=selectedHero.talentBridgesArray.get(index).doubleValue();//bi(0)
        text_bi2.setText(String.valueOf(Math.round(value))+"%");
        text_bi2.requestLayout();
        img_bi2.getLayoutParams().width= calcPercentRange(value, wholeWidth,4);
        img_bi2.requestLayout();

        index=2;
        value=selectedHero.talentBridgesArray.get(index).doubleValue();//shi(2)
        text_shi1.setText(String.valueOf(Math.round(value))+"%");
        text_shi1.requestLayout();
        img_shi1.getLayoutParams().width = calcPercentRange(value, wholeWidth,5);
        img_shi1.requestLayout();

        index=3;
        value=selectedHero.talentBridgesArray.get(index).doubleValue();//shi(3)
        text_shi2.setText(String.valueOf(Math.round(value))+"%");
        text_shi2.requestLayout();
        img_shi2.getLayoutParams().width = calcPercentRange(value, wholeWidth,6);
        img_shi2.requestLayout();

        index=4;
        value=selectedHero.talentBridgesArray.get(index).doubleValue();//cai(4)
        text_cai1.setText(String.valueOf(Math.round(value))+"%");
        text_cai1.requestLayout();
        img_cai1.getLayoutParams().width = calcPercentRange(value, wholeWidth,7);
        img_cai1.requestLayout();

        index=5;
        value=selectedHero.talentBridgesArray.get(index).doubleValue();//cai(5)
        text_cai2.setText(String.valueOf(Math.round(value))+"%");
        text_cai2.requestLayout();
        img_cai2.getLayoutParams().width = calcPercentRange(value, wholeWidth,8);
        img_cai2.requestLayout();

        index=6;
        value=selectedHero.talentBridgesArray.get(index).doubleValue();//guan(6)
        text_guan1.setText(String.valueOf(Math.round(value))+"%");
        text_guan1.requestLayout();
        img_guan1.getLayoutParams().width = calcPercentRange(value, wholeWidth,9);
        img_guan1.requestLayout();

        index=7;
        value=selectedHero.talentBridgesArray.get(index).doubleValue();//guan(7)
        text_guan2.setText(String.valueOf(Math.round(value))+"%");
        text_guan2.requestLayout();
        img_guan2.getLayoutParams().width = calcPercentRange(value, wholeWidth,10);
        img_guan2.requestLayout();
    }

    /**
     * The width is split into seven segments by integer division before widening to double, so 703
     * gives 100. Breakpoints 2.5, 7.5, 12.5, 25 and 40 percent map to 1 to 5 segments, and 40 to
     * 100 percent spans two more. Every branch above 2.5 adds 15 px. With width 700: 2.5 gives
     * 100, 2.6 gives 2+100+15=117, and 10 gives 50+200+15=265. Each term is truncated to int on
     * its own. NaN fails every comparison and falls to the final else, giving 0.
     */
    int calcPercentRange(double percent,int wholeWidth, int item) {

        double singleWidth=wholeWidth/7;

        //extra length 15

        int length = 0;
        if(percent<=2.5) {
            length=(int)((singleWidth/2.5)*(percent));//0%-2.5%
        }else if(percent>2.5 && percent<=7.5){
            length=(int)((singleWidth/5)*(percent-2.5))+(int)singleWidth;//2.5-7.5%
            length+=15;
        }else if(percent>7.5 && percent<=12.5){
            length=(int)((singleWidth/5)*(percent-7.5))+(int)(2*singleWidth);//7.5-12.5%
            length+=15;
        }else if(percent>12.5 && percent<=25){
            length=(int)((singleWidth/12.5)*(percent-12.5))+(int)(3*singleWidth);//12.5-25%
            length+=15;
        }else if(percent>25 && percent<=40){
            length=(int)((singleWidth/15)*(percent-25))+(int)(4*singleWidth);//25%-40%
            length+=15;
        }else if(percent>40){
            length=(int)(((2*singleWidth)/60)*(percent-40))+(int)(5*singleWidth);//40-100%
            length+=15;
        }else{
            length=0;
        }

        //adapt text font color
        adaptFontColor(length, item);

        return length;
    }

    /**
     * Compares the pixel length with 23sp converted to pixels, and greys the matching label only
     * when the bar is shorter. Otherwise the label keeps its current color. Items outside 1 to 10
     * change nothing.
     */
    void adaptFontColor(int length, int item){
        float minBarLength=Helper.sharedInstance().spToPx(23);
        if(minBarLength>length) {
            switch (item) {
                case 1:
                    text_seal.setTextColor(getResources().getColor(R.color.b_light_grey));
                    break;
                case 2:
                    text_yin.setTextColor(getResources().getColor(R.color.b_light_grey));
                    break;
                case 3:
                    text_bi1.setTextColor(getResources().getColor(R.color.b_light_grey));
                    break;
                case 4:
                    text_bi2.setTextColor(getResources().getColor(R.color.b_light_grey));
                    break;
                case 5:
                    text_shi1.setTextColor(getResources().getColor(R.color.b_light_grey));
                    break;
                case 6:
                    text_shi2.setTextColor(getResources().getColor(R.color.b_light_grey));
                    break;
                case 7:
                    text_cai1.setTextColor(getResources().getColor(R.color.b_light_grey));
                    break;
                case 8:
                    text_cai2.setTextColor(getResources().getColor(R.color.b_light_grey));
                    break;
                case 9:
                    text_guan1.setTextColor(getResources().getColor(R.color.b_light_grey));
                    break;
                case 10:
                    text_guan2.setTextColor(getResources().getColor(R.color.b_light_grey));
                    break;
                default:
                    break;
            }
        }
    }

    public void onBackBtnClicked(){
        finish();
    }
}
