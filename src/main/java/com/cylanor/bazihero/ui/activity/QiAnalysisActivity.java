/*
 * Shows the selected hero's qi analysis: the warm and cold shares as rounded percentages, six
 * element percentages with bars scaled to the row width, and a list loaded from the API. initUI
 * shows a progress indicator and registers a layout listener that sizes the bars once
 * warmGroupView has been measured. It then clears Common's qiAnalysisArr and calls
 * loadMultiQIAnalysis. On success the callback attaches the recycler adapter, on failure it shows
 * an error toast, and in both cases it hides the progress indicator. The chart values come from
 * selectedHero in Common.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylanor.bazihero.BaZiHeroApplication;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaseApiManager;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.ui.adapter.QiAnalysisRecyclerAdapter;

import org.json.JSONException;

public class QiAnalysisActivity extends Activity {

    RecyclerView recyclerView;
    TextView warmQITxt, coldQITxt, woodTxt, fireTxt, dryEarthTxt, metalTxt, waterTxt, wetEarthTxt;
    Button backBtn;
    LinearLayout warmGroupView, woodView, fireView, dryEarthView, metalView, waterView, wetEarthView;
    /**
     * This element value fills the whole row: 60 gives the full width, 30 gives half, and a value
     * above 60 gives a bar wider than the row (72 gives 1.2 times the width).
     */
    int maxValue = 60;
    // method for init components

    void initComponents(){
        this.recyclerView = findViewById(R.id.recyclerView);
        this.warmQITxt = findViewById(R.id.warmQITxt);
        this.coldQITxt = findViewById(R.id.coldQITxt);
        this.woodTxt = findViewById(R.id.woodTxt);
        this.fireTxt = findViewById(R.id.fireTxt);
        this.dryEarthTxt = findViewById(R.id.dryEarthTxt);
        this.metalTxt = findViewById(R.id.metalTxt);
        this.waterTxt = findViewById(R.id.waterTxt);
        this.wetEarthTxt = findViewById(R.id.wetEarthTxt);

        this.warmGroupView = findViewById(R.id.warmGroupView);
        this.woodView = findViewById(R.id.woodView);
        this.fireView = findViewById(R.id.fireView);
        this.dryEarthView = findViewById(R.id.dryEarthView);
        this.metalView = findViewById(R.id.metalView);
        this.waterView = findViewById(R.id.waterView);
        this.wetEarthView = findViewById(R.id.wetEarthView);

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
        setContentView(R.layout.activity_qi_analysis);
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
        // This progress indicator is hidden only inside the API callback, on both the success and
        // the failure branch.
        Helper.sharedInstance().showProgress(this);

        // Has to run after initComponents, because it uses warmGroupView. The view has no measured
        // width yet, so the chart is drawn later, from the layout listener.
        getWholeWidth();

        //get summary information
        Common.sharedInstance().qiAnalysisArr.clear();
        // The callback treats a null _message as success. Any non-null message counts as failure,
        // and its text is never shown, because the toast uses a fixed string.
        BaziApi.sharedInstance().loadMultiQIAnalysis(new BaseApiManager.ApiCallback() {
            @Override
            public void OnFinished(Object _result, String _message) throws JSONException {
                if(_message == null)
                {
                    setRecyclerView();
                }
                else{
                    Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed the API CALL");
                }
                // Hidden with the application context rather than this activity, after either
                // branch.
                Helper.sharedInstance().hideProgress(BaZiHeroApplication.sharedInstance());
            }
        }, 0);
    }

    void setChartInfo(int _wholeWidth){

        // Each share is rounded half up by adding 0.5 before the int cast truncates. Warm 1 and
        // cold 2 give 33.8 → 33% and 67.2 → 67%. Warm 1 and cold 7 give 13% and 88%, so the two
        // can add up to 101. If both values are 0, the division gives NaN, the cast turns that
        // into 0, and both show "0%".
        double dWarm = Common.sharedInstance().selectedHero.qiAnalysisWarm;
        double dCold = Common.sharedInstance().selectedHero.qiAnalysisCold;
        double dSum = dWarm + dCold;

        String strWarm =  String.valueOf( (int) (dWarm / dSum * 100 + 0.5)  ) + "%";
        String strCold =  String.valueOf( (int) (dCold / dSum * 100 + 0.5)  ) + "%";
        this.warmQITxt.setText(strWarm);
        this.coldQITxt.setText(strCold);

        // The cast truncates toward zero, so 24.9 shows as 24% and also sizes its bar as 24.
        int val_wood = (int)Common.sharedInstance().selectedHero.qiAnalysisWood;
        int val_fire = (int)Common.sharedInstance().selectedHero.qiAnalysisFire;
        int val_dryEarth = (int)Common.sharedInstance().selectedHero.qiAnalysisDryEarth;
        int val_metal = (int)Common.sharedInstance().selectedHero.qiAnalysisMetal;
        int val_wetEarth = (int)Common.sharedInstance().selectedHero.qiAnalysisWetEarth;
        int val_water = (int)Common.sharedInstance().selectedHero.qiAnalysisWater;

        String strWood = String.valueOf(val_wood) + "%";
        String strFire = String.valueOf(val_fire) + "%";
        String strDryEarth = String.valueOf(val_dryEarth) + "%";
        String strMetal = String.valueOf(val_metal) + "%";
        String strWetEarth = String.valueOf(val_wetEarth) + "%";
        String strWater = String.valueOf(val_water) + "%";

        this.woodTxt.setText(strWood);
        this.fireTxt.setText(strFire);
        this.dryEarthTxt.setText(strDryEarth);
        this.metalTxt.setText(strMetal);
        this.wetEarthTxt.setText(strWetEarth);
        this.waterTxt.setText(strWater);

        //update bar info
        this.woodView.getLayoutParams().width = _wholeWidth * val_wood / this.maxValue;
        // The value is multiplied before the division, as for wood above: with a 500 px row, 25
        // gives 208 px and 60 fills the row.
        this.fireView.getLayoutParams().width = _wholeWidth * val_fire / this.maxValue;
        this.dryEarthView.getLayoutParams().width = _wholeWidth * val_dryEarth / this.maxValue;
        this.metalView.getLayoutParams().width = _wholeWidth * val_metal / this.maxValue;
        this.waterView.getLayoutParams().width = _wholeWidth * val_water / this.maxValue;
        this.wetEarthView.getLayoutParams().width = _wholeWidth * val_wetEarth / this.maxValue;
    }

    void getWholeWidth(){

        // The listener is registered here but fires only after layout, so setChartInfo runs after
        // initUI has returned.
        final ViewTreeObserver observer = this.warmGroupView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the bars are sized once. Without this,
                // every later layout pass would call setChartInfo again.
                warmGroupView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // warmGroupView's measured width is used as the full row width for all six bars.
                int width = warmGroupView.getMeasuredWidth();
                setChartInfo(width);
            }
        });
    }

    void setRecyclerView(){
        // The adapter is built only after a successful load, and it gets this activity as its
        // context.
        QiAnalysisRecyclerAdapter adapter = new QiAnalysisRecyclerAdapter(this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(adapter);
    }

    // method for listeners

    public void onBackBtnClicked(){
        finish();
    }
}
