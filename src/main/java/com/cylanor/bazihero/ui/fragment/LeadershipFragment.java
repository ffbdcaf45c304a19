/*
 * Shows the hero's "Leadership" talent bridge as four percentage bars with labels, a title and a
 * 0–5 star rating. onCreateView binds views from fragment_leadership, wires the detail, learn-more
 * and more-info buttons, and then calls loadData once. loadData fills the bars from the selected
 * hero's talentBridgesArray, then asks BaziApi for the bridge's title and rating using a code from
 * talentBridgeAnalysisCodeArray, and fills those views in the callback. The two parts are checked
 * separately, so a short bridge list still lets the title and rating load, and the reverse.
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

public class LeadershipFragment extends Fragment {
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
     * Null until setInterface supplies a callback; the more-info click does nothing before then.
     */
    private LeadershipFragment.Interface mInterface = null;

    public void setInterface(LeadershipFragment.Interface iface) {this.mInterface = iface;}

    public LeadershipFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_leadership, container, false);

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
                // The selection is written to Common before the detail activity is created, so
                // that screen opens with "Leadership" as the chosen bridge.
                Common.sharedInstance().selectedBridge = "Leadership";
                Intent intent = new Intent(getActivity(), TalentBridgeDetailActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the application
                // context, which is not an Activity.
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
                // Opens the leadershipUrl string with ACTION_VIEW; getResources needs the fragment
                // attached, which holds while its button can be clicked.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources()
                        .getString(R.string.leadershipUrl)));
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

        // Runs synchronously during view creation; no measured size is needed because bar heights
        // derive only from data and a fixed maximum.
        loadData();
        return v;
    }

    void loadData() {
        // A null list, or one too short for index 7, skips all four bars, and their heights stay
        // as set in the layout file.
        if (Common.sharedInstance().selectedHero.talentBridgesArray == null ||
                Common.sharedInstance().selectedHero.talentBridgesArray.size() < 8) {
            Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to load Data");

        } else {
            // Leadership uses entries 2, 3, 6 and 7 for bars 1 to 4, in that order.
            ArrayList<Double> talentBridgesArray = Common.sharedInstance().selectedHero.talentBridgesArray;
            // Pixel height for the 200 sp maximum, converted once and shared by all four bars.
            int maxHeight = Helper.sharedInstance().spToPx(200);
            // Multiplying by 2.5 and casting truncates: 16 gives 40 ("40%"), 16.5 gives 41.25 and
            // then 41.
            int rate = (int)(talentBridgesArray.get(2) * 2.5);
            String rateStr = String.valueOf(rate) + "%";
            percentTxt1.setText(rateStr);
            ViewGroup.LayoutParams params = percentView1.getLayoutParams();
            // maxHeight / 60 is integer division, so 60% is the full bar; with a 540 px maximum
            // each point is 9 px and 40% becomes 360 px.
            params.height = rate * (maxHeight / 60);

            rate = (int)(talentBridgesArray.get(3) * 2.5);
            rateStr = String.valueOf(rate) + "%";
            percentTxt2.setText(rateStr);
            params = percentView2.getLayoutParams();
            params.height = rate * (maxHeight / 60);

            // Same scaling for bars 3 and 4; entries 6 and 7 need the size of at least 8 checked
            // above.
            rate = (int)(talentBridgesArray.get(6) * 2.5);
            rateStr = String.valueOf(rate) + "%";
            percentTxt3.setText(rateStr);
            params = percentView3.getLayoutParams();
            params.height = rate * (maxHeight / 60);

            rate = (int)(talentBridgesArray.get(7) * 2.5);
            rateStr = String.valueOf(rate) + "%";
            percentTxt4.setText(rateStr);
            params = percentView4.getLayoutParams();
            params.height = rate * (maxHeight / 60);
        }

        // Requires at least five analysis codes; index 2 holds the Leadership code.
        if (Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray == null ||
                Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray.size() < 5) {
            Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to load Data");
        } else {
            String bridgeCode = Common.sharedInstance().selectedHero.talentBridgeAnalysisCodeArray.get(2);
            // Passes the code with the bridge name "Leadership"; the views change only inside the
            // callback, not when this call returns.
            BaziApi.sharedInstance().loadTalentBridgeInfo(bridgeCode, "Leadership", new BaseApiManager.ApiCallback() {
                @Override
                public void OnFinished(Object object, String errorMsg) throws JSONException {
                    // On failure only a toast appears, so the title and rating stay at their
                    // layout values.
                    if (errorMsg != null) {
                        Helper.sharedInstance().showErrorToast(BaZiHeroApplication.sharedInstance(), "Failed to call API");
                    } else {
                        // Index 0 carries the rating wording and index 1 the title text shown
                        // above the bars.
                        ArrayList<String> resultArray = (ArrayList<String>) object;
                        frontTitleTxt.setText(resultArray.get(1));
                        String rating = resultArray.get(0);
                        // Matching is by substring and in this order, so the earliest keyword
                        // found decides: "Fully Active" gives 5, "Inactive" gives 2, and
                        // unrecognised wording clears the bar to 0.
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
