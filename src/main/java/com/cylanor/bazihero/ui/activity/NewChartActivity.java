/*
 * Collects the birth data for a new chart. Each time the activity is created, initUI puts a fresh
 * BaziChart into the shared Common instance, with gender MALE and today's date. Each row opens a
 * dialog, and the dialog's callback writes the chosen value both to the row's label and to that
 * shared chart. The plot button checks the three solar fields and then opens DisplayChartActivity
 * with an Intent that carries no extras, so the chart reaches later code only through Common. A
 * collapsible solar-time panel opens only when an hour and minute have been chosen.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DateHelper;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.ui.fragment.DateDialogFragment;
import com.cylanor.bazihero.ui.fragment.GenderDialogFragment;
import com.cylanor.bazihero.ui.fragment.NumberPickerDialogFragment;
import com.cylanor.bazihero.ui.fragment.TimeDialogFragment;

import java.util.Date;

public class NewChartActivity extends AppCompatActivity {

    //New Chart UI
    TextView birthDateTxtView, birthTimeTxtView, genderTxtView, gmtTxtView, dstTxtView, lonTxtView;
    RelativeLayout dateOfbirthBtn, timeOfBirthBtn, genderBtn, gmtBtn, dstBtn, lonBtn;
    Button backBtn, cancelBtn, plotBtn;

    //Solar time
    RelativeLayout showSolarTimeView;
    ImageView solarTimeView_arrow_icon;
    LinearLayout solarTime_view;

    /**
     * Tracks whether the solar-time panel is expanded. It starts collapsed, onSolarTimeViewPressed
     * flips it, and it is forced back to false when no birth time is set.
     */
    boolean b_showSolarTimeView=false;

    //Confirm Page - Pillars
    RelativeLayout moreInfoView;
    Button moreInfoBtn, moreInfoCloseBtn;

    /**
     * Looks every view up by id in activity_newchart, so it must run after setContentView or each
     * lookup returns null and the listener calls below throw. Each click listener only forwards to
     * its matching handler.
     */
    void initComponents(){

        //New Chart UI
        birthDateTxtView = findViewById(R.id.birthDateTxtView);
        birthTimeTxtView = findViewById(R.id.birthTimeTxtView);
        genderTxtView = findViewById(R.id.genderTxtView);
        gmtTxtView = findViewById(R.id.gmtTxtView);
        dstTxtView = findViewById(R.id.dstTxtView);
        lonTxtView = findViewById(R.id.lonTxtView);
        solarTime_view = findViewById(R.id.solarTime_view);
        moreInfoView = findViewById(R.id.moreInfoView);
        solarTimeView_arrow_icon = findViewById(R.id.solarTimeView_arrow_icon);


        backBtn = findViewById(R.id.backBtn);
        cancelBtn = findViewById(R.id.cancelBtn);
        plotBtn = findViewById(R.id.plotBtn);
        dateOfbirthBtn = findViewById(R.id.dateOfbirthBtn);
        timeOfBirthBtn = findViewById(R.id.timeOfBirthBtn);
        genderBtn = findViewById(R.id.genderBtn);
        gmtBtn = findViewById(R.id.gmtBtn);
        dstBtn = findViewById(R.id.dstBtn);
        lonBtn = findViewById(R.id.lonBtn);
        showSolarTimeView = findViewById(R.id.showSolarTimeView);

        moreInfoBtn = findViewById(R.id.moreInfoBtn);
        moreInfoCloseBtn = findViewById(R.id.moreInfoCloseBtn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackBtnPressed();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelBtnPressed();
            }
        });

        plotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlotBtnPressed();
            }
        });

        dateOfbirthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDateOfBirthBtnPressed();
            }
        });

        timeOfBirthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTimeOfBirthBtnPressed();
            }
        });

        genderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGenderBtnPressed();
            }
        });

        gmtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGmtBtnPressed();
            }
        });

        lonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLonBtnPressed();
            }
        });

        dstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDstBtnPressed();
            }
        });

        showSolarTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSolarTimeViewPressed();
            }
        });

        moreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMoreInfoBtnPressed();
            }
        });

        moreInfoCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMoreInfoCloseBtnPressed();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newchart);

        // initUI runs here, after setContentView, because initComponents needs the inflated
        // layout.
        initUI();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // updateUI has no body, so coming back from DisplayChartActivity leaves the labels and the
        // shared chart exactly as the user left them.
        updateUI();
    }

    /**
     * Replaces Common's selectedChart on every creation, which discards any chart chosen before.
     * Only gender and the three date parts are set here; hour, minute, GMT, DST and longitude keep
     * whatever a new BaziChart starts with. The date label shows today through birthdayToText,
     * while the other labels keep their layout text.
     */
    void initUI(){
        initComponents();

        //Default date
        Date currentDate = new Date();
        String currentDateStr=DateHelper.sharedInstance().birthdayToText(currentDate);
        birthDateTxtView.setText(currentDateStr);

        Common.sharedInstance().selectedChart=new BaziChart();
        Common.sharedInstance().selectedChart.setGender("MALE");
        Common.sharedInstance().selectedChart.setYear(DateHelper.sharedInstance().getYear(currentDate));
        Common.sharedInstance().selectedChart.setMonth(DateHelper.sharedInstance().getMonth(currentDate));
        Common.sharedInstance().selectedChart.setDay(DateHelper.sharedInstance().getDay(currentDate));
    }
    void updateUI(){

    }

    /**
     * Back and cancel both just finish. The shared chart stays in Common until the next initUI
     * replaces it.
     */
    public void onBackBtnPressed(){
        finish();
    }

    public void onCancelBtnPressed(){
        finish();
    }

    /**
     * Only the solar fields are validated before plotting; date, time and gender always pass. For
     * example, with GMT and DST chosen but longitude unknown, the check fails and the generic
     * error is shown instead of opening the chart.
     */
    public void onPlotBtnPressed(){
        if(!checkSolarInformation()) {
            Helper.sharedInstance().showErrorMessage(this, "Please fill all the fields");
            return;
        }

        Intent intent=new Intent(this,DisplayChartActivity.class);
        startActivity(intent);
    }

    /**
     * Accepts the solar data only when GMT, DST and longitude are all unset or all set. A mix such
     * as GMT "8", DST set and longitude null matches neither condition and returns false.
     */
    boolean checkSolarInformation(){
        BaziChart chart=Common.sharedInstance().selectedChart;
        if(chart.getGmt()==null && chart.getDst()==null && chart.getLon()==null){
            return true;
        }
        if(chart.getGmt()!=null && chart.getDst()!=null && chart.getLon()!=null){
            return true;
        }
        return false;
    }

    /**
     * The callback builds the label from the day string, the month name that Common.getMonth gives
     * for the int month, and the year, as "day. Month, year". The chart itself stores the month as
     * the decimal string of that int, not as the name.
     */
    public void onDateOfBirthBtnPressed(){
        DateDialogFragment fragment= DateDialogFragment.newInstance();
        fragment.setInterface(new DateDialogFragment.Interface() {
            @Override
            public void onChange(String year, int month, String day) {
                String monthStr= Common.sharedInstance().getMonth(month);
                String newDateStr=day+"."+" "+monthStr+","+" "+year;
                birthDateTxtView.setText(newDateStr);
                Common.sharedInstance().selectedChart.setYear(year);
                Common.sharedInstance().selectedChart.setMonth(String.valueOf(month));
                Common.sharedInstance().selectedChart.setDay(day);
            }
        });
        fragment.show(getSupportFragmentManager(), DateDialogFragment.class.getName());
    }

    /**
     * An hour containing "UNKNOWN" clears both hour and minute to null, and onSolarTimeViewPressed
     * treats that as no birth time. Otherwise the label joins the two strings, so "07" and "30"
     * show as "07:30".
     */
    public void onTimeOfBirthBtnPressed(){
        TimeDialogFragment fragment=TimeDialogFragment.newInstance();
        fragment.setInterface(new TimeDialogFragment.Interface() {
            @Override
            public void onChange(String hour, String min) {
                if(hour.contains("UNKNOWN")==true){
                    birthTimeTxtView.setText("UNKNOWN");
                    Common.sharedInstance().selectedChart.setHour(null);
                    Common.sharedInstance().selectedChart.setMin(null);
                }else {
                    String timeStr = hour + ":" + min;
                    birthTimeTxtView.setText(timeStr);
                    Common.sharedInstance().selectedChart.setHour(hour);
                    Common.sharedInstance().selectedChart.setMin(min);
                }
            }
        });
        fragment.show(getSupportFragmentManager(), TimeDialogFragment.class.getName());
    }

    /**
     * Mode 0 makes the shared GenderDialogFragment offer gender choices, and the result string is
     * stored unchanged as the chart's gender.
     */
    public void onGenderBtnPressed(){
        // mode 0: gender selection
        GenderDialogFragment fragment=GenderDialogFragment.newInstance(0);
        fragment.setInterface(new GenderDialogFragment.Interface() {
            @Override
            public void onChange(String result) {
                genderTxtView.setText(result);
                Common.sharedInstance().selectedChart.setGender(result);
            }
        });
        fragment.show(getSupportFragmentManager(), GenderDialogFragment.class.getName());
    }

    /**
     * A null result means unknown: the label is first set to the result and then replaced with the
     * unknown string, and null is stored so GMT counts as unset in checkSolarInformation.
     */
    public void onGmtBtnPressed(){
        NumberPickerDialogFragment fragment=NumberPickerDialogFragment.newInstance();
        fragment.setInterface(new NumberPickerDialogFragment.Interface() {
            @Override
            public void onChange(String result) {
                gmtTxtView.setText(result);
                if(result==null){
                    gmtTxtView.setText(R.string.unknown);
                }
                Common.sharedInstance().selectedChart.setGmt(result);
            }
        });
        fragment.show(getSupportFragmentManager(), NumberPickerDialogFragment.class.getName());
    }

    /**
     * The same dialog class as gender, opened in mode 1. A null result is stored as an unset DST
     * and shown as unknown.
     */
    public void onDstBtnPressed(){
        // mode 1: DST selection
        GenderDialogFragment fragment=GenderDialogFragment.newInstance(1);
        fragment.setInterface(new GenderDialogFragment.Interface() {
            @Override
            public void onChange(String result) {
                dstTxtView.setText(result);
                Common.sharedInstance().selectedChart.setDst(result);
                if(result==null){
                    dstTxtView.setText(R.string.unknown);
                }
            }
        });
        fragment.show(getSupportFragmentManager(), GenderDialogFragment.class.getName());
    }

    /**
     * Builds a longitude dialog that cannot be cancelled by back or outside touch, so only its
     * three buttons close it. The typed text is stored as the original string, not as the parsed
     * double.
     */
    public void onLonBtnPressed(){
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_longitude, null);

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Enter Exact Longitude ( -180 to 180 )");
        alertDialog.setCancelable(false);

        final EditText lon_editTxt = view.findViewById(R.id.longitude_editTxt);

        // The value is accepted only if Double.valueOf parses it and it lies in the inclusive
        // range -180.0 to 180.0. "181" parses but fails the range test. "abc" or an empty field
        // throws and lands in the catch. In both cases the same error is shown and the chart and
        // label stay unchanged. The finally block dismisses the dialog on every path.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String content = lon_editTxt.getText().toString();
                try {
                    double lon = Double.valueOf(content);
                    if(lon>=-180.0 && lon<=180.0){
                        Common.sharedInstance().selectedChart.setLon(content);
                        lonTxtView.setText(content );
                    }else{
                        Helper.sharedInstance().showErrorMessage(NewChartActivity.this,"Invalid number, please try again. Longitude must be between -180.0 to 180.0");
                    }
                    alertDialog.dismiss();
                }catch (Exception e){
                    Helper.sharedInstance().showErrorMessage(NewChartActivity.this,"Invalid number, please try again. Longitude must be between -180.0 to 180.0");
                    alertDialog.dismiss();
                }
                finally {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        // Unknown stores a null longitude, which counts as unset in checkSolarInformation.
        // AlertDialog buttons dismiss the dialog after their click by default, so no explicit
        // dismiss is needed here.
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Unknown", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Common.sharedInstance().selectedChart.setLon(null);
                lonTxtView.setText(R.string.unknown);
            }
        });

        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Flips the panel state. The more-info button and the arrow icon always follow the panel:
     * visible with an up arrow, or gone with a down arrow. Expanding needs both hour and minute to
     * be non-null. Without them the error is shown, the panel stays collapsed and the flag is
     * reset to false, so the next tap tries to expand again rather than collapse.
     */
    public void onSolarTimeViewPressed(){
        b_showSolarTimeView=(!b_showSolarTimeView);
        if(b_showSolarTimeView==false){
            solarTime_view.setVisibility(View.GONE);

            moreInfoBtn.setVisibility(View.GONE);
            solarTimeView_arrow_icon.setImageDrawable(getApplication().getDrawable(R.drawable.arrowdown));
        }else{
            if(Common.sharedInstance().selectedChart.getHour()!=null && Common.sharedInstance().selectedChart.getMin()!=null) {
                solarTime_view.setVisibility(View.VISIBLE);

                moreInfoBtn.setVisibility(View.VISIBLE);
                solarTimeView_arrow_icon.setImageDrawable(getApplication().getDrawable(R.drawable.blue_up_arrow));
            }else{
                Helper.sharedInstance().showErrorMessage(this,"Time of birth is required for solar conversion.");

                solarTime_view.setVisibility(View.GONE);

                moreInfoBtn.setVisibility(View.GONE);
                solarTimeView_arrow_icon.setImageDrawable(getApplication().getDrawable(R.drawable.arrowdown));
                b_showSolarTimeView=false;
            }
        }
    }

    //*** Confirm Page - Pillars
    public void onMoreInfoBtnPressed(){
        // Opens the more-info overlay. The close handler hides it with INVISIBLE rather than GONE,
        // so the view keeps its place in the layout.
        moreInfoView.setVisibility(View.VISIBLE);
    }

    public void onMoreInfoCloseBtnPressed(){
        moreInfoView.setVisibility(View.INVISIBLE);
    }
}
