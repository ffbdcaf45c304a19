/*
 * Shows the Dominance page for the hero in Common's selectedHero. Four bars show percentages taken
 * from talentBridgesArray, and a title and star rating come from an async BaziApi lookup keyed by
 * the analysis code at index 4. The detail button stores "Dominance" in Common's selectedBridge
 * and opens the detail activity. The learn-more button opens a URL from string resources, and the
 * more-info button calls the host's onShow. loadData runs once per view creation from
 * onCreateView; onResume does not refresh it.
 */
package com.cylanor.bazihero.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylanor.bazihero.BaZiHeroApplication;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaseApiManager;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.ui.activity.TalentBridgeDetailActivity;

import java.util.ArrayList;

import org.json.JSONException;

public class DominanceFragment extends Fragment {

    /**
     * Bound in onCreateView, then filled by loadData and by the API callback, which may run after
     * the method returns.
     */
    TextView frontTitleTxt, percentTxt1, percentTxt2, percentTxt3, percentTxt4;
    LinearLayout percentView1, percentView2, percentView3, percentView4;
    Button learnMoreBtn, detailBtn, moreInfoBtn;
    RatingBar ratingBar;

    private Interface mInterface = null;

    public void setInterface(Interface inf) {
        mInterface = inf;
    }

    public interface Interface {
        void onShow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dominance, container, false);

        frontTitleTxt = view.findViewById(R.id.frontTitleTxt);
        percentTxt1 = view.findViewById(R.id.percentTxt1);
        percentTxt2 = view.findViewById(R.id.percentTxt2);
        percentTxt3 = view.findViewById(R.id.percentTxt3);
        percentTxt4 = view.findViewById(R.id.percentTxt4);

        percentView1 = view.findViewById(R.id.percentView1);
        percentView2 = view.findViewById(R.id.percentView2);
        percentView3 = view.findViewById(R.id.percentView3);
        percentView4 = view.findViewById(R.id.percentView4);

        learnMoreBtn = view.findViewById(R.id.learnMoreBtn);
        detailBtn = view.findViewById(R.id.detailBtn);

        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The global is set before the activity is launched, so it already holds
                // "Dominance" when the activity starts.
                Common.sharedInstance().selectedBridge = "Dominance";
                Intent intent = new Intent(getActivity(), TalentBridgeDetailActivity.class);
                // Starting an activity from the application context rather than an Activity
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaZiHeroApplication.sharedInstance().startActivity(intent);
            }
        });

        moreInfoBtn = view.findViewById(R.id.moreInfoBtn);
        ratingBar = view.findViewById(R.id.ratingBar);

        learnMoreBtn = view.findViewById(R.id.learnMoreBtn);
        learnMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = getResources().getString(R.string.dominanceUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaZiHeroApplication.sharedInstance().startActivity(intent);
            }
        });

        moreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterface != null) {
                    mInterface.onShow();
                }
            }
        });

        loadData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    void loadData() {
        // Indices up to 5 are read, so at least six entries are required; entries 2 and 3 are not
        // shown. Bars map as: bar 1 to index 1, bar 2 to index 0, bar 3 to index 4, bar 4 to index
        // 5.
        if(Common.sharedInstance().selectedHero.talentBridgesArray != null && Common.sharedInstance().selectedHero.talentBridgesArray.size() >= 6) {

            ArrayList<Double> talentBridgesArray = Common.sharedInstance().selectedHero.talentBridgesArray;

            // Each percent point gets maxHeight/60 pixels, using integer division. Example:
            // maxHeight 600 px gives 10 px per point. A value of 12.3 times 2.5 is 30.75, cast to
            // 30, shown as "30%" with a bar 300 px tall.
            int maxHeight = Helper.sharedInstance().spToPx(200);
            double Earth = talentBridgesArray.get(1);
            int iEarth = (int) (Earth * 2.5);
            String tempEarth = String.valueOf(iEarth);
            tempEarth += "%";
            percentTxt1.setText(tempEarth);
            ViewGroup.LayoutParams layoutParams1 = percentView1.getLayoutParams();
            // The params object is changed in place. Because this runs from onCreateView before
            // the view is first laid out, the first layout pass uses the new height.
            layoutParams1.height = (maxHeight/60) * iEarth;

            double Liu = talentBridgesArray.get(0);
            int iLiu = (int) (Liu * 2.5);
            String tempLiu = String.valueOf(iLiu);
            tempLiu += "%";
            percentTxt2.setText(tempLiu);
            ViewGroup.LayoutParams layoutParams2 = percentView2.getLayoutParams();
            layoutParams2.height = (maxHeight/60) * iLiu;

            double Wealth = talentBridgesArray.get(4);
            int iWealth = (int) (Wealth * 2.5);
            String tempWealth = String.valueOf(iWealth);
            tempWealth += "%";
            percentTxt3.setText(tempWealth);
            ViewGroup.LayoutParams layoutParams3 = percentView3.getLayoutParams();
            layoutParams3.height = (maxHeight/60) * iWealth;

            double Siblings = talentBridgesArray.get(5);
            int iSiblings = (int) (Siblings * 2.5);
            String tempSiblings = String.valueOf(iSiblings);
            tempSiblings += "%";
            percentTxt4.setText(tempSiblings);
            ViewGroup.LayoutParams layoutParams4 = percentView4.getLayoutParams();
            layoutParams4.height = (maxHeight/60) * iSiblings;
        } else {

            // The bar check and the analysis-code check are independent. Failing one still lets
            // the other run, and failing both shows two toasts.
            Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to load Data");
        }

        // Index 4 is read, so at least five codes are required.
        if(Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray != null && Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray.size() >= 5) {

            String analysisCodeStr = Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray.get(4);

            BaziApi.sharedInstance().loadTalentBridgeInfo(analysisCodeStr, "Dominance", new BaseApiManager.ApiCallback() {
                @Override
                public void OnFinished(Object resultObj, String errMsg) throws JSONException {

                    if (errMsg != null) {

                        Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to call API");
                    } else {

                        // The result list holds the rating text at index 0 and the title at index
                        // 1.
                        ArrayList<String> array = (ArrayList<String>)resultObj;
                        String title = array.get(1);
                        frontTitleTxt.setText(title);

                        String star = array.get(0);

                        // Checks run in order and the first keyword found wins, so a text
                        // containing both "Fairly" and "Invalid" gets 4 stars. contains is
                        // case-sensitive, and any other text gives 0.
                        if(star.contains("Fully")) {
                            ratingBar.setRating(5);
                        } else if(star.contains("Fairly")) {
                            ratingBar.setRating(4);
                        } else if(star.contains("Partially")) {
                            ratingBar.setRating(3);
                        } else if(star.contains("Inactive")){
                            ratingBar.setRating(2);
                        } else if(star.contains("Invalid")) {
                            ratingBar.setRating(1);
                        } else {
                            ratingBar.setRating(0);
                        }
                    }
                }
            });
        } else {

            Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to load Data");

        }
    }

}
