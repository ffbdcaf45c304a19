/*
 * Shows the five element percentages of Common's selectedHero as rounded text labels and a pie
 * chart. initUI finds the views, calls initPieChart to set chart behaviour and then showPieChart
 * to fill in the data. The chart draws only colored slices: labels, values, legend, description
 * and markers are all turned off.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;

import java.util.ArrayList;

public class FiveElementsActivity extends Activity {

    PieChart pieChart;

    TextView woodTxt, fireTxt, earthTxt, metalTxt, waterTxt;

    Button backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_elements);

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * initPieChart must run before showPieChart so the chart options are in place before setData
     * and invalidate redraw it.
     */
    void initUI() {
        pieChart = findViewById(R.id.pieChart);

        woodTxt = findViewById(R.id.woodTxt);
        fireTxt = findViewById(R.id.fireTxt);
        earthTxt = findViewById(R.id.earthTxt);
        metalTxt = findViewById(R.id.metalTxt);
        waterTxt = findViewById(R.id.waterTxt);

        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnClicked();
            }
        });
        initPieChart();
        showPieChart();
    }

    /**
     * Reads the five percentages once and uses them both for the labels and for the slices.
     */
    private void showPieChart() {

        double woodPercent = Common.sharedInstance().selectedHero.woodPercent;
        double firePercent = Common.sharedInstance().selectedHero.firePercent;
        double earthPercent = Common.sharedInstance().selectedHero.earthPercent;
        double metalPercent = Common.sharedInstance().selectedHero.metalPercent;
        double waterPercent = Common.sharedInstance().selectedHero.waterPercent;

        // Adding 0.5 before the int cast rounds to the nearest whole percent: 23.5 gives 24 and
        // 23.4 gives 23.
        String woodStr = (int) (woodPercent + 0.5) + "%";
        woodTxt.setText(woodStr);

        String fireStr = (int) (firePercent + 0.5) + "%";
        fireTxt.setText(fireStr);

        String earthStr = (int) (earthPercent + 0.5) + "%";
        earthTxt.setText(earthStr);

        String metalStr = (int) (metalPercent + 0.5) + "%";
        metalTxt.setText(metalStr);

        String waterStr = (int) (waterPercent + 0.5) + "%";
        waterTxt.setText(waterStr);

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Float> percentList = new ArrayList<>();
        percentList.add((float) woodPercent);
        percentList.add((float) firePercent);
        percentList.add((float) earthPercent);
        percentList.add((float) metalPercent);
        percentList.add((float) waterPercent);

        // Colors are applied to entries by position, so this order must match percentList: wood,
        // fire, earth, metal, water.
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.parseColor("#44db5e"));
        colors.add(Color.parseColor("#fe2851"));
        colors.add(Color.parseColor("#ad5d16"));
        colors.add(Color.parseColor("#ff9600"));
        colors.add(Color.parseColor("#54c7fc"));

        // Each slice takes its value and a text label from the percentage. The label is never
        // drawn because entry labels are disabled below.
        for (float item : percentList) {
            entries.add(new PieEntry(item, String.valueOf(item)));
        }

        PieDataSet pieDataSet = new PieDataSet(entries, "type");
        pieDataSet.setValueTextSize(10);
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        pieChart.setDrawSliceText(false);
        pieData.setDrawValues(false);
        pieChart.setDrawCenterText(false);

        //disable entry labels
        pieChart.setDrawEntryLabels(false);

        //disable markers
        pieChart.setDrawMarkers(false);

        //disable description
        Description description = pieChart.getDescription();
        description.setEnabled(false);

        //disable legend
        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);

        pieChart.setData(pieData);
        // invalidate forces a redraw with the data just set.
        pieChart.invalidate();

    }

    /**
     * With percent values on, slice sizes are each value's share of the total. Rotation by touch
     * is off, so the 270 degree start angle stays fixed.
     */
    private void initPieChart() {
        //use percent values
        pieChart.setUsePercentValues(true);

        //disable rotation of the pieChart by touch
        pieChart.setRotationEnabled(false);

        //pie rotation angle
        pieChart.setRotationAngle(270);

        // highlight the slice while tapped
        pieChart.setHighlightPerTapEnabled(true);

        //hole color
        pieChart.setHoleColor(Color.parseColor("#ffffff"));
    }


    public void onBackBtnClicked() {
        finish();
    }

}
