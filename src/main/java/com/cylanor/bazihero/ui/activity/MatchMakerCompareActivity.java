/*
 * Shows how well two people match across six elements by scoring one person's needs against the
 * other's provisions, with per-element scores, a total, a rotating meter and a verdict. initUI
 * reads both charts from the shared Common instance and orders them by matchMakerFirstPerson. It
 * then fills the title and the colored legend, locks the seek bars and sets their ranges.
 * loadChartInformation requests data for matchMakerSelectedChart, and its callback pairs that
 * result with Common's selectedHero and hands both to calculateTwoChart, which writes every score,
 * the meter, the verdict and the bar positions. The first person in the pair is the one whose
 * needs are scored.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cylanor.bazihero.BaZiHeroApplication;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.model.BaziHero;

/**
 * Beyond its views and the two charts, the screen keeps no state of its own; which person is
 * compared against which comes from Common.matchMakerFirstPerson, read when the UI is built.
 */
public class MatchMakerCompareActivity extends Activity {

    Button backBtn;
    TextView title;
    /**
     * The score labels, need bars and provide bars share one element order: 1 wood, 2 fire, 3 dry
     * earth, 4 wet earth, 5 metal, 6 water, the order calculateTwoChart writes them in.
     */
    TextView score1, score2, score3, score4, score5, score6;
    TextView descTxt1;
    SeekBar need_seekbar1, need_seekbar2, need_seekbar3, need_seekbar4, need_seekbar5, need_seekbar6;
    SeekBar provide_seekbar1, provide_seekbar2, provide_seekbar3, provide_seekbar4, provide_seekbar5, provide_seekbar6;
    ImageView meter_point;
    TextView total_point_txt;
    TextView match_review_txt;

