/*
 * Shows the selected hero's hour-based super-talent entry, laid out the same way as the year-based
 * screen: day-master image, name and profile looked up by code, and an efficiency word plus a
 * marker along a colour bar. onCreateView binds views from fragment_internal and registers a
 * one-shot layout listener on the colour bar, and only that listener calls loadData, passing the
 * bar's measured width. Data comes from Common's selected hero, and the "more info" button calls
 * the callback given to setInterface, if any.
 */
package com.cylanor.bazihero.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.Helper;

import java.util.ArrayList;

public class InternalFragment extends Fragment {

    public interface Interface{
        void onShow();
    }

    ScrollView scrollView;
    ImageView imgView;
    TextView nameTxt;
    TextView profileTxt;
    TextView efficiencyTxt;
    ImageView pointView;
    LinearLayout colorView;
    Button moreInfoBtn;
    RelativeLayout noSuperGodsView;

    /**
     * Null until setInterface runs; the click handler tolerates that.
     */
    private Interface mInterface = null;

    public void setInterface(Interface iface) {this.mInterface = iface;}

    /**
     * Efficiency scale maximum; dividing the bar width by it gives pixels per point.
     */
    int maxValue = 10;

    public InternalFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_internal, container, false);

        scrollView = v.findViewById(R.id.scrollView);
        imgView = v.findViewById(R.id.imgView);
        nameTxt = v.findViewById(R.id.nameTxt);
        profileTxt = v.findViewById(R.id.profileTxt);
        efficiencyTxt = v.findViewById(R.id.efficiencyTxt);
        pointView = v.findViewById(R.id.pointView);
        colorView = v.findViewById(R.id.colorView);
        moreInfoBtn = v.findViewById(R.id.moreInfoBtn);
        moreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterface != null) mInterface.onShow();
            }
        });

        noSuperGodsView = v.findViewById(R.id.noSuperGodsView);

        // Waits for layout because the colour bar reports a measured width of 0 before it.
        getViewWidth(colorView);
        return v;
    }

    void loadData(int viewWidth) {
        ArrayList<String> superTalentsArray = Common.sharedInstance().selectedHero.superTalentsHourArray;

        // An empty list leaves both views at the visibility set in the layout file.
        if (superTalentsArray.size() >= 1) {
            scrollView.setVisibility(View.VISIBLE);
            noSuperGodsView.setVisibility(View.INVISIBLE);
            // Positions used: 1 day-master element, 3 efficiency as text, 4 super-god code.
            String dayMasterElement = superTalentsArray.get(1);
            imgView.setBackgroundResource(Common.sharedInstance().getDayMaster(dayMasterElement));
            String efficiency = superTalentsArray.get(3);
            // Non-numeric text in entry 3 makes parseFloat throw NumberFormatException.
            float efficiencyValue = Float.parseFloat(efficiency);

            // Integer division happens first: width 812 and efficiency 5 give 81 * 5 = 405 px of
            // start margin.
            int marginStart = (int)(viewWidth / maxValue * efficiencyValue);
            // Bands are upper-inclusive, so 4 is LOW and 4.5 is MODERATE; anything over 8 is
            // EXCELLENT.
            if(efficiencyValue <= 2) efficiency = "POOR";
            else if(efficiencyValue <= 4) efficiency = "LOW";
            else if(efficiencyValue <= 6) efficiency = "MODERATE";
            else if(efficiencyValue <= 8) efficiency = "HIGH";
            else {
                efficiency = "EXCELLENT";
                // The EXCELLENT case alone shifts the marker back by 55 sp in pixels.
                marginStart -= Helper.sharedInstance().spToPx(55);
            }
            efficiencyTxt.setText(efficiency);

            String superGodsCode = superTalentsArray.get(4);
            // Name and profile come from two maps keyed by the same code.
            String profile = Common.sharedInstance().originProfiles.get(superGodsCode);
            String name = Common.sharedInstance().superGodsNames.get(superGodsCode);
            nameTxt.setText(name);
            profileTxt.setText(profile);

            // Works only if pointView's parent gives margin layout params; reassigning them makes
            // the new margin take effect.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)pointView.getLayoutParams();
            layoutParams.setMarginStart(marginStart);
            pointView.setLayoutParams(layoutParams);
        }
    }

    void getViewWidth(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Unregistered before loading so the data is applied once and the marker's
                        // own relayout does not trigger another load.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int finalWidth = view.getMeasuredWidth();
                        loadData(finalWidth);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
