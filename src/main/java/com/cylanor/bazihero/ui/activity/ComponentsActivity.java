/*
 * Shows the selected hero's five component percentages (seal resources, parallel, output, wealth
 * and power), each as a text label and a horizontal bar, with values taken from
 * Common.selectedHero. Bar widths need the pixel width of sealView, so initUI registers a one-shot
 * global layout listener. Only after layout has measured that view does setChartInfo colour, label
 * and size all five bars.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;

public class ComponentsActivity extends Activity {

    TextView sealTxt, parallelTxt, outputTxt, wealthTxt, powerTxt;
    ImageView sealImgView, parallelImgView, outputImgView, wealthImgView, powerImgView;
    RelativeLayout sealView;
    Button backBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_components);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is refreshed here, so the bars show selectedHero as it was at the first layout
        // after creation.
        updateUI();
    }

    void initUI(){
        sealTxt = findViewById(R.id.sealTxt);
        parallelTxt = findViewById(R.id.parallelTxt);
        outputTxt = findViewById(R.id.outputTxt);
        wealthTxt = findViewById(R.id.wealthTxt);
        powerTxt = findViewById(R.id.powerTxt);
        sealImgView = findViewById(R.id.sealImgView);
        parallelImgView = findViewById(R.id.parallelImgView);
        outputImgView = findViewById(R.id.outputImgView);
        wealthImgView = findViewById(R.id.wealthImgView);
        powerImgView = findViewById(R.id.powerImgView);
        sealView = findViewById(R.id.sealView);
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnClicked();
            }
        });
        getWholeWidth();
    }
    void updateUI(){

    }

    /**
     * The measured width is zero until the first layout pass, so the work waits for
     * onGlobalLayout; removing the listener first stops it from running again on later layouts.
     */
    void getWholeWidth(){
        ViewTreeObserver vto = sealView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sealView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The width of sealView is taken as the full 100% width for all five bars.
                int width = sealView.getMeasuredWidth();
                setChartInfo(width);
            }
        });
    }

    void setChartInfo(int width){
        double seal = Common.sharedInstance().selectedHero.sealResources;
        double parallel = Common.sharedInstance().selectedHero.parallel;
        double output = Common.sharedInstance().selectedHero.output;
        double wealth = Common.sharedInstance().selectedHero.wealth;
        double power = Common.sharedInstance().selectedHero.power;


        // Values of 8 or below are greyed out, while values above 8 keep the colour set in the
        // layout.
        if(seal<=8) sealTxt.setTextColor(getResources().getColor(R.color.b_light_grey));
        if(parallel<=8) parallelTxt.setTextColor(getResources().getColor(R.color.b_light_grey));
        if(output<=8) outputTxt.setTextColor(getResources().getColor(R.color.b_light_grey));
        if(wealth<=8) wealthTxt.setTextColor(getResources().getColor(R.color.b_light_grey));
        if(power<=8) powerTxt.setTextColor(getResources().getColor(R.color.b_light_grey));

        // Casting to int truncates, so 12.9 shows as "12%".
        String sealStr = String.valueOf((int) seal) + "%";
        sealTxt.setText(sealStr);
        String parallelStr = String.valueOf((int) parallel) + "%";
        parallelTxt.setText(parallelStr);
        String outputStr = String.valueOf((int) output) + "%";
        outputTxt.setText(outputStr);
        String wealthStr = String.valueOf((int) wealth) + "%";
        wealthTxt.setText(wealthStr);
        String powerStr = String.valueOf((int) power) + "%";
        powerTxt.setText(powerStr);

        // pixels per percent of the full bar width
        double percentWidth = width / 100.0;
        ViewGroup.LayoutParams params = sealImgView.getLayoutParams();
        // For example, with a 400 px sealView percentWidth is 4.0, so a seal value of 25.5 gives a
        // bar of (int) 102.0 = 102 px. Changing params.width in place only takes effect after
        // requestLayout.
        params.width = (int) (seal * percentWidth);
        sealImgView.requestLayout();

        // The params variable is reused, but each call fetches that view's own LayoutParams, so
        // the five widths do not overwrite each other.
        params = parallelImgView.getLayoutParams();
        params.width = (int) (parallel * percentWidth);
        parallelImgView.requestLayout();

        params = outputImgView.getLayoutParams();
        params.width = (int) (output * percentWidth);
        outputImgView.requestLayout();

        params = wealthImgView.getLayoutParams();
        params.width = (int) (wealth * percentWidth);
        wealthImgView.requestLayout();

        params = powerImgView.getLayoutParams();
        params.width = (int) (power * percentWidth);
        powerImgView.requestLayout();
    }

    public void onBackBtnClicked(){
        finish();
    }
}