    /**
     * firstChart is the person whose needs are scored and secondChart the one whose provisions are
     * shown; only their names are read here, for the title and the legend.
     */
    BaziChart firstChart, secondChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_maker_compare);

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Order matters: the views must be bound before anything writes to them, and both charts must
     * be assigned before setupDesc and the title read their names.
     */
    void initUI(){
        initComponents();

        // When the flag is true the shared selectedChart comes first, so its needs are scored;
        // when false the match-maker chart takes that place. loadChartInformation applies the same
        // flag to the hero pair, so the names shown and the numbers computed stay in the same
        // order.
        if (Common.sharedInstance().matchMakerFirstPerson){
            firstChart = Common.sharedInstance().selectedChart;
            secondChart = Common.sharedInstance().matchMakerSelectedChart;
        }
        else {
            firstChart = Common.sharedInstance().matchMakerSelectedChart;
            secondChart = Common.sharedInstance().selectedChart;
        }

        // This only starts the data request; the scores, meter and bars are filled in when its
        // callback runs calculateTwoChart.
        loadChartInformation();
        setupDesc();
        disableTouchActionForSeekbar();
        setSeekBarRange();

        // The title uses the same order, with the needs person on the left.
        title.setText(firstChart.getName() + " VS " + secondChart.getName());
    }

    /**
     * Binds every view this screen writes to; calling any other setup method first would hit null
     * fields.
     */
    void initComponents(){
        backBtn = findViewById(R.id.backBtn);
        descTxt1 = findViewById(R.id.descTxt1);
        title = findViewById(R.id.title);
        need_seekbar1 = findViewById(R.id.need_seekbar1);
        need_seekbar2 = findViewById(R.id.need_seekbar2);
        need_seekbar3 = findViewById(R.id.need_seekbar3);
        need_seekbar4 = findViewById(R.id.need_seekbar4);
        need_seekbar5 = findViewById(R.id.need_seekbar5);
        need_seekbar6 = findViewById(R.id.need_seekbar6);
        provide_seekbar1 = findViewById(R.id.provide_seekbar1);
        provide_seekbar2 = findViewById(R.id.provide_seekbar2);
        provide_seekbar3 = findViewById(R.id.provide_seekbar3);
        provide_seekbar4 = findViewById(R.id.provide_seekbar4);
        provide_seekbar5 = findViewById(R.id.provide_seekbar5);
        provide_seekbar6 = findViewById(R.id.provide_seekbar6);
        meter_point = findViewById(R.id.meter_point);
        total_point_txt = findViewById(R.id.total_point_txt);
        match_review_txt = findViewById(R.id.match_review_txt);
        score1 = findViewById(R.id.score1);
        score2 = findViewById(R.id.score2);
        score3 = findViewById(R.id.score3);
        score4 = findViewById(R.id.score4);
        score5 = findViewById(R.id.score5);
        score6 = findViewById(R.id.score6);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });
    }

    /**
     * Builds a three-part legend (needs, provides, score). Labels and names use the primary color
     * and the explanatory text uses the grey color. name1 goes in the needs sentence and name2 in
     * the provides sentence, matching the roles calculateTwoChart gives hero1 and hero2.
     */
    void setupDesc(){
        String name1 = firstChart.getName();
        String name2 = secondChart.getName();

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString string1 = new SpannableString("NEEDS:");
        string1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_primary)), 0, string1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString string2 = new SpannableString(" Visual indicator shows which Elements ");
        string2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_9b_color)), 0, string2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString string3 = new SpannableString(name1);
        string3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_primary)), 0, string3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString string4 = new SpannableString(" needs the most. Left is a low need, and right is a high need.\n");
        string4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_9b_color)), 0, string4.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        SpannableString string5 = new SpannableString("PROVIDES:");
        string5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_primary)), 0, string5.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString string6 = new SpannableString(" Visual indicator shows which Elements ");
        string6.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_9b_color)), 0, string6.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString string7 = new SpannableString(name2);
        string7.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_primary)), 0, string7.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString string8 = new SpannableString(" can provide.\n");
        string8.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_9b_color)), 0, string8.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        SpannableString string9 = new SpannableString("SCORE:");
        string9.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_primary)), 0, string9.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString string10 = new SpannableString(" Match Score for that particular Element. Zero is neutral, and above zero is good.");
        string10.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b_9b_color)), 0, string10.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Each piece carries its own color span into the builder, so the final text changes color
        // piece by piece; the trailing newlines put the needs, provides and score sections on
        // separate lines.
        ssb.append(string1).append(string2).append(string3).append(string4).append(string5).append(string6).append(string7).append(string8).append(string9).append(string10);

        descTxt1.setText(ssb);
    }

    /**
     * Each listener returns true, which consumes every touch so no thumb can be dragged; the bars
     * only show positions set by calculateTwoChart.
     */
    void disableTouchActionForSeekbar(){
        need_seekbar1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        need_seekbar2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        need_seekbar3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        need_seekbar4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        need_seekbar5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        need_seekbar6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        provide_seekbar1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        provide_seekbar2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        provide_seekbar3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        provide_seekbar4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        provide_seekbar5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        provide_seekbar6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Need bars get -5..5 so they can show needs centred on zero, and provide bars get 0..100.
     * setMin exists only from API 26, so on older devices both sets of calls are skipped and the
     * bars keep the range their layout gives them.
     */
    void setSeekBarRange(){
        if (Build.VERSION.SDK_INT >= 26){
            need_seekbar1.setMin(-5);
            need_seekbar2.setMin(-5);
            need_seekbar3.setMin(-5);
            need_seekbar4.setMin(-5);
            need_seekbar5.setMin(-5);
            need_seekbar6.setMin(-5);
            need_seekbar1.setMax(5);
            need_seekbar2.setMax(5);
            need_seekbar3.setMax(5);
            need_seekbar4.setMax(5);
            need_seekbar5.setMax(5);
            need_seekbar6.setMax(5);

            provide_seekbar1.setMin(0);
            provide_seekbar2.setMin(0);
            provide_seekbar3.setMin(0);
            provide_seekbar4.setMin(0);
            provide_seekbar5.setMin(0);
            provide_seekbar6.setMin(0);
            provide_seekbar1.setMax(100);
            provide_seekbar2.setMax(100);
            provide_seekbar3.setMax(100);
            provide_seekbar4.setMax(100);
            provide_seekbar5.setMax(100);
            provide_seekbar6.setMax(100);
        }
    }

    /**
     * Scores each element as need times provision. Need is hero1's qiBoost value minus 5.0, so
     * boosts under 5 turn negative, and provision is hero2's qiAnalysis value unchanged. A
     * positive need meeting provision scores positive and a negative need scores negative; the six
     * scores are then summed into the total.
     */
    void calculateTwoChart(BaziHero hero1, BaziHero hero2){
        // A missing hero, such as a null result from the chart request, stops here with a toast
        // and leaves the scores, meter, verdict and bars untouched.
        if (hero1 == null || hero2 == null){
            Helper.sharedInstance().showErrorToast(this, "Please select chart information!");
            return;
        }
        // Example: qiBoostWood 8.0 gives a need of 3.0, and qiBoostWood 2.0 gives -3.0.
        Double wood1 = hero1.qiBoostWood - 5.0;
        Double fire1 = hero1.qiBoostFire - 5.0;
        Double dryEarth1 = hero1.qiBoostDry - 5.0;
        Double wetEarth1 = hero1.qiBoostWet - 5.0;
        Double metal1 = hero1.qiBoostMetal - 5.0;
        Double water1 = hero1.qiBoostWater - 5.0;

        Double wood2 = hero2.qiAnalysisWood;
        Double fire2 = hero2.qiAnalysisFire;
        Double dryEarth2 = hero2.qiAnalysisDryEarth;
        Double wetEarth2 = hero2.qiAnalysisWetEarth;
        Double metal2 = hero2.qiAnalysisMetal;
        Double water2 = hero2.qiAnalysisWater;

        // Example: a need of 3.0 with qiAnalysisWood 20.0 scores 60.0; a need of -3.0 with the
        // same provision scores -60.0.
        Double score_wood = wood1 * wood2;
        Double score_fire = fire1 * fire2;
        Double score_dryEarth = dryEarth1 * dryEarth2;
        Double score_wetEarth = wetEarth1 * wetEarth2;
        Double score_metal = metal1 * metal2;
        Double score_water = water1 * water2;

        /// ******* Score each Elements
        ///// Wood
        if (score_wood > 0){
            // All six elements use the same three-way split. A positive score gets an explicit "+"
            // and the primary color, a negative one keeps its minus sign in the fire color, and
            // zero is grey. %.2f rounds to two decimals, so 0.004 prints as "+0.00" but is still
            // colored as positive.
            score1.setText("+" + String.format("%.2f", score_wood));
            score1.setTextColor(getResources().getColor(R.color.b_primary));
        }
        else if (score_wood < 0){
            score1.setText(String.format("%.2f", score_wood));
            score1.setTextColor(getResources().getColor(R.color.b_fire));
        }
        else if (score_wood == 0){
            // Math.abs turns a negative zero, for example -3.0 times 0.0, into 0.0 so it prints
            // "0.00" rather than "-0.00". If a score is NaN, none of the three branches runs and
            // the label keeps its previous text.
            score1.setText(String.format("%.2f", Math.abs(score_wood)));
            score1.setTextColor(getResources().getColor(R.color.b_9b_color));
        }

        ///// Fire
        if (score_fire > 0){
            score2.setText("+" + String.format("%.2f", score_fire));
            score2.setTextColor(getResources().getColor(R.color.b_primary));
        }
        else if (score_fire < 0){
            score2.setText(String.format("%.2f", score_fire));
            score2.setTextColor(getResources().getColor(R.color.b_fire));
        }
        else if (score_fire == 0){
            score2.setText(String.format("%.2f", Math.abs(score_fire)));
            score2.setTextColor(getResources().getColor(R.color.b_9b_color));
        }

        ///// Dry Earth
        if (score_dryEarth > 0){
            score3.setText("+" + String.format("%.2f", score_dryEarth));
            score3.setTextColor(getResources().getColor(R.color.b_primary));
        }
        else if (score_dryEarth < 0){
            score3.setText(String.format("%.2f", score_dryEarth));
            score3.setTextColor(getResources().getColor(R.color.b_fire));
        }
        else if (score_dryEarth == 0){
            score3.setText(String.format("%.2f", Math.abs(score_dryEarth)));
            score3.setTextColor(getResources().getColor(R.color.b_9b_color));
        }

        ///// Wet Earth
        if (score_wetEarth > 0){
            score4.setText("+" + String.format("%.2f", score_wetEarth));
            score4.setTextColor(getResources().getColor(R.color.b_primary));
        }
        else if (score_wetEarth < 0){
            score4.setText(String.format("%.2f", score_wetEarth));
            score4.setTextColor(getResources().getColor(R.color.b_fire));
        }
        else if (score_wetEarth == 0){
            score4.setText(String.format("%.2f", Math.abs(score_wetEarth)));
            score4.setTextColor(getResources().getColor(R.color.b_9b_color));
        }

        ///// Metal
        if (score_metal > 0){
            score5.setText("+" + String.format("%.2f", score_metal));
            score5.setTextColor(getResources().getColor(R.color.b_primary));
        }
        else if (score_metal < 0){
            score5.setText(String.format("%.2f", score_metal));
            score5.setTextColor(getResources().getColor(R.color.b_fire));
        }
        else if (score_metal == 0){
            score5.setText(String.format("%.2f", Math.abs(score_metal)));
            score5.setTextColor(getResources().getColor(R.color.b_9b_color));
        }

        ///// Water
        if (score_water > 0){
            score6.setText("+" + String.format("%.2f", score_water));
            score6.setTextColor(getResources().getColor(R.color.b_primary));
        }
        else if (score_water < 0){
            score6.setText(String.format("%.2f", score_water));
            score6.setTextColor(getResources().getColor(R.color.b_fire));
        }
        else if (score_water == 0){
            score6.setText(String.format("%.2f", Math.abs(score_water)));
            score6.setTextColor(getResources().getColor(R.color.b_9b_color));
        }

        Double total = score_wood + score_fire + score_dryEarth + score_wetEarth + score_metal + score_water;
        // The cast truncates toward zero, so a total of 99.7 shows as 99 and -0.4 as 0.
        int total_digit = (int) total.doubleValue();

        ///// Meter
        double degree_unit = 270.0 / 1200;
        // degree_unit is 270/1200 = 0.225 degrees per point, and the total is shifted by 400
        // before scaling, then 90 is added. Traced: -400 gives 0 + 90 = 90, 0 gives 400 * 0.225 +
        // 90 = 180, and 400 gives 800 * 0.225 + 90 = 270, so the span -400..400 sweeps 90 to 270
        // degrees.
        double degree = (total + 400) * degree_unit;
        meter_point.setRotation((float)degree + 90);

        // Totals beyond ±400 are pinned to the same end angles the formula gives at exactly ±400,
        // so the needle never swings past either end.
        if (total <= -400){
            meter_point.setRotation(90); // most left
        }
        else if (total >= 400){
            meter_point.setRotation(270); // most right
        }

        // PERFECT_MATCH
        if (total >= 250) {
            // Verdict bands: 250 or more is perfect, 100 up to 250 is great, above 0 up to 100 is
            // solid, exactly 0 is grey, -100 up to 0 is not good, -250 up to -100 is bad, and
            // below -250 is terrible. A positive boundary such as 100 joins the higher band, while
            // -100 and -250 stay in the band nearer zero. A NaN total matches no band.
            total_point_txt.setText("+" + String.valueOf(total_digit));
            total_point_txt.setTextColor(getResources().getColor(R.color.b_primary));
            match_review_txt.setText("Perfect Match".toUpperCase());
            match_review_txt.setTextColor(getResources().getColor(R.color.b_primary));
        }
        else if (total < 250 && total >= 100) {
            total_point_txt.setText("+" + String.valueOf(total_digit));
            total_point_txt.setTextColor(getResources().getColor(R.color.b_primary));
            match_review_txt.setText("great match".toUpperCase());
            match_review_txt.setTextColor(getResources().getColor(R.color.b_primary));
        }
        else if (total < 100 && total > 0) {
            // A total between 0 and 1, such as 0.4, lands here and shows "+0" because total_digit
            // is truncated.
            total_point_txt.setText("+" + String.valueOf(total_digit));
            total_point_txt.setTextColor(getResources().getColor(R.color.b_primary));
            match_review_txt.setText("solid match".toUpperCase());
            match_review_txt.setTextColor(getResources().getColor(R.color.b_primary));
        }
        else if (total == 0){
            // An exact zero shares its verdict wording with small negatives, but the number and
            // the verdict are drawn in grey instead of the fire color.
            total_point_txt.setText(String.valueOf(Math.abs(total_digit)));
            total_point_txt.setTextColor(getResources().getColor(R.color.b_9b_color));
            match_review_txt.setText("Not good match".toUpperCase());
            match_review_txt.setTextColor(getResources().getColor(R.color.b_grey));
        }
        else if (total < 0 && total >= -100){
            // A total such as -0.4 shows "0" here in the fire color, because the truncated digit
            // carries no sign.
            total_point_txt.setText(String.valueOf(total_digit));
            total_point_txt.setTextColor(getResources().getColor(R.color.b_fire));
            match_review_txt.setText("Not good match".toUpperCase());
            match_review_txt.setTextColor(getResources().getColor(R.color.b_fire));
        }
        else if (total < -100 && total >= -250){
            total_point_txt.setText(String.valueOf(total_digit));
            total_point_txt.setTextColor(getResources().getColor(R.color.b_fire));
            match_review_txt.setText("bad match".toUpperCase());
            match_review_txt.setTextColor(getResources().getColor(R.color.b_fire));
        }
        else if (total < -250){
            total_point_txt.setText(String.valueOf(total_digit));
            total_point_txt.setTextColor(getResources().getColor(R.color.b_fire));
            match_review_txt.setText("terrible match".toUpperCase());
            match_review_txt.setTextColor(getResources().getColor(R.color.b_fire));
        }

        /////// Need Seekbar
        int need_digitValue = (int) Math.round(wood1.doubleValue());
        // Each need bar gets the rounded need. Math.round rounds halves upward, so 2.5 becomes 3
        // and -2.5 becomes -2.
        need_seekbar1.setProgress(need_digitValue);

        need_digitValue = (int) Math.round(fire1.doubleValue());
        need_seekbar2.setProgress(need_digitValue);

        need_digitValue = (int) Math.round(dryEarth1.doubleValue());
        need_seekbar3.setProgress(need_digitValue);

        need_digitValue = (int) Math.round(wetEarth1.doubleValue());
        need_seekbar4.setProgress(need_digitValue);

        need_digitValue = (int) Math.round(metal1.doubleValue());
        need_seekbar5.setProgress(need_digitValue);

        need_digitValue = (int) Math.round(water1.doubleValue());
        need_seekbar6.setProgress(need_digitValue);

        ////////// Provide seekbar
        int provide_digitValue = (int) Math.round(wood2.doubleValue());
        // Provision values are rounded the same way but not shifted, so they are placed against
        // the 0..100 provide range.
        provide_seekbar1.setProgress(provide_digitValue);

        provide_digitValue = (int) Math.round(fire2.doubleValue());
        provide_seekbar2.setProgress(provide_digitValue);

        provide_digitValue = (int) Math.round(dryEarth2.doubleValue());
        provide_seekbar3.setProgress(provide_digitValue);

        provide_digitValue = (int) Math.round(wetEarth2.doubleValue());
        provide_seekbar4.setProgress(provide_digitValue);

        provide_digitValue = (int) Math.round(metal2.doubleValue());
        provide_seekbar5.setProgress(provide_digitValue);

        provide_digitValue = (int) Math.round(water2.doubleValue());
        provide_seekbar6.setProgress(provide_digitValue);
    }

    ////============= Action =====================//
    // load BaziHero Info
    void loadChartInformation(){
        // Only the match-maker chart is fetched here; the other side reuses Common.selectedHero,
        // and if that is null calculateTwoChart shows its toast instead of scoring.
        BaziChart selectedChart = Common.sharedInstance().matchMakerSelectedChart;
        // The birth date is joined as year-month-day with hyphens; the other fields are passed
        // through as the chart returns them.
        String birth = selectedChart.getYear() + "-" + selectedChart.getMonth() + "-" + selectedChart.getDay();
        String hour = selectedChart.getHour();
        String min = selectedChart.getMin();
        String gender = selectedChart.getGender();
        String gmt = selectedChart.getGmt();
        String dst = selectedChart.getDst();
        String lon = selectedChart.getLon();

        // The progress indicator shown here is hidden at the start of the callback, before the
        // result is checked.
        Helper.sharedInstance().showProgress(this);

        BaziApi.sharedInstance().loadBaziChartInfoMulti(birth, hour, min, gender, gmt, dst, lon, (baziHero, error) -> {
            Helper.sharedInstance().hideProgress(BaZiHeroApplication.sharedInstance());

            // The fetched hero belongs to matchMakerSelectedChart, so it goes second when the flag
            // is true and first otherwise, the same order initUI used for firstChart and
            // secondChart.
            if (Common.sharedInstance().matchMakerFirstPerson){
                calculateTwoChart(Common.sharedInstance().selectedHero, (BaziHero) baziHero);
            }
            else {
                calculateTwoChart((BaziHero) baziHero, Common.sharedInstance().selectedHero);
            }
        });
    }

    ////============= Action =====================//
    public  void onBackBtnPressed(){
        // Closes this screen and returns to the activity beneath it.
        finish();
    }

}
