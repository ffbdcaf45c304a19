/*
 * Shows the Business talent-bridge view for the hero held in Common. loadData runs while the view
 * is built. It sizes four percentage bars from entries 4, 5, 8 and 9 of the hero's
 * talentBridgesArray. It then asks BaziApi for the bridge info for the analysis code at index 1
 * and fills in the title and rating from the answer. A missing or short array gives an error toast
 * instead. The buttons open the detail screen, open an external page, or tell the host through
 * Interface to show more information.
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

public class BusinessFragment extends Fragment {
    /**
     * Host listener for the more-info button. It stays null until setInterface is called, and
     * until then clicks do nothing.
     */
    private BusinessFragment.Interface mInterface = null;

    TextView frontTitleTxt, percentTxt1, percentTxt2, percentTxt3, percentTxt4;
    LinearLayout percentView1, percentView2, percentView3, percentView4;
    Button detailBtn, learnMoreBtn, moreInfoBtn;
    RatingBar ratingBar;

    public void setInterface(BusinessFragment.Interface iface) {
        this.mInterface = iface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_business, container, false);

        frontTitleTxt = rootView.findViewById(R.id.frontTitleTxt);
        percentTxt1 = rootView.findViewById(R.id.percentTxt1);
        percentTxt2 = rootView.findViewById(R.id.percentTxt2);
        percentTxt3 = rootView.findViewById(R.id.percentTxt3);
        percentTxt4 = rootView.findViewById(R.id.percentTxt4);
        percentView1 = rootView.findViewById(R.id.percentView1);
        percentView2 = rootView.findViewById(R.id.percentView2);
        percentView3 = rootView.findViewById(R.id.percentView3);
        percentView4 = rootView.findViewById(R.id.percentView4);

        learnMoreBtn = rootView.findViewById(R.id.learnMoreBtn);
        detailBtn = rootView.findViewById(R.id.detailBtn);
        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared selection is set to "Business" before the detail activity starts. The
                // activity is started from the application context, which requires
                // FLAG_ACTIVITY_NEW_TASK.
                Common.sharedInstance().selectedBridge = "Business";
                Intent intent = new Intent(getActivity(), TalentBridgeDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaZiHeroApplication.sharedInstance().startActivity(intent);
            }
        });
        moreInfoBtn = rootView.findViewById(R.id.moreInfoBtn);
        ratingBar = rootView.findViewById(R.id.ratingBar);

        learnMoreBtn = rootView.findViewById(R.id.learnMoreBtn);
        learnMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL comes from the businessUrl string resource and opens in whichever app
                // handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.businessUrl)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaZiHeroApplication.sharedInstance().startActivity(intent);
            }
        });

        moreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterface != null) {
                    mInterface.onShow();
                }
            }
        });

        loadData();

        return rootView;
    }

    void loadData(){

        //Percent load
        if(Common.sharedInstance().selectedHero.talentBridgesArray != null && Common.sharedInstance().selectedHero.talentBridgesArray.size() >= 10){
            // At least ten values are needed because index 9 is the highest one read.
            ArrayList<Double> percentArray = Common.sharedInstance().selectedHero.talentBridgesArray;
            int height = Helper.sharedInstance().spToPx(200);

            // Each value is scaled by 2.5 and truncated to a whole percent, so 24.3 gives 60. The
            // bar height is (height / 60) * percent, and the integer division happens first. For
            // example, if height were 600 px, each percent would be 10 px and 60% would give 600
            // px.
            int varPercent1 = (int) (percentArray.get(4) * 2.5);
            percentTxt1.setText(String.valueOf(varPercent1) + "%");
            ViewGroup.LayoutParams layoutParams = percentView1.getLayoutParams ();
            // These heights are set before onCreateView returns the root view, so the bars get
            // them when it is first laid out.
            layoutParams.height = (height / 60) * varPercent1;

            int varPercent2 = (int) (percentArray.get(5) * 2.5);
            percentTxt2.setText(String.valueOf(varPercent2) + "%");
            ViewGroup.LayoutParams layoutParams2 = percentView2.getLayoutParams ();
            layoutParams2.height = (height / 60) * varPercent2;

            int varPercent3 = (int) (percentArray.get(8) * 2.5);
            percentTxt3.setText(String.valueOf(varPercent3) + "%");
            ViewGroup.LayoutParams layoutParams3 = percentView3.getLayoutParams ();
            layoutParams3.height = (height / 60) * varPercent3;

            int varPercent4 = (int) (percentArray.get(9) * 2.5);
            percentTxt4.setText(String.valueOf(varPercent4) + "%");
            ViewGroup.LayoutParams layoutParams4 = percentView4.getLayoutParams ();
            layoutParams4.height = (height / 60) * varPercent4;

        }else{
            Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to load Data");
        }

        if(Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray != null && Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray.size() >= 5){
            // The guard asks for at least five codes, but this bridge reads only the one at index
            // 1.
            String analysisCode = Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray.get(1);

            BaziApi.sharedInstance().loadTalentBridgeInfo(analysisCode, "Business", new BaseApiManager.ApiCallback() {
                @Override
                public void OnFinished(Object result, String errorMessage) throws JSONException {
                    if(errorMessage != null){
                        Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to call API");
                    }else{
                        // The result is cast without a check. Index 0 must hold the rating text
                        // and index 1 the title.
                        ArrayList<String> data = (ArrayList<String>) result;
                        frontTitleTxt.setText(data.get(1));

                        String strRating = data.get(0);
                        // Keywords are tried in this order, and the first one found sets the
                        // stars: "Fairly Active" gives 4, and text with none of them gives 0.
                        if(strRating.contains("Fully")){
                            ratingBar.setRating(5);
                        }else if(strRating.contains("Fairly")){
                            ratingBar.setRating(4);
                        }else if(strRating.contains("Partially")){
                            ratingBar.setRating(3);
                        }else if(strRating.contains("Inactive")){
                            ratingBar.setRating(2);
                        }else if(strRating.contains("Invalid")){
                            ratingBar.setRating(1);
                        }else{
                            ratingBar.setRating(0);
                        }

                    }
                }
            });
        }else{
            Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to load Data");
        }

    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Lets the host react to the more-info button.
     */
    public interface Interface {
        void onShow();
    }
}
