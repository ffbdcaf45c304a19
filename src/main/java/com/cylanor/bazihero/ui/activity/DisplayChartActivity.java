/*
 * Shows one selected birth chart. It reads the chart chosen in the shared Common instance and asks
 * BaziApi for the computed result, then draws four main pillars, ten sub-chart pillars and, for
 * subscribers only, ten diagnosis thumbnails. onCreate binds every view and wires the buttons
 * through initComponents, then initUI sends the request, and all view filling happens in the
 * asynchronous callback once a BaziHero arrives. The callback keeps that result in the baziHero
 * field and in Common's selectedHero, which the diagnosis code reads, and writes the day stem back
 * into the selected chart. Orientation changes delivered to onConfigurationChanged switch between
 * a portrait layout and a landscape layout that adds the sub chart and the diagnosis panel.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.model.BaziHero;

/**
 * savedInstanceState is never read, so a recreated activity binds its views again and repeats the
 * chart request from the start.
 */
public class DisplayChartActivity extends Activity {


    /**
     * Containers that updateUIForPortrait and updateUIForLandscape show, hide or resize; none of
     * them holds chart data itself.
     */
    LinearLayout desc_linerLayout;
    RelativeLayout header;
    ImageView bazi_logo_imgView;
    GridLayout main_chart_gridView;
    GridLayout sub_chart_gridView;
    /**
     * The main chart's four stem and four branch images, then the ten sub-chart stems and
     * branches. Suffix n pairs with subTitle n and is filled from entry n-1 of the BaziHero
     * arrays.
     */
    ImageView stemHour, stemDay, stemMonth, stemYear, branchHour, branchDay, branchMonth, branchYear,
    subStem1, subStem2, subStem3, subStem4, subStem5, subStem6,subStem7,subStem8,subStem9,subStem10,
    subBranch1, subBranch2, subBranch3, subBranch4, subBranch5,subBranch6,subBranch7,subBranch8,subBranch9,subBranch10;
    /**
     * Ten sub-chart titles filled from pillarLabelArray, plus the one line that describes the
     * birth data and time.
     */
    TextView subTitle1,subTitle2,subTitle3,subTitle4,subTitle5,subTitle6,subTitle7,subTitle8,subTitle9,subTitle10,chart_created_time_txtView;
    /**
     * Diagnosis panel that is made visible in landscape only when Common reports a subscription.
     */
    LinearLayout diagnosisView;
    /**
     * Diagnosis thumbnails, numbered like the sub chart: stem_thumb n and branch_thumb n belong to
     * pillar index n-1.
     */
    ImageView branch_thumb1,stem_thumb1,stem_thumb2,branch_thumb2,stem_thumb3,branch_thumb3,
    stem_thumb4,branch_thumb4, stem_thumb5,branch_thumb5,stem_thumb6,branch_thumb6,
    stem_thumb7, branch_thumb7,stem_thumb8,branch_thumb8,stem_thumb9,branch_thumb9,
    stem_thumb10,branch_thumb10;
    /**
     * All five buttons get their listeners in initComponents and do nothing before it runs.
     */
    Button diagnosisMoreInfoBtn;
    Button diagnosisCloseBtn;
    Button backBtn;
    Button deleteBtn;
    Button plotBtn;

