/*
 * Shows the hero's "Justice" talent bridge as four percentage bars plus a title and a 0–5 star
 * rating. onCreateView binds views and wires three buttons: detail stores a bridge name in Common
 * and opens TalentBridgeDetailActivity, learn more opens a URL from string resources, and more
 * info calls the callback set through setInterface. loadData then runs two independent parts: bar
 * labels and heights from the hero's talentBridgesArray, and title and rating filled by a BaziApi
 * callback keyed by a code from talentBridgeAnalysisCodeArray. Each part shows its own error toast
 * when its list is null or too short, so one part can fail while the other still fills in.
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

public class JusticeFragment extends Fragment {

    public interface Interface{
        void onShow();
    }

    TextView frontTitleTxt;
    TextView percentTxt1;
    TextView percentTxt2;
    TextView percentTxt3;
    TextView percentTxt4;
    LinearLayout percentView1;
    LinearLayout percentView2;
    LinearLayout percentView3;
    LinearLayout percentView4;
    Button learnMoreBtn;
    Button detailBtn;
    Button moreInfoBtn;
    RatingBar ratingBar;

    /**
     * Stays null until setInterface is called; the more-info click checks for that.
     */
    private Interface mInterface = null;

    public void setInterface(Interface iface) {this.mInterface = iface;}

    public JusticeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_justice, container, false);

        frontTitleTxt = v.findViewById(R.id.frontTitleTxt);
        percentTxt1 = v.findViewById(R.id.percentTxt1);
        percentTxt2 = v.findViewById(R.id.percentTxt2);
        percentTxt3 = v.findViewById(R.id.percentTxt3);
        percentTxt4 = v.findViewById(R.id.percentTxt4);
        percentView1 = v.findViewById(R.id.percentView1);
        percentView2 = v.findViewById(R.id.percentView2);
        percentView3 = v.findViewById(R.id.percentView3);
        percentView4 = v.findViewById(R.id.percentView4);
        learnMoreBtn = v.findViewById(R.id.learnMoreBtn);
        detailBtn = v.findViewById(R.id.detailBtn);
        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the activity is started, so the shared selection already holds
                // this value when the detail screen opens.
                Common.sharedInstance().selectedBridge = "Influence";
                Intent intent = new Intent(getActivity(), TalentBridgeDetailActivity.class);
                // The activity is started through the application object, not an Activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaZiHeroApplication.sharedInstance().startActivity(intent);
            }
        });
        moreInfoBtn = v.findViewById(R.id.moreInfoBtn);
        ratingBar = v.findViewById(R.id.ratingBar);
        learnMoreBtn = v.findViewById(R.id.learnMoreBtn);
        learnMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with the justiceUrl string lets the system choose an app that can
                // open that address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources()
                        .getString(R.string.justiceUrl)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaZiHeroApplication.sharedInstance().startActivity(intent);
            }
        });
        moreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterface != null) mInterface.onShow();
            }
        });

        // Called directly, before the view is returned, because bar heights do not depend on any
        // measured width.
        loadData();
        return v;
    }

    void loadData() {
        // Index 7 is the highest entry read below, hence the guard on fewer than 8 entries; a
        // failed guard leaves bars and labels as the layout file sets them.
        if (Common.sharedInstance().selectedHero.talentBridgesArray == null ||
                Common.sharedInstance().selectedHero.talentBridgesArray.size() < 8) {
            Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to load Data");

        } else {
            // Bars take entries in this order: bar 1 from index 6, bar 2 from 7, bar 3 from 1, bar
            // 4 from 0.
            ArrayList<Double> talentBridgesArray = Common.sharedInstance().selectedHero.talentBridgesArray;
            int maxHeight = Helper.sharedInstance().spToPx(200);
            // Scaled by 2.5 and truncated by the cast: 20.3 becomes 50.75 and then 50, shown as
            // "50%".
            int rate = (int)(talentBridgesArray.get(6) * 2.5);
            String rateStr = String.valueOf(rate) + "%";
            percentTxt1.setText(rateStr);
            ViewGroup.LayoutParams params = percentView1.getLayoutParams();
            // maxHeight / 60 is integer division, so a rate of 60 reaches about maxHeight; if
            // spToPx(200) gave 600 px, each point is 10 px and 50% becomes 500 px.
            params.height = rate * (maxHeight / 60);

            rate = (int)(talentBridgesArray.get(7) * 2.5);
            rateStr = String.valueOf(rate) + "%";
            percentTxt2.setText(rateStr);
            params = percentView2.getLayoutParams();
            params.height = rate * (maxHeight / 60);

            rate = (int)(talentBridgesArray.get(1) * 2.5);
            rateStr = String.valueOf(rate) + "%";
            percentTxt3.setText(rateStr);
            params = percentView3.getLayoutParams();
            params.height = rate * (maxHeight / 60);

            rate = (int)(talentBridgesArray.get(0) * 2.5);
            rateStr = String.valueOf(rate) + "%";
            percentTxt4.setText(rateStr);
            params = percentView4.getLayoutParams();
            params.height = rate * (maxHeight / 60);
        }

        // Needs at least five codes; entry 3 is the one sent for Justice.
        if (Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray == null ||
                Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray.size() < 5) {
            Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to load Data");
        } else {
            String bridgeCode = Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray.get(3);
            // The bridge code and the name "Justice" both go to the API, and the result arrives in
            // the callback below.
            BaziApi.sharedInstance().loadTalentBridgeInfo(bridgeCode, "Justice", new BaseApiManager.ApiCallback() {
                @Override
                public void OnFinished(Object object, String errorMsg) throws JSONException {
                    // A non-null errorMsg means the call failed; object is then ignored and the
                    // title and rating keep their current values.
                    if (errorMsg != null) {
                        Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to call API");
                    } else {
                        // The result list holds the rating wording at index 0 and the title at
                        // index 1.
                        ArrayList<String> resultArray = (ArrayList<String>) object;
                        frontTitleTxt.setText(resultArray.get(1));
                        String rating = resultArray.get(0);
                        // Checks run in order on substrings, so the first keyword found wins:
                        // "Fairly Active" gives 4 stars, "Invalid" gives 1, and wording with none
                        // of the five keywords gives 0.
                        if(rating.contains("Fully")) ratingBar.setRating(5);
                        else if(rating.contains("Fairly")) ratingBar.setRating(4);
                        else if(rating.contains("Partially")) ratingBar.setRating(3);
                        else if(rating.contains("Inactive")) ratingBar.setRating(2);
                        else if(rating.contains("Invalid")) ratingBar.setRating(1);
                        else ratingBar.setRating(0);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
