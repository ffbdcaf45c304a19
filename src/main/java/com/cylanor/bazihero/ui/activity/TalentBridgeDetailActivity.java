/*
 * Shows the details of one talent bridge chosen elsewhere. The bridge name comes from the shared
 * Common instance, which also supplies a list of description texts and the selected hero's
 * numbers. initUI picks the list and an intensity and efficiency value for that name, and setInfo
 * fills in the texts and ratings. Once the color bar has a measured width, the graph fill and
 * marker are sized from those two values. A name with no matching case leaves the list null, and
 * only an error toast is shown.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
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

import java.util.ArrayList;

public class TalentBridgeDetailActivity extends Activity {
    //UI
    TextView typeTxt, intensityTxt, efficiencyTxt, componentDescTxt, elementDescTxt;
    LinearLayout percentView, colorView;
    RelativeLayout pointView;
    Button backBtn;
    /**
     * Description texts for the chosen bridge. Index 2 is the component text and indices 3 to 7
     * are the element texts for Wood, Fire, Earth, Metal and Water, so the list needs at least
     * eight entries.
     */
    ArrayList<String> arrayList;
    //value
    double intensity;
    /**
     * Both values stay 0.0 when the bridge name matches no case.
     */
    double efficiency;

    void initComponents() {
        typeTxt = findViewById(R.id.typeTxt);
        intensityTxt = findViewById(R.id.intensityTxt);
        efficiencyTxt = findViewById(R.id.efficiencyTxt);
        componentDescTxt = findViewById(R.id.componentDescTxt);
        elementDescTxt = findViewById(R.id.elementDescTxt);
        percentView = findViewById(R.id.percentView);
        colorView = findViewById(R.id.colorView);
        pointView = findViewById(R.id.pointView);
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnClicked();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_bridge_detail);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each case sets arrayList, intensity and efficiency together; the null check below only
     * catches a name that matches no case.
     */
    void initUI() {
        initComponents();
        String currentType = Common.sharedInstance().selectedBridge;
        typeTxt.setText(currentType);
        Log.v("soppy", "current12 type:" + Common.sharedInstance().selectedBridge);
        switch (currentType) {
            case "Creativity":
                arrayList = Common.sharedInstance().bridgeCreativityArr;
                // talentBridgeDetailsForGraphicArray holds pairs, with intensity at index 2k and
                // efficiency at 2k+1 for bridge k in BaziHero's order (mind_creativity, mind_wealth,
                // creativity_power, body_wealth, body_power): Influence is body_power, Dominance
                // body_wealth, as their tabs' codes.
                intensity = Common.sharedInstance().selectedHero.talentBridgeDetailsForGraphicArray.get(0);
                efficiency = Common.sharedInstance().selectedHero.talentBridgeDetailsForGraphicArray.get(1);
                break;
            case "Business":
                arrayList = Common.sharedInstance().bridgeBusinessArr;
                intensity = Common.sharedInstance().selectedHero.talentBridgeDetailsForGraphicArray.get(2);
                efficiency = Common.sharedInstance().selectedHero.talentBridgeDetailsForGraphicArray.get(3);
                break;
            case "Leadership":
                arrayList = Common.sharedInstance().bridgeLeadershipArr;
                intensity = Common.sharedInstance().selectedHero.talentBridgeDetailsForGraphicArray.get(4);
                efficiency = Common.sharedInstance().selectedHero.talentBridgeDetailsForGraphicArray.get(5);
                break;
            case "Influence":
                arrayList = Common.sharedInstance().bridgeJusticeArr;
                intensity = Common.sharedInstance().selectedHero.talentBridgeDetailsForGraphicArray.get(8);
                efficiency = Common.sharedInstance().selectedHero.talentBridgeDetailsForGraphicArray.get(9);
                break;
            case "Dominance":
                arrayList = Common.sharedInstance().bridgeDominanceArr;
                intensity = Common.sharedInstance().selectedHero.talentBridgeDetailsForGraphicArray.get(6);
                efficiency = Common.sharedInstance().selectedHero.talentBridgeDetailsForGraphicArray.get(7);
                break;
        }
        Log.v("soppy", "intensity:" + String.valueOf(intensity));
        Log.v("soppy", "efficiency: " + String.valueOf(efficiency));
        // The texts are set at once, but the graph waits, because the bar width is only known
        // after layout.
        if (arrayList != null) {
            setInfo();
            getViewWidth();
        } else Helper.sharedInstance().showErrorToast(this, "NO SELECTED BRIDGE");
    }

    public void onBackBtnClicked() {
        finish();
    }

    /**
     * The element text is chosen by substring match on the hero's master element name; for
     * example, any name containing "Yin Metal" gets index 6. A name that matches none of the five
     * leaves elementDescTxt unchanged.
     */
    void setInfo() {
        componentDescTxt.setText(arrayList.get(2));
        String masterElementName = Common.sharedInstance().selectedHero.masterElementName;
        if (masterElementName.contains("Yang Wood") || masterElementName.contains("Yin Wood")) {
            elementDescTxt.setText(arrayList.get(3));
        } else if (masterElementName.contains("Yang Fire") || masterElementName.contains("Yin Fire")) {
            elementDescTxt.setText(arrayList.get(4));
        } else if (masterElementName.contains("Yang Earth") || masterElementName.contains("Yin Earth")) {
            elementDescTxt.setText(arrayList.get(5));
        } else if (masterElementName.contains("Yang Metal") || masterElementName.contains("Yin Metal")) {
            elementDescTxt.setText(arrayList.get(6));
        } else if (masterElementName.contains("Yang Water") || masterElementName.contains("Yin Water")) {
            elementDescTxt.setText(arrayList.get(7));
        }
        intensityTxt.setText(getIntensity(intensity));
        efficiencyTxt.setText(getEfficiency(efficiency));
    }

    void setGraphValue(int viewWidth) {
        // Intensity 0..10 fills the bar: width 1005 gives 100.5 per unit, so intensity 7.5 gives
        // 753.
        percentView.getLayoutParams().width = (int) ((viewWidth / 10.0) * intensity);
        // Changing the width in place does not trigger a layout by itself, hence the explicit
        // request.
        percentView.requestLayout();
        // Efficiency -15..60 maps across the bar in five 15-wide bands. Width 750 gives 10 per
        // unit, so -15 gives 0, 0 gives 150 and 60 gives 750.
        int locationX = (int) ((viewWidth / (15 * 5.0)) * (efficiency + 15));
        // The cast needs pointView's parent to supply margin-capable layout params;
        // setLayoutParams then lays the marker out again. Intensity above 10 or efficiency below
        // -15 puts the fill or marker beyond the bar's ends.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pointView.getLayoutParams();
        layoutParams.setMarginStart(locationX);
        pointView.setLayoutParams(layoutParams);
    }

    // Waits for the color bar to be laid out, then sizes the graph to its width
    void getViewWidth() {
        // Removing the listener first makes it run only once, so later layout passes do not resize
        // the graph again. Before the first layout the measured width would still be 0.
        colorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                colorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewWidth = colorView.getMeasuredWidth();
                Log.v("soppy", "Color view width:" + String.valueOf(viewWidth));
                setGraphValue(viewWidth);
            }
        });
    }

    /**
     * Uses the graph's 15-wide efficiency bands, except that 0 itself already counts as POOR. For
     * example, 15 gives MODERATE, 44.9 gives HIGH and 45 gives EXCELLENT.
     */
    String getEfficiency(double value) {
        String ret = "";
        if (value <= 0) ret = "POOR";
        else if (value < 15) ret = "LOW";
        else if (value < 30) ret = "MODERATE";
        else if (value < 45) ret = "HIGH";
        else ret = "EXCELLENT";
        return ret;
    }

    /**
     * Splits the 0 to 10 intensity scale into bands of width 2, each lower bound inclusive. For
     * example, 1.9 gives POOR, 2 gives LOW, and 8 and above give EXCELLENT.
     */
    String getIntensity(double value) {
        String ret = "";
        if (value < 2) ret = "POOR";
        else if (value < 4) ret = "LOW";
        else if (value < 6) ret = "MODERATE";
        else if (value < 8) ret = "HIGH";
        else ret = "EXCELLENT";
        return ret;
    }

}