    /**
     * Details panel opened by the more-info button, closed by the close button, and always hidden
     * when the portrait layout is applied.
     */
    RelativeLayout diagnosisDetailsView;
    /**
     * Null until the chart request returns a non-null result. setChartInformation and
     * setSubChartInformation read this field, so they are only called after it is assigned.
     */
    BaziHero baziHero;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_chart);

        // initUI needs setContentView to have run first, because findViewById searches the content
        // view just set.
        initUI();

    }
    @Override
    protected void onResume() {
        super.onResume();
        updateUI();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            updateUIForLandscape();
        }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            updateUIForPortrait();
        }
    }

    /**
     * Must run after setContentView and before the chart callback, since every later method writes
     * to these fields. findViewById returns null for an id that is not in the layout, which would
     * throw where that view is first used.
     */
    void initComponents(){
        chart_created_time_txtView =findViewById(R.id.chart_created_time_txtView);
        header = findViewById(R.id.header);
        main_chart_gridView = findViewById(R.id.main_chart_gridView);
        sub_chart_gridView = findViewById(R.id.sub_chart_gridView);
        desc_linerLayout = findViewById(R.id.desc_linerLayout);
        bazi_logo_imgView = findViewById(R.id.bazi_logo_imgView);
        stemHour = findViewById(R.id.stemHour);
        stemDay = findViewById(R.id.stemDay);
        stemMonth = findViewById(R.id.stemMonth);
        stemYear= findViewById(R.id.stemYear);
        branchHour = findViewById(R.id.branchHour);
        branchDay = findViewById(R.id.branchDay);
        branchMonth = findViewById(R.id.branchMonth);
        branchYear = findViewById(R.id.branchYear);
        subTitle1 = findViewById(R.id.sub_chart_title1);
        subTitle2 = findViewById(R.id.sub_chart_title2);
        subTitle3 = findViewById(R.id.sub_chart_title3);
        subTitle4 = findViewById(R.id.sub_chart_title4);
        subTitle5 = findViewById(R.id.sub_chart_title5);
        subTitle6 = findViewById(R.id.sub_chart_title6);
        subTitle7 = findViewById(R.id.sub_chart_title7);
        subTitle8 = findViewById(R.id.sub_chart_title8);
        subTitle9 = findViewById(R.id.sub_chart_title9);
        subTitle10 = findViewById(R.id.sub_chart_title10);
        subStem1 = findViewById(R.id.sub_stem1);
        subStem2 = findViewById(R.id.sub_stem2);
        subStem3 = findViewById(R.id.sub_stem3);
        subStem4 = findViewById(R.id.sub_stem4);
        subStem5 = findViewById(R.id.sub_stem5);
        subStem6 = findViewById(R.id.sub_stem6);
        subStem7 = findViewById(R.id.sub_stem7);
        subStem8 = findViewById(R.id.sub_stem8);
        subStem9 = findViewById(R.id.sub_stem9);
        subStem10 = findViewById(R.id.sub_stem10);
        subBranch1 = findViewById(R.id.sub_branch1);
        subBranch2 = findViewById(R.id.sub_branch2);
        subBranch3 = findViewById(R.id.sub_branch3);
        subBranch4 = findViewById(R.id.sub_branch4);
        subBranch5 = findViewById(R.id.sub_branch5);
        subBranch6 = findViewById(R.id.sub_branch6);
        subBranch7 = findViewById(R.id.sub_branch7);
        subBranch8 = findViewById(R.id.sub_branch8);
        subBranch9 = findViewById(R.id.sub_branch9);
        subBranch10 = findViewById(R.id.sub_branch10);
        
        stem_thumb1 = findViewById(R.id.stem_thumb1);
        stem_thumb2 = findViewById(R.id.stem_thumb2);
        stem_thumb3 = findViewById(R.id.stem_thumb3);
        stem_thumb4 = findViewById(R.id.stem_thumb4);
        stem_thumb5 = findViewById(R.id.stem_thumb5);
        stem_thumb6 = findViewById(R.id.stem_thumb6);
        stem_thumb7 = findViewById(R.id.stem_thumb7);
        stem_thumb8 = findViewById(R.id.stem_thumb8);
        stem_thumb9 = findViewById(R.id.stem_thumb9);
        stem_thumb10 = findViewById(R.id.stem_thumb10);
        
        branch_thumb1 = findViewById(R.id.branch_thumb1);
        branch_thumb2 = findViewById(R.id.branch_thumb2);
        branch_thumb3 = findViewById(R.id.branch_thumb3);
        branch_thumb4 = findViewById(R.id.branch_thumb4);
        branch_thumb5 = findViewById(R.id.branch_thumb5);
        branch_thumb6 = findViewById(R.id.branch_thumb6);
        branch_thumb7 = findViewById(R.id.branch_thumb7);
        branch_thumb8 = findViewById(R.id.branch_thumb8);
        branch_thumb9 = findViewById(R.id.branch_thumb9);
        branch_thumb10 = findViewById(R.id.branch_thumb10);


        diagnosisView =  findViewById(R.id.diagnosisView);
        diagnosisMoreInfoBtn = findViewById(R.id.diagnosisMoreInfoBtn);
        diagnosisCloseBtn = findViewById(R.id.diagnosisCloseBtn);
        diagnosisDetailsView = findViewById(R.id.diagnosisDetailsView);
        backBtn = findViewById(R.id.backBtn);
        deleteBtn = findViewById(R.id.deleteBtn);
        plotBtn = findViewById(R.id.plotBtn);

        // Each listener only forwards the click to a named handler method, so the behaviour lives
        // in the handlers near the end of the class.
        diagnosisMoreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDiagnosisMoreInfoBtnPressed();
            }
        });
        diagnosisCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDiagnosisCloseBtn();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });


        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteBtnPressed();
            }
        });
        plotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlotBtnPressed();
            }
        });
    }

    /**
     * Views are bound before the request is sent, so the callback always finds them set.
     * Common.sharedInstance().selectedChart must already be set by the caller; a null chart throws
     * while the date string is built.
     */
    void initUI(){

        initComponents();



        // Parts are joined as stored, with no padding. Example: year "1990", month "3" and day "7"
        // give "1990-3-7".
        String dateString =  Common.sharedInstance().selectedChart .getYear()+"-"+Common.sharedInstance().selectedChart .getMonth()+"-"+ Common.sharedInstance().selectedChart .getDay();


        // All chart views are filled only inside this callback. Until it runs, or when no chart
        // comes back, the screen shows whatever the XML layout holds.
        BaziApi.sharedInstance().loadBaZiChartInfo(dateString, Common.sharedInstance().selectedChart .getHour(),
                Common.sharedInstance().selectedChart .getMin(), Common.sharedInstance().selectedChart .getGender(),
                Common.sharedInstance().selectedChart .getGmt(), Common.sharedInstance().selectedChart .getDst(),
                Common.sharedInstance().selectedChart .getLon(), (result, error) -> {
                // A null result is the only failure test; error is not inspected, a toast is shown
                // and the views keep their layout content.
                if (result == null) {
                    Helper.sharedInstance().showErrorToast(this, "Failed to load the chart");
                    return;
                }
                // The cast assumes this call yields a BaziHero; any other type throws
                // ClassCastException inside the callback.
                baziHero =(BaziHero) result;
                // Must come before updatedDiagnosisInformation, which reads the hero through
                // Common.selectedHero rather than through the baziHero field.
                Common.sharedInstance().selectedHero = baziHero;
                BaziChart chart = Common.sharedInstance().selectedChart;

                // The month must parse as an integer, or Integer.parseInt throws
                // NumberFormatException. Example: gender "Male", day "7", month "3", year "1990"
                // gives "Male, 7. " + getMonth(3) + ", 1990".
                String info = chart.getGender()+", "+ chart.getDay()+". " +Common.sharedInstance().getMonth(Integer.parseInt(chart.getMonth()))+", "+chart.getYear();
                // When lon, dst and gmt are all set, both arms use time_of_birth, so it wins over
                // the stored hour and minute. Otherwise hour and minute are appended unpadded, so
                // "9" and "5" give "9:5", and with either missing only the date line shows.
                if(chart.getMin() != null && chart.getHour() != null){
                    if(chart.getLon() != null && chart.getDst() != null && chart.getGmt() != null){
                        chart_created_time_txtView.setText(info+ " "+baziHero.time_of_birth);
                    }else{
                        chart_created_time_txtView.setText(info+ " "+chart .getHour()+":"+chart.getMin());
                    }
                }else{
                    if(chart.getLon() != null && chart.getDst() != null && chart.getGmt() != null){
                        chart_created_time_txtView.setText(info+ " "+baziHero.time_of_birth);
                    }else{
                        chart_created_time_txtView.setText(info);
                    }
                }
                // Non-subscribers never get their thumbnails filled, so those views keep their
                // layout images.
                if(Common.sharedInstance().isSubscribed){
                    updatedDiagnosisInformation();
                }

                //save DayMaster of the selected chart
                Common.sharedInstance().selectedChart.setDayMaster(baziHero.day_stem);

                // Both fill methods read the baziHero field assigned above, and both throw if an
                // array holds fewer than ten entries.
                setChartInformation();
                setSubChartInformation();


        });

    }

    /**
     * Fills ten stem and branch diagnosis thumbnails, pillar i going to stem_thumb(i+1) and
     * branch_thumb(i+1). stemArray and branchArray must each hold at least ten entries, or get
     * throws IndexOutOfBoundsException. Map keys are looked up lowercased, so names differing only
     * in case share one entry.
     */
    void updatedDiagnosisInformation(){

        // Read once and shared by every earth-stem correction below.
        Double waterPercent = Common.sharedInstance().selectedHero.waterPercent;

        // Each pillar's branch is read before its stem, because checkStemName takes that same
        // pillar's branch as input.
        String branch_tmp = Common.sharedInstance().selectedHero.branchArray.get(0);
        // Map.get returns null for a key that is not present, and that null is passed on to
        // getDiagnosisThumb unchanged.
        Double diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(branch_tmp.toLowerCase());
        int resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        branch_thumb1.setImageResource(resID);

        String stem_tmp = Common.sharedInstance().selectedHero.stemArray.get(0);
        // The test lowercases first, so any capitalisation of "earth" matches. Only matching stems
        // are renamed before the lookup; every other stem is looked up under its own name.
        if(stem_tmp.toLowerCase().contains("earth")){
            stem_tmp =  Common.sharedInstance().checkStemName(stem_tmp,branch_tmp,waterPercent);
        }

        diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(stem_tmp.toLowerCase());
        resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        stem_thumb1.setImageResource(resID);



         // Pillars two to ten repeat the same four steps with indices 1 to 9. A change to one
         // block must be copied to all ten to keep them consistent.
         branch_tmp = Common.sharedInstance().selectedHero.branchArray.get(1);

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(branch_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        branch_thumb2.setImageResource(resID);

         stem_tmp = Common.sharedInstance().selectedHero.stemArray.get(1);
        if(stem_tmp.toLowerCase().contains("earth")){
            stem_tmp =  Common.sharedInstance().checkStemName(stem_tmp,branch_tmp,waterPercent);
        }

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(stem_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        stem_thumb2.setImageResource(resID);



         branch_tmp = Common.sharedInstance().selectedHero.branchArray.get(2);

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(branch_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        branch_thumb3.setImageResource(resID);

         stem_tmp = Common.sharedInstance().selectedHero.stemArray.get(2);
        if(stem_tmp.toLowerCase().contains("earth")){
            stem_tmp =  Common.sharedInstance().checkStemName(stem_tmp,branch_tmp,waterPercent);
        }

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(stem_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        stem_thumb3.setImageResource(resID);



         branch_tmp = Common.sharedInstance().selectedHero.branchArray.get(3);

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(branch_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        branch_thumb4.setImageResource(resID);

         stem_tmp = Common.sharedInstance().selectedHero.stemArray.get(3);
        if(stem_tmp.toLowerCase().contains("earth")){
            stem_tmp =  Common.sharedInstance().checkStemName(stem_tmp,branch_tmp,waterPercent);
        }

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(stem_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        stem_thumb4.setImageResource(resID);




         branch_tmp = Common.sharedInstance().selectedHero.branchArray.get(4);

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(branch_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        branch_thumb5.setImageResource(resID);

         stem_tmp = Common.sharedInstance().selectedHero.stemArray.get(4);
        if(stem_tmp.toLowerCase().contains("earth")){
            stem_tmp =  Common.sharedInstance().checkStemName(stem_tmp,branch_tmp,waterPercent);
        }

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(stem_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        stem_thumb5.setImageResource(resID);


         branch_tmp = Common.sharedInstance().selectedHero.branchArray.get(5);

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(branch_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        branch_thumb6.setImageResource(resID);

         stem_tmp = Common.sharedInstance().selectedHero.stemArray.get(5);
        if(stem_tmp.toLowerCase().contains("earth")){
            stem_tmp =  Common.sharedInstance().checkStemName(stem_tmp,branch_tmp,waterPercent);
        }

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(stem_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        stem_thumb6.setImageResource(resID);



         branch_tmp = Common.sharedInstance().selectedHero.branchArray.get(6);

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(branch_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        branch_thumb7.setImageResource(resID);

         stem_tmp = Common.sharedInstance().selectedHero.stemArray.get(6);
        if(stem_tmp.toLowerCase().contains("earth")){
            stem_tmp =  Common.sharedInstance().checkStemName(stem_tmp,branch_tmp,waterPercent);
        }

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(stem_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        stem_thumb7.setImageResource(resID);




         branch_tmp = Common.sharedInstance().selectedHero.branchArray.get(7);

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(branch_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        branch_thumb8.setImageResource(resID);

         stem_tmp = Common.sharedInstance().selectedHero.stemArray.get(7);
        if(stem_tmp.toLowerCase().contains("earth")){
            stem_tmp =  Common.sharedInstance().checkStemName(stem_tmp,branch_tmp,waterPercent);
        }

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(stem_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        stem_thumb8.setImageResource(resID);



         branch_tmp = Common.sharedInstance().selectedHero.branchArray.get(8);

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(branch_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        branch_thumb9.setImageResource(resID);

         stem_tmp = Common.sharedInstance().selectedHero.stemArray.get(8);
        if(stem_tmp.toLowerCase().contains("earth")){
            stem_tmp =  Common.sharedInstance().checkStemName(stem_tmp,branch_tmp,waterPercent);
        }

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(stem_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        stem_thumb9.setImageResource(resID);



         // Index 9 is the last one read, so both arrays need at least ten entries even when later
         // entries exist.
         branch_tmp = Common.sharedInstance().selectedHero.branchArray.get(9);

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(branch_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        branch_thumb10.setImageResource(resID);

         stem_tmp = Common.sharedInstance().selectedHero.stemArray.get(9);
        if(stem_tmp.toLowerCase().contains("earth")){
            stem_tmp =  Common.sharedInstance().checkStemName(stem_tmp,branch_tmp,waterPercent);
        }

         diagnosis_location = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(stem_tmp.toLowerCase());
         resID = Common.sharedInstance().getDiagnosisThumb(diagnosis_location);
        stem_thumb10.setImageResource(resID);


    }


    /**
     * Only the day stem passes true to stemCases; the hour, month and year stems and all sub-chart
     * stems pass false. Branches go through branchCases, which takes no flag.
     */
    void setChartInformation(){
        stemDay.setImageResource( Common.sharedInstance().stemCases(baziHero.day_stem,true));
        stemHour.setImageResource( Common.sharedInstance().stemCases(baziHero.hour_stem,false));
        stemMonth.setImageResource( Common.sharedInstance().stemCases(baziHero.month_stem,false));
        stemYear.setImageResource( Common.sharedInstance().stemCases(baziHero.year_stem,false));
        branchDay.setImageResource( Common.sharedInstance().branchCases(baziHero.day_branch));
        branchHour.setImageResource( Common.sharedInstance().branchCases(baziHero.hour_branch));
        branchMonth.setImageResource( Common.sharedInstance().branchCases(baziHero.month_branch));
        branchYear.setImageResource( Common.sharedInstance().branchCases(baziHero.year_branch));
    }
    /**
     * pillarLabelArray, stemArray and branchArray must each have at least ten entries. Entry i
     * fills title, stem and branch view i+1, the same indexing used for the diagnosis thumbnails.
     */
    void setSubChartInformation(){
        // Titles are shown exactly as returned, with no formatting or translation applied here.
        subTitle1.setText(baziHero.pillarLabelArray.get(0) );
        subTitle2.setText(baziHero.pillarLabelArray.get(1));
        subTitle3.setText(baziHero.pillarLabelArray.get(2));
        subTitle4.setText(baziHero.pillarLabelArray.get(3) );
        subTitle5.setText(baziHero.pillarLabelArray.get(4));
        subTitle6.setText(baziHero.pillarLabelArray.get(5));
        subTitle7.setText(baziHero.pillarLabelArray.get(6) );
        subTitle8.setText(baziHero.pillarLabelArray.get(7));
        subTitle9.setText(baziHero.pillarLabelArray.get(8));
        subTitle10.setText(baziHero.pillarLabelArray.get(9) );


        // Sub-chart stems use false like the non-day main stems, so none of them gets the day-stem
        // treatment.
        subStem1.setImageResource(Common.sharedInstance().stemCases(baziHero.stemArray.get(0),false));
        subStem2.setImageResource(Common.sharedInstance().stemCases(baziHero.stemArray.get(1),false));
        subStem3.setImageResource(Common.sharedInstance().stemCases(baziHero.stemArray.get(2),false));
        subStem4.setImageResource(Common.sharedInstance().stemCases(baziHero.stemArray.get(3),false));
        subStem5.setImageResource(Common.sharedInstance().stemCases(baziHero.stemArray.get(4),false));
        subStem6.setImageResource(Common.sharedInstance().stemCases(baziHero.stemArray.get(5),false));
        subStem7.setImageResource(Common.sharedInstance().stemCases(baziHero.stemArray.get(6),false));
        subStem8.setImageResource(Common.sharedInstance().stemCases(baziHero.stemArray.get(7),false));
        subStem9.setImageResource(Common.sharedInstance().stemCases(baziHero.stemArray.get(8),false));
        subStem10.setImageResource(Common.sharedInstance().stemCases(baziHero.stemArray.get(9),false));



        // Sub-chart branches use the same branchCases lookup as the main chart branches.
        subBranch1.setImageResource(Common.sharedInstance().branchCases( baziHero.branchArray.get(0)));
        subBranch2.setImageResource(Common.sharedInstance().branchCases( baziHero.branchArray.get(1)));
        subBranch3.setImageResource(Common.sharedInstance().branchCases( baziHero.branchArray.get(2)));
        subBranch4.setImageResource(Common.sharedInstance().branchCases( baziHero.branchArray.get(3)));
        subBranch5.setImageResource(Common.sharedInstance().branchCases( baziHero.branchArray.get(4)));
        subBranch6.setImageResource(Common.sharedInstance().branchCases( baziHero.branchArray.get(5)));
        subBranch7.setImageResource(Common.sharedInstance().branchCases( baziHero.branchArray.get(6)));
        subBranch8.setImageResource(Common.sharedInstance().branchCases( baziHero.branchArray.get(7)));
        subBranch9.setImageResource(Common.sharedInstance().branchCases( baziHero.branchArray.get(8)));
        subBranch10.setImageResource(Common.sharedInstance().branchCases( baziHero.branchArray.get(9)));


    }

    void updateUI(){

    }


    /**
     * Example: a display 2340 px wide in landscape sets the main grid to 1170 px. Integer division
     * drops an odd pixel, so 2341 px also gives 1170.
     */
    void updateUIForLandscape(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = main_chart_gridView.getLayoutParams();
        layoutParams.width = width/2;
        // Setting the params back on the view is what applies the new width.
        main_chart_gridView.setLayoutParams(layoutParams);
        bazi_logo_imgView.setVisibility(View.VISIBLE);
        header.setVisibility(View.GONE);
        desc_linerLayout.setVisibility(View.GONE);
        sub_chart_gridView .setVisibility(View.VISIBLE);
        // For non-subscribers diagnosisView keeps whatever visibility it already had; this branch
        // only ever shows it.
        if(Common.sharedInstance().isSubscribed){
            diagnosisView.setVisibility(View.VISIBLE);
        }



    }
    /**
     * Reverses the landscape changes: logo hidden, header and description shown, sub chart and
     * diagnosis views hidden. The main grid's width is set to the full display width.
     */
    void updateUIForPortrait(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = main_chart_gridView.getLayoutParams();
        layoutParams.width = width;
        bazi_logo_imgView.setVisibility(View.GONE);
        header.setVisibility(View.VISIBLE);
        desc_linerLayout.setVisibility(View.VISIBLE);
        sub_chart_gridView .setVisibility(View.GONE);
        // Hiding the details here means that after a return to landscape the details stay closed
        // until the more-info button is pressed, since the landscape method never shows them.
        diagnosisDetailsView.setVisibility(View.GONE);
        diagnosisView.setVisibility(View.GONE);
    }

    /**
     * Showing the panel again while it is already visible has no further effect; only
     * onDiagnosisCloseBtn or the portrait layout hides it.
     */
    public void onDiagnosisMoreInfoBtnPressed(){

        diagnosisDetailsView.setVisibility(View.VISIBLE);
    }
    public void onDiagnosisCloseBtn(){
        diagnosisDetailsView.setVisibility(View.GONE);

    }

    /**
     * finish closes this screen and returns to whichever activity is below it in the back stack.
     */
    public void onBackBtnPressed(){
        finish();
    }
    public void onDeleteBtnPressed(){
        finish();
    }
    /**
     * This screen finishes right after the start, so pressing back from SaveChartActivity does not
     * come back here. The intent carries no extras.
     */
    public void onPlotBtnPressed(){
        Intent intent = new Intent(DisplayChartActivity.this, SaveChartActivity.class);
        startActivity(intent);
        finish();
    }


}
