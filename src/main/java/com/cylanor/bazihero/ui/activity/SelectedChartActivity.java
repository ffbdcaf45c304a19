/*
 * Shows one saved birth chart, the one held in Common.sharedInstance().selectedChart. Each time
 * the activity resumes it asks BaziApi for the computed chart and stores the returned BaziHero in
 * Common.sharedInstance().selectedHero. It then draws the four main pillars and ten sub-chart
 * pillars from that object, plus a diagnosis thumbnail per sub-pillar when
 * Common.sharedInstance().isSubscribed is true. The same shared flag decides whether the feature
 * buttons open their screens or SubscriptionActivity. Configuration changes swap between a
 * portrait layout (header, description and button grid) and a landscape layout (logo, half-width
 * main chart, sub-chart grid and optional diagnosis panel).
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.cylanor.bazihero.BaZiHeroApplication;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaseApiManager;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.BillingClientWrapper;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.engine.DateHelper;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.BaziHero;

import java.util.ArrayList;
import java.util.Date;

public class SelectedChartActivity extends Activity {
    // Bazi Logo Image
    ImageView logoImageView;
    // Constraints
    RelativeLayout header;
    /**
     * Shown in portrait and hidden in landscape, together with header.
     */
    LinearLayout desc_linerLayout;
    // Top Button
    Button starBtn;
    Button dayMasterBtn;
    // Main Chart
    ImageView stemHour;
    ImageView stemDay;
    ImageView stemMonth;
    ImageView stemYear;

    ImageView branchHour;
    ImageView branchDay;
    ImageView branchMonth;
    ImageView branchYear;
    // Sub Chart
    TextView subTitle1;
    TextView subTitle2;
    TextView subTitle3;
    TextView subTitle4;
    TextView subTitle5;
    TextView subTitle6;
    TextView subTitle7;
    TextView subTitle8;
    TextView subTitle9;
    TextView subTitle10;

    ImageView subStem1;
    ImageView subStem2;
    ImageView subStem3;
    ImageView subStem4;
    ImageView subStem5;
    ImageView subStem6;
    ImageView subStem7;
    ImageView subStem8;
    ImageView subStem9;
    ImageView subStem10;

    ImageView subBranch1;
    ImageView subBranch2;
    ImageView subBranch3;
    ImageView subBranch4;
    ImageView subBranch5;
    ImageView subBranch6;
    ImageView subBranch7;
    ImageView subBranch8;
    ImageView subBranch9;
    ImageView subBranch10;
    // Chart Info
    TextView chart_info_txtView;
    //buttonGroupView
    GridLayout buttonGroupView;
    // gridView
    GridLayout main_chart_gridView;
    /**
     * Holds the ten sub-chart pillars; only the landscape handler makes it visible and the
     * portrait handler hides it.
     */
    GridLayout sub_chart_gridView;
    // Buttons
    Button profilesGodsBtn;
    Button componentsBtn;
    Button fiveElementBtn;
    Button superGodsBtn;
    Button talentBridgeBtn;
    Button qiBoostBtn;
    Button qiAnalysisBtn;
    Button matchMakerBtn;
    Button backBtn;
    Button deleteBtn;
    Button editBtn;
    
    // ARRANGEMENT
    ImageView stem_thumb1;
    ImageView stem_thumb2;
    ImageView stem_thumb3;
    ImageView stem_thumb4;
    ImageView stem_thumb5;
    ImageView stem_thumb6;
    ImageView stem_thumb7;
    ImageView stem_thumb8;
    ImageView stem_thumb9;
    ImageView stem_thumb10;

    ImageView branch_thumb1;
    ImageView branch_thumb2;
    ImageView branch_thumb3;
    ImageView branch_thumb4;
    ImageView branch_thumb5;
    ImageView branch_thumb6;
    ImageView branch_thumb7;
    ImageView branch_thumb8;
    ImageView branch_thumb9;
    ImageView branch_thumb10;
    
    // Diagnosis
    LinearLayout diagnosisView;
    /**
     * Expanded diagnosis panel, opened by diagnosisMoreInfoBtn and hidden by diagnosisCloseBtn or
     * by switching to portrait.
     */
    RelativeLayout diagnosisDetailsView;
    Button diagnosisMoreInfoBtn;
    Button diagnosisCloseBtn;
    
    /**
     * Created in onCreate before initUI and terminated in onDestroy; checkSubscriptionState checks
     * it for null before use.
     */
    private BillingClientWrapper billingClientWrapper;

    /**
     * Looks up every view in the activity_selected_chart layout and wires the click listeners, so
     * it must run after setContentView, or findViewById finds nothing. Each listener only forwards
     * to the matching handler method below, so behavior changes belong in those handlers.
     */
    void initComponents(){
        //Bazi Logo
        logoImageView = findViewById(R.id.bazi_logo_imgView);

        // PILLAR TITLE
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

        // Main Chart Stem
        stemHour = findViewById(R.id.stemHour);
        stemDay = findViewById(R.id.stemDay);
        stemMonth = findViewById(R.id.stemMonth);
        stemYear = findViewById(R.id.stemYear);
        // Main Chart Branch
        branchHour = findViewById(R.id.branchHour);
        branchDay = findViewById(R.id.branchDay);
        branchMonth = findViewById(R.id.branchMonth);
        branchYear = findViewById(R.id.branchYear);
        // Sub Chart Stem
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
        // SubBranch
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


        // Information
        chart_info_txtView = findViewById(R.id.chart_info_txtView);

        // Constraints
        header = findViewById(R.id.header);
        desc_linerLayout = findViewById(R.id.desc_linerLayout);

        // buttonGroupView
        buttonGroupView = findViewById(R.id.buttonGroupView);

        // grid Layout
        main_chart_gridView = findViewById(R.id.main_chart_gridView);
        sub_chart_gridView = findViewById(R.id.sub_chart_gridView);

        // ARRANGEMENT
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
        

        // DIAGNOSIS
        diagnosisView = findViewById(R.id.diagnosisView);
        diagnosisDetailsView = findViewById(R.id.diagnosisDetailsView);
        diagnosisMoreInfoBtn = findViewById(R.id.diagnosisMoreInfoBtn);
        diagnosisCloseBtn = findViewById(R.id.diagnosisCloseBtn);
        
        // Top buttons
        starBtn = findViewById(R.id.starBtn);
        dayMasterBtn = findViewById(R.id.dayMasterBtn);
        // Main buttons
        profilesGodsBtn = findViewById(R.id.profilesGodsBtn);
        fiveElementBtn = findViewById(R.id.fiveElementBtn);
        superGodsBtn = findViewById(R.id.superGodsBtn);
        componentsBtn = findViewById(R.id.componentsBtn);
        talentBridgeBtn = findViewById(R.id.talentBridgeBtn);
        qiAnalysisBtn = findViewById(R.id.qiAnalysisBtn);
        qiBoostBtn = findViewById(R.id.qiBoostBtn);
        matchMakerBtn = findViewById(R.id.matchMakerBtn);
        backBtn = findViewById(R.id.backBtn);
        deleteBtn = findViewById(R.id.deleteBtn);
        editBtn = findViewById(R.id.editBtn);


        // The two diagnosis buttons only toggle diagnosisDetailsView; they do not reload any data.
        diagnosisMoreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDiagnosisMoreInfoBtnPressed();
            }
        });

        diagnosisCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDiagnosisCloseBtn();
            }
        });

        // bind buttons action
        starBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStarBtnPressed();
            }
        });
        dayMasterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDayMasterBtnPressed();
            }
        });
        profilesGodsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onProfilesGodsBtnClicked();
            }
        });
        fiveElementBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFiveElementsBtnClicked();
            }
        });
        superGodsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSuperGodsBtnClicked();
            }
        });
        componentsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onComponentsBtnClicked();
            }
        });
        talentBridgeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTalentBridgeBtnClicked();
            }
        });
        qiAnalysisBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQiAnalysisBtnClicked();
            }
        });
        qiBoostBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQiBoostBtnClicked();
            }
        });
        matchMakerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMatchMakerBtnClicked();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonPressed();
            }
        });
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteButtonPressed();
            }
        });
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {onEditButtonPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_chart);

        // The wrapper must exist and have its connection started before initUI, because initUI
        // calls checkSubscriptionState, which queries it.
        billingClientWrapper = new BillingClientWrapper(this);
        billingClientWrapper.startBillingConnection();
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start as well as on each return from a child screen, so a chart
        // changed in EditChartActivity or a subscription bought in SubscriptionActivity is picked
        // up here.
        updateUI();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape or portrait leaves the layout unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateUIForLandscape();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateUIForPortrait();
        }
    }

    @Override
    protected void onDestroy() {
        // The billing connection is closed before super.onDestroy so the wrapper is released while
        // the activity is still valid.
        billingClientWrapper.terminateBillingConnection();
        super.onDestroy();
    }

    void initUI(){
        // Views must be bound first, because the subscription callback changes button backgrounds.
        initComponents();
        checkSubscriptionState();

    }

    void updateUI(){
        // loadChartInformation delivers its chart through a callback, so setFavoriteStatus and
        // checkSubscriptionState do not wait for the chart; they read only selectedChart and
        // billing state.
        loadChartInformation();
        setFavoriteStatus();
        checkSubscriptionState();
    }

    /**
     * Sets the diagnosis thumbnail for each of the ten sub-chart pillars. selectedHero must hold
     * at least ten entries in stemArray and branchArray. Index 0 feeds stem_thumb1 and
     * branch_thumb1, and index 9 feeds the tenth pair. A key missing from diagnosisInfoMap yields
     * a null Double, which is passed to getDiagnosisThumb as is.
     */
    void updatedDiagnosisInformation(){
        // Read once and passed into every checkStemName call below, so all ten earth stems are
        // resolved against the same water percentage.
        Double waterPercent = Common.sharedInstance().selectedHero.waterPercent;


        // BRANCH
        String pillarBranch1 = Common.sharedInstance().selectedHero.branchArray.get(0);
        // Branch names are lowercased before lookup, so diagnosisInfoMap must be keyed by
        // lowercase names or every lookup yields null.
        Double diagnosisBranch1 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(pillarBranch1.toLowerCase());
        // getDiagnosisThumb turns the percentage (or null) into a drawable resource id for the
        // thumbnail.
        int branchThumb1 = Common.sharedInstance().getDiagnosisThumb(diagnosisBranch1);
        branch_thumb1.setImageResource(branchThumb1);
        // STEM
        String pillarStem1 = Common.sharedInstance().selectedHero.stemArray.get(0);
        // STEM1 starts as the raw stem name and is replaced only for earth stems.
        String STEM1 = pillarStem1;
        // A stem whose name contains "earth" in any letter case is renamed through checkStemName,
        // using this pillar's branch and waterPercent, before the lookup. The branch must
        // therefore be read before the stem in each pair.
        if (pillarStem1.toLowerCase().contains("earth")) {
            STEM1 = Common.sharedInstance().checkStemName(pillarStem1, pillarBranch1, waterPercent);
        }
        // Looked up by the resolved name, lowercased, so an earth stem uses the key checkStemName
        // chose instead of its raw name.
        Double diagnosisStem1 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(STEM1.toLowerCase());
        int stemThumb1 = Common.sharedInstance().getDiagnosisThumb(diagnosisStem1);
        stem_thumb1.setImageResource(stemThumb1);

        // BRANCH2
        String pillarBranch2 = Common.sharedInstance().selectedHero.branchArray.get(1);
        // Second pillar: same steps as the first, with index 1 driving branch_thumb2 and
        // stem_thumb2.
        Double diagnosisBranch2 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(pillarBranch2.toLowerCase());
        int branchThumb2 = Common.sharedInstance().getDiagnosisThumb(diagnosisBranch2);
        branch_thumb2.setImageResource(branchThumb2);
        // STEM
        String pillarStem2 = Common.sharedInstance().selectedHero.stemArray.get(1);
        String STEM2 = pillarStem2;
        if (pillarStem2.toLowerCase().contains("earth")) {
            // The earth check uses pillarBranch2, so each pillar's earth stem is resolved against
            // its own branch, not the first pillar's.
            STEM2 = Common.sharedInstance().checkStemName(pillarStem2, pillarBranch2, waterPercent);
        }
        Double diagnosisStem2 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(STEM2.toLowerCase());
        int stemThumb2 = Common.sharedInstance().getDiagnosisThumb(diagnosisStem2);
        stem_thumb2.setImageResource(stemThumb2);

        // BRANCH3
        String pillarBranch3 = Common.sharedInstance().selectedHero.branchArray.get(2);
        // Index 2 drives the third thumbnail pair; the lookup and earth handling match the first
        // pillar.
        Double diagnosisBranch3 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(pillarBranch3.toLowerCase());
        int branchThumb3 = Common.sharedInstance().getDiagnosisThumb(diagnosisBranch3);
        branch_thumb3.setImageResource(branchThumb3);
        // STEM
        String pillarStem3 = Common.sharedInstance().selectedHero.stemArray.get(2);
        String STEM3 = pillarStem3;
        if (pillarStem3.toLowerCase().contains("earth")) {
            STEM3 = Common.sharedInstance().checkStemName(pillarStem3, pillarBranch3, waterPercent);
        }
        Double diagnosisStem3 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(STEM3.toLowerCase());
        int stemThumb3 = Common.sharedInstance().getDiagnosisThumb(diagnosisStem3);
        stem_thumb3.setImageResource(stemThumb3);

        // BRANCH4
        String pillarBranch4 = Common.sharedInstance().selectedHero.branchArray.get(3);
        // Index 3 drives the fourth thumbnail pair.
        Double diagnosisBranch4 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(pillarBranch4.toLowerCase());
        int branchThumb4 = Common.sharedInstance().getDiagnosisThumb(diagnosisBranch4);
        branch_thumb4.setImageResource(branchThumb4);
        // STEM
        String pillarStem4 = Common.sharedInstance().selectedHero.stemArray.get(3);
        String STEM4 = pillarStem4;
        if (pillarStem4.toLowerCase().contains("earth")) {
            STEM4 = Common.sharedInstance().checkStemName(pillarStem4, pillarBranch4, waterPercent);
        }
        Double diagnosisStem4 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(STEM4.toLowerCase());
        int stemThumb4 = Common.sharedInstance().getDiagnosisThumb(diagnosisStem4);
        stem_thumb4.setImageResource(stemThumb4);

        // BRANCH5
        String pillarBranch5 = Common.sharedInstance().selectedHero.branchArray.get(4);
        // Index 4 drives the fifth thumbnail pair.
        Double diagnosisBranch5 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(pillarBranch5.toLowerCase());
        int branchThumb5 = Common.sharedInstance().getDiagnosisThumb(diagnosisBranch5);
        branch_thumb5.setImageResource(branchThumb5);
        // STEM
        String pillarStem5 = Common.sharedInstance().selectedHero.stemArray.get(4);
        String STEM5 = pillarStem5;
        if (pillarStem5.toLowerCase().contains("earth")) {
            STEM5 = Common.sharedInstance().checkStemName(pillarStem5, pillarBranch5, waterPercent);
        }
        Double diagnosisStem5 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(STEM5.toLowerCase());
        int stemThumb5 = Common.sharedInstance().getDiagnosisThumb(diagnosisStem5);
        stem_thumb5.setImageResource(stemThumb5);

        // BRANCH6
        String pillarBranch6 = Common.sharedInstance().selectedHero.branchArray.get(5);
        // Index 5 drives the sixth thumbnail pair.
        Double diagnosisBranch6 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(pillarBranch6.toLowerCase());
        int branchThumb6 = Common.sharedInstance().getDiagnosisThumb(diagnosisBranch6);
        branch_thumb6.setImageResource(branchThumb6);
        // STEM
        String pillarStem6 = Common.sharedInstance().selectedHero.stemArray.get(5);
        String STEM6 = pillarStem6;
        if (pillarStem6.toLowerCase().contains("earth")) {
            STEM6 = Common.sharedInstance().checkStemName(pillarStem6, pillarBranch6, waterPercent);
        }
        Double diagnosisStem6 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(STEM6.toLowerCase());
        int stemThumb6 = Common.sharedInstance().getDiagnosisThumb(diagnosisStem6);
        stem_thumb6.setImageResource(stemThumb6);

        // BRANCH7
        String pillarBranch7 = Common.sharedInstance().selectedHero.branchArray.get(6);
        // Index 6 drives the seventh thumbnail pair.
        Double diagnosisBranch7 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(pillarBranch7.toLowerCase());
        int branchThumb7 = Common.sharedInstance().getDiagnosisThumb(diagnosisBranch7);
        branch_thumb7.setImageResource(branchThumb7);
        // STEM
        String pillarStem7 = Common.sharedInstance().selectedHero.stemArray.get(6);
        String STEM7 = pillarStem7;
        if (pillarStem7.toLowerCase().contains("earth")) {
            STEM7 = Common.sharedInstance().checkStemName(pillarStem7, pillarBranch7, waterPercent);
        }
        Double diagnosisStem7 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(STEM7.toLowerCase());
        int stemThumb7 = Common.sharedInstance().getDiagnosisThumb(diagnosisStem7);
        stem_thumb7.setImageResource(stemThumb7);

        // BRANCH8
        String pillarBranch8 = Common.sharedInstance().selectedHero.branchArray.get(7);
        // Index 7 drives the eighth thumbnail pair.
        Double diagnosisBranch8 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(pillarBranch8.toLowerCase());
        int branchThumb8 = Common.sharedInstance().getDiagnosisThumb(diagnosisBranch8);
        branch_thumb8.setImageResource(branchThumb8);
        // STEM
        String pillarStem8 = Common.sharedInstance().selectedHero.stemArray.get(7);
        String STEM8 = pillarStem8;
        if (pillarStem8.toLowerCase().contains("earth")) {
            STEM8 = Common.sharedInstance().checkStemName(pillarStem8, pillarBranch8, waterPercent);
        }
        Double diagnosisStem8 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(STEM8.toLowerCase());
        int stemThumb8 = Common.sharedInstance().getDiagnosisThumb(diagnosisStem8);
        stem_thumb8.setImageResource(stemThumb8);

        // BRANCH9
        String pillarBranch9 = Common.sharedInstance().selectedHero.branchArray.get(8);
        // Index 8 drives the ninth thumbnail pair.
        Double diagnosisBranch9 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(pillarBranch9.toLowerCase());
        int branchThumb9 = Common.sharedInstance().getDiagnosisThumb(diagnosisBranch9);
        branch_thumb9.setImageResource(branchThumb9);
        // STEM
        String pillarStem9 = Common.sharedInstance().selectedHero.stemArray.get(8);
        String STEM9 = pillarStem9;
        if (pillarStem9.toLowerCase().contains("earth")) {
            STEM9 = Common.sharedInstance().checkStemName(pillarStem9, pillarBranch9, waterPercent);
        }
        Double diagnosisStem9 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(STEM9.toLowerCase());
        int stemThumb9 = Common.sharedInstance().getDiagnosisThumb(diagnosisStem9);
        stem_thumb9.setImageResource(stemThumb9);

        // BRANCH10
        String pillarBranch10 = Common.sharedInstance().selectedHero.branchArray.get(9);
        // Index 9 drives the last pair; a branchArray or stemArray shorter than ten entries throws
        // here or earlier.
        Double diagnosisBranch10 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(pillarBranch10.toLowerCase());
        int branchThumb10 = Common.sharedInstance().getDiagnosisThumb(diagnosisBranch10);
        branch_thumb10.setImageResource(branchThumb10);
        // STEM
        String pillarStem10 = Common.sharedInstance().selectedHero.stemArray.get(9);
        String STEM10 = pillarStem10;
        if (pillarStem10.toLowerCase().contains("earth")) {
            STEM10 = Common.sharedInstance().checkStemName(pillarStem10, pillarBranch10, waterPercent);
        }
        Double diagnosisStem10 = Common.sharedInstance().selectedHero.diagnosisInfoMap.get(STEM10.toLowerCase());
        int stemThumb10 = Common.sharedInstance().getDiagnosisThumb(diagnosisStem10);
        stem_thumb10.setImageResource(stemThumb10);


    }

    /**
     * Asks the billing wrapper for the subscription state and, once it answers, recolors the eight
     * gated feature buttons. It runs from both initUI and updateUI, so on first launch it is
     * queried twice.
     */
    void checkSubscriptionState(){
        // Without a wrapper the user is treated as unsubscribed and the buttons keep their current
        // backgrounds.
        if (billingClientWrapper == null){
            Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "An error occurred while checking your subscription status. Please make sure you signed in Google Play store and the network is good.");
            Common.sharedInstance().isSubscribed = false;
            return;
        }

        // The callback relies on the wrapper updating Common.sharedInstance().isSubscribed before
        // calling back; this code only clears the flag on error and reads it afterwards.
        billingClientWrapper.checkSubscription(new BaseApiManager.Callback() {
            @Override
            public void OnFinished(String result) {
                // Any result other than the exact string "fine" is shown as the error text and
                // forces isSubscribed to false.
                if (!"fine".equals(result)){
                    Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), result);
                    Common.sharedInstance().isSubscribed = false;
                }

                // Only the unlocked style is ever applied here; when not subscribed the
                // backgrounds stay as they already are.
                if (Common.sharedInstance().isSubscribed){
                    profilesGodsBtn.setBackground(getResources().getDrawable(R.drawable.unlocked_btn));
                    fiveElementBtn.setBackground(getResources().getDrawable(R.drawable.unlocked_btn));
                    superGodsBtn.setBackground(getResources().getDrawable(R.drawable.unlocked_btn));
                    componentsBtn.setBackground(getResources().getDrawable(R.drawable.unlocked_btn));
                    talentBridgeBtn.setBackground(getResources().getDrawable(R.drawable.unlocked_btn));
                    qiAnalysisBtn.setBackground(getResources().getDrawable(R.drawable.unlocked_btn));
                    qiBoostBtn.setBackground(getResources().getDrawable(R.drawable.unlocked_btn));
                    matchMakerBtn.setBackground(getResources().getDrawable(R.drawable.unlocked_btn));
                }
            }
        });
    }

    void setFavoriteStatus(){
        // A favorite value of 0 shows the empty star; any other value shows the filled star,
        // matching the toggle in onStarBtnPressed.
        if (Common.sharedInstance().selectedChart.getFavorite() == 0) {
            starBtn.setBackground(getResources().getDrawable(R.drawable.icon_star));
        } else {
            starBtn.setBackground(getResources().getDrawable(R.drawable.icon_star_fill));
        }
    }

    /**
     * Requests the full chart for selectedChart's stored birth data and, when it arrives, fills
     * both charts, the info text and the stored day master.
     */
    void loadChartInformation(){
        // Builds "year-month-day" from the stored values with no zero padding. For example, year
        // 1990, month 5 and day 7 give "1990-5-7".
        String date = String.valueOf(Common.sharedInstance().selectedChart.getYear()) + '-' +
                String.valueOf(Common.sharedInstance().selectedChart.getMonth()) + '-' +
                String.valueOf(Common.sharedInstance().selectedChart.getDay());

        // Hour, minute, gender, GMT offset, DST and longitude are passed straight from the saved
        // chart; the lambda receives the result and an error that is not used.
        BaziApi.sharedInstance().loadBaziChartInfoMulti(date, Common.sharedInstance().selectedChart.getHour(),
                Common.sharedInstance().selectedChart.getMin(),
                Common.sharedInstance().selectedChart.getGender(),
                Common.sharedInstance().selectedChart.getGmt(),
                Common.sharedInstance().selectedChart.getDst(),
                Common.sharedInstance().selectedChart.getLon(),
                (result, error) -> {
                    // On failure the previous chart views and selectedHero stay as they were; only
                    // a toast is shown.
                    if (result == null) {
                        Helper.sharedInstance().showErrorToast(this, "Failed to load the chart");
                        return;
                    }

                    // selectedHero must be set before the drawing calls below, because each of
                    // them reads it from the shared instance rather than taking it as a parameter.
                    Common.sharedInstance().selectedHero = (BaziHero) result;
                    setChartInformation();
                    setSubChartInformation();
                    // The flag is read at the moment the chart arrives, so if the subscription
                    // check has not finished yet, the thumbnails are skipped until the next
                    // resume.
                    if (Common.sharedInstance().isSubscribed){
                        updatedDiagnosisInformation();
                    }

                    // Chart Info Text
                    Date birthDay = DateHelper.sharedInstance().getBirthDateFromString(Common.sharedInstance().selectedHero.date_of_birth);
                    // birthDateToText returns year, month and day at indices 0, 1 and 2, as used
                    // in the else branch below.
                    ArrayList<String> birthInfoArr = DateHelper.sharedInstance().birthDateToText(birthDay);
                    // Result reads "name, gender" on the first line and the date, plus time when
                    // known, on the second.
                    String chartInfoText = "";
                    // A birth time of exactly "0:0" is treated as no time given: the date comes
                    // from the saved chart's own fields and no time is shown. For example, day 7,
                    // month "5" and year 1990 give "7. " plus the formatted month plus ", 1990".
                    if (Common.sharedInstance().selectedHero.time_of_birth.equals("0:0")) {
                        chartInfoText =
                                Common.sharedInstance().selectedChart.getName() + ", " + Common.sharedInstance().selectedChart.getGender() + "\n" +
                                        Common.sharedInstance().selectedChart.getDay() + ". " + Common.sharedInstance().getMonthFormat(Integer.parseInt(Common.sharedInstance().selectedChart.getMonth())) + ", " + Common.sharedInstance().selectedChart.getYear();
                    } else {
                        // Otherwise the date comes from the parsed date_of_birth and time_of_birth
                        // is appended. The month string must parse as an integer, or
                        // Integer.parseInt throws.
                        chartInfoText =
                                Common.sharedInstance().selectedChart.getName() + ", " + Common.sharedInstance().selectedChart.getGender() + "\n" +
                                        birthInfoArr.get(2) + ". " + Common.sharedInstance().getMonthFormat((Integer.parseInt(birthInfoArr.get(1)))) + ", " +
                                        birthInfoArr.get(0) + " " + Common.sharedInstance().selectedHero.time_of_birth;
                    }
                    // Set only after a successful load, so the text always matches the chart just
                    // drawn.
                    chart_info_txtView.setText(chartInfoText);
                    // The day stem returned by the API is stored as the chart's day master and
                    // written back, so other screens reading the database see it.
                    Common.sharedInstance().selectedChart.setDayMaster(Common.sharedInstance().selectedHero.day_stem);
                    DBHelper.sharedInstance(this).updateChart(Common.sharedInstance().selectedChart);
                });
    }

    void setChartInformation(){
        // Only the day stem passes true to stemCases; the hour, month and year stems pass false,
        // which can select a different image for the same stem.
        stemDay.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.day_stem, true));
        stemHour.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.hour_stem, false));
        stemMonth.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.month_stem, false));
        stemYear.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.year_stem, false));


        // Branch images come from the same branchCases mapping for all four pillars.
        branchDay.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.day_branch));
        branchHour.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.hour_branch));
        branchMonth.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.month_branch));
        branchYear.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.year_branch));
    }

    /**
     * Fills the ten sub-chart columns. pillarLabelArray, stemArray and branchArray must each hold
     * at least ten entries. Entry i goes to the view numbered i + 1.
     */
    void setSubChartInformation(){
        // PILLAR TITLE
        subTitle1.setText(Common.sharedInstance().selectedHero.pillarLabelArray.get(0));
        subTitle2.setText(Common.sharedInstance().selectedHero.pillarLabelArray.get(1));
        subTitle3.setText(Common.sharedInstance().selectedHero.pillarLabelArray.get(2));
        subTitle4.setText(Common.sharedInstance().selectedHero.pillarLabelArray.get(3));
        subTitle5.setText(Common.sharedInstance().selectedHero.pillarLabelArray.get(4));
        subTitle6.setText(Common.sharedInstance().selectedHero.pillarLabelArray.get(5));
        subTitle7.setText(Common.sharedInstance().selectedHero.pillarLabelArray.get(6));
        subTitle8.setText(Common.sharedInstance().selectedHero.pillarLabelArray.get(7));
        subTitle9.setText(Common.sharedInstance().selectedHero.pillarLabelArray.get(8));
        subTitle10.setText(Common.sharedInstance().selectedHero.pillarLabelArray.get(9));

        // PILLAR IMAGE
        subStem1.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.stemArray.get(0), false));
        // Sub-chart stems all pass false, like the non-day main stems.
        subStem2.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.stemArray.get(1), false));
        subStem3.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.stemArray.get(2), false));
        subStem4.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.stemArray.get(3), false));
        subStem5.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.stemArray.get(4), false));
        subStem6.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.stemArray.get(5), false));
        subStem7.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.stemArray.get(6), false));
        subStem8.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.stemArray.get(7), false));
        subStem9.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.stemArray.get(8), false));
        subStem10.setImageResource(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.stemArray.get(9), false));
        // Branches use the same branchCases mapping as the main chart, with entry i going to
        // subBranch i + 1.
        subBranch1.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.branchArray.get(0)));
        subBranch2.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.branchArray.get(1)));
        subBranch3.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.branchArray.get(2)));
        subBranch4.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.branchArray.get(3)));
        subBranch5.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.branchArray.get(4)));
        subBranch6.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.branchArray.get(5)));
        subBranch7.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.branchArray.get(6)));
        subBranch8.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.branchArray.get(7)));
        subBranch9.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.branchArray.get(8)));
        subBranch10.setImageResource(Common.sharedInstance().branchCases(Common.sharedInstance().selectedHero.branchArray.get(9)));
    }

    /**
     * Reads the current display width in pixels and gives the main chart half of it. For example,
     * a width of 2400 becomes 1200, which leaves room for the sub-chart grid.
     */
    void updateUIForLandscape(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // Main chart takes half of the screen width
        ViewGroup.LayoutParams params = main_chart_gridView.getLayoutParams();
        params.width = width / 2;
        main_chart_gridView.setLayoutParams(params);

        // Landscape shows the logo and sub-chart grid and hides the portrait header, description
        // and button grid.
        logoImageView.setVisibility(View.VISIBLE);
        header.setVisibility(View.GONE);
        desc_linerLayout.setVisibility(View.GONE);
        sub_chart_gridView.setVisibility(View.VISIBLE);
        buttonGroupView.setVisibility(View.GONE);
        // The diagnosis panel appears only for subscribers; otherwise its visibility is left
        // unchanged.
        if (Common.sharedInstance().isSubscribed){
            diagnosisView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes the landscape layout: the main chart width goes back to the full display width and
     * the sub-chart and diagnosis views are hidden.
     */
    void updateUIForPortrait(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        ViewGroup.LayoutParams params = main_chart_gridView.getLayoutParams();
        // The width is written into the existing LayoutParams object; unlike the landscape
        // handler, setLayoutParams is not called afterwards.
        params.width = width;

        logoImageView.setVisibility(View.GONE);
        header.setVisibility(View.VISIBLE);
        desc_linerLayout.setVisibility(View.VISIBLE);
        sub_chart_gridView.setVisibility(View.GONE);
        buttonGroupView.setVisibility(View.VISIBLE);
        // Both diagnosis views are hidden whatever the subscription state, because portrait has no
        // diagnosis panel.
        diagnosisDetailsView.setVisibility(View.GONE);
        diagnosisView.setVisibility(View.GONE);
    }

    public void onDiagnosisMoreInfoBtnPressed(){
        diagnosisDetailsView.setVisibility(View.VISIBLE);
    }

    public void onDiagnosisCloseBtn(){
        diagnosisDetailsView.setVisibility(View.GONE);
    }

    // 0. back button pressed
    public void onBackButtonPressed()
    {
        // Closes this screen without saving; changes such as the favorite flag are already written
        // as they happen.
        finish();
    }
    
    // 1. delete button pressed
    public void onDeleteButtonPressed()
    {
        // Asks for confirmation first; nothing is removed unless "Yes" is chosen.
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle("Delete this chart?").setMessage("")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // delete chart
                        Common.sharedInstance().selectedChartArr.removeIf(item -> item.getIdx().equals(Common.sharedInstance().selectedChart.getIdx()));

                        // The in-memory list is filtered first, matching on getIdx equality, so
                        // lists built from selectedChartArr no longer show the chart. The database
                        // row with the same idx is then removed.
                        DBHelper.sharedInstance(SelectedChartActivity.this).deleteChart(Common.sharedInstance().selectedChart.getIdx());

                        dialogInterface.dismiss();
                        // The screen closes because selectedChart no longer refers to a stored
                        // chart.
                        finish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // "No" only closes the dialog and leaves the chart untouched.
                        dialogInterface.dismiss();
                    }
                });
        adb.show();
    }

    // 2. Edit Button Pressed
    public void onEditButtonPressed()
    {
        // A chart without an idx has no stored row to edit, so only a toast is shown.
        if ( Common.sharedInstance().selectedChart.getIdx() == null ){
            Helper.sharedInstance().showToast(this, "Empty Set.");
        }
        else{
            // EditChartActivity gets no extras; it works on the shared selectedChart, and onResume
            // reloads this screen when it returns.
            Intent intent = new Intent(this, EditChartActivity.class);
            startActivity(intent);
        }
    }

    // 3. Current Chart Favorite/Unfavorite(Star Button)
    public void onStarBtnPressed() {

        // Toggles between 0 and 1: 0 becomes 1, and any other value, such as 1 or 2, becomes 0.
        int favoriteStatus = Common.sharedInstance().selectedChart.getFavorite();
        if (favoriteStatus == 0) {
            favoriteStatus = 1;
        } else {
            favoriteStatus = 0;
        }
        Common.sharedInstance().selectedChart.setFavorite(favoriteStatus);
        // The new flag is saved before the icon changes, so the database and the star always agree
        // after a tap.
        DBHelper.sharedInstance(this).updateChart(Common.sharedInstance().selectedChart);

        if (favoriteStatus == 0) {
            starBtn.setBackground(getResources().getDrawable(R.drawable.icon_star));
        } else {
            starBtn.setBackground(getResources().getDrawable(R.drawable.icon_star_fill));
        }
    }

    // 4. Day Master Button Pressed
    public void onDayMasterBtnPressed(){
        // Not gated by subscription, unlike the feature buttons below; it opens DayMasterActivity
        // directly.
        Intent intent = new Intent(this, DayMasterActivity.class);   //parent -> this, child -> DestinationActivity
        startActivity(intent);
    }

    // 5. Five Elements Button Pressed
    public void onFiveElementsBtnClicked(){
        // The gated feature buttons below all follow one rule: subscribers get the feature screen,
        // everyone else gets SubscriptionActivity. No chart data is passed; each screen reads the
        // shared Common state.
        if ( Common.sharedInstance().isSubscribed ){
            Intent fiveElemntsPressed = new Intent(this, FiveElementsActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(fiveElemntsPressed);
        }
        else{
            Intent subscriptionPressed = new Intent(this, SubscriptionActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(subscriptionPressed);
        }
    }
    //////// Main Chart Buttons

    // 1. Profiles & Gods Button Pressed
    public void onProfilesGodsBtnClicked(){
        // Gated on isSubscribed like the others; the flag can change after
        // checkSubscriptionState's callback runs.
        if ( Common.sharedInstance().isSubscribed ){
            Intent profilesGodsPressed = new Intent(this, ProfilesGodsActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(profilesGodsPressed);
        }
        else{
            Intent subscriptionPressed = new Intent(this, SubscriptionActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(subscriptionPressed);
        }

    }

    // 2. Components Button Pressed
    public void onComponentsBtnClicked(){
        // Same subscription gate, leading to ComponentsActivity.
        if ( Common.sharedInstance().isSubscribed ){
            Intent componentsPressed = new Intent(this, ComponentsActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(componentsPressed);
        }
        else{
            Intent subscriptionPressed = new Intent(this, SubscriptionActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(subscriptionPressed);
        }
    }

    // 4. QI Boost Button Pressed
    public void onQiBoostBtnClicked(){
        // Same subscription gate, leading to QiBoostActivity.
        if ( Common.sharedInstance().isSubscribed ){
            Intent qiBoostPressed = new Intent(this, QiBoostActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(qiBoostPressed);
        }
        else{
            Intent subscriptionPressed = new Intent(this, SubscriptionActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(subscriptionPressed);
        }
    }

    // 5. QI Analysis Button Pressed
    public void onQiAnalysisBtnClicked(){
        // Same subscription gate, leading to QiAnalysisActivity.
        if ( Common.sharedInstance().isSubscribed ){
            Intent qiAnalysisPressed = new Intent(this, QiAnalysisActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(qiAnalysisPressed);
        }
        else{
            Intent subscriptionPressed = new Intent(this, SubscriptionActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(subscriptionPressed);
        }
    }

    // 6. Match maker Button Pressed
    public void onMatchMakerBtnClicked(){
        // Same subscription gate, leading to MatchMakerActivity.
        if ( Common.sharedInstance().isSubscribed ){
            Intent matchMakerPressed = new Intent(this, MatchMakerActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(matchMakerPressed);
        }
        else{
            Intent subscriptionPressed = new Intent(this, SubscriptionActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(subscriptionPressed);
        }
    }

    // 7. Super gods Button Pressed
    public void onSuperGodsBtnClicked(){
        // Same subscription gate, leading to SuperGodsActivity.
        if ( Common.sharedInstance().isSubscribed ){
            Intent superGodsPressed = new Intent(this, SuperGodsActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(superGodsPressed);
        }else{
            Intent subscriptionPressed = new Intent(this, SubscriptionActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(subscriptionPressed);
        }
    }


    // 8. Talent Bridge Button Pressed
    public void onTalentBridgeBtnClicked(){
        // Same subscription gate, leading to TalentBridgeActivity.
        if ( Common.sharedInstance().isSubscribed ){
            Intent talentBridgePressed = new Intent(this, TalentBridgeActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(talentBridgePressed);
        }else{
            Intent subscriptionPressed = new Intent(this, SubscriptionActivity.class);   //parent -> this, child -> DestinationActivity
            startActivity(subscriptionPressed);
        }
    }
}
