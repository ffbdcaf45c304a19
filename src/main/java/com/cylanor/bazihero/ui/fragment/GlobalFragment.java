/*
 * Shows the selected hero's year-based super-talent entry: a day-master image, a name and profile
 * looked up by a code, and an efficiency score shown both as a word and as a marker placed along a
 * colour bar. onCreateView binds the views and registers a one-shot layout listener on the colour
 * bar. Only after that bar has been measured does loadData run, with the bar's width, so the
 * marker offset is computed from a real width rather than 0. All data is read from the shared
 * Common singleton, and the "more info" button forwards to whatever callback was passed to
 * setInterface.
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

public class GlobalFragment extends Fragment {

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
     * Typed as InternalFragment.Interface, so callers hand this fragment that interface; it stays
     * null until setInterface is called.
     */
    private InternalFragment.Interface mInterface = null;

    public void setInterface(InternalFragment.Interface iface) {this.mInterface = iface;}

    /**
     * Top of the efficiency scale: the bar width is divided by it to get pixels per efficiency
     * point.
     */
    int maxValue = 10;

    public GlobalFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_global, container, false);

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
                // A click before setInterface has been called does nothing.
                if (mInterface != null) mInterface.onShow();
            }
        });

        noSuperGodsView = v.findViewById(R.id.noSuperGodsView);

        // Measured width is 0 until the first layout pass, so loading is deferred until the bar
        // has a size.
        getViewWidth(colorView);
        return v;
    }

    void loadData(int viewWidth) {
        ArrayList<String> superTalentsArray = Common.sharedInstance().selectedHero.superTalentsYearArray;

        // With an empty list neither visibility is touched, so the scroll view and the empty-state
        // view keep what the layout file gives them.
        if (superTalentsArray.size() >= 1) {
            scrollView.setVisibility(View.VISIBLE);
            noSuperGodsView.setVisibility(View.INVISIBLE);
            // Entries are read by position: 1 is the day-master element, 3 the efficiency number
            // as text, 4 the super-god code.
            String dayMasterElement = superTalentsArray.get(1);
            imgView.setBackgroundResource(Common.sharedInstance().getDayMaster(dayMasterElement));
            String efficiency = superTalentsArray.get(3);
            // Float.parseFloat throws NumberFormatException if entry 3 is not a number.
            float efficiencyValue = Float.parseFloat(efficiency);

            // viewWidth / maxValue is integer division, so the remainder is dropped before
            // scaling: a 1005 px bar with efficiency 7.5 gives 100 * 7.5 = 750 px.
            int marginStart = (int)(viewWidth / maxValue * efficiencyValue);
            // Each band includes its upper bound: 2 gives POOR, 2.1 gives LOW, 8 gives HIGH, and
            // only values above 8 reach EXCELLENT.
            if(efficiencyValue <= 2) efficiency = "POOR";
            else if(efficiencyValue <= 4) efficiency = "LOW";
            else if(efficiencyValue <= 6) efficiency = "MODERATE";
            else if(efficiencyValue <= 8) efficiency = "HIGH";
            else {
                efficiency = "EXCELLENT";
                // Only in the EXCELLENT band is the marker pulled back, by 55 sp converted to
                // pixels.
                marginStart -= Helper.sharedInstance().spToPx(55);
            }
            efficiencyTxt.setText(efficiency);

            String superGodsCode = superTalentsArray.get(4);
            // Both lookups use the same code from entry 4, so name and profile describe the same
            // super god.
            String profile = Common.sharedInstance().originProfiles.get(superGodsCode);
            String name = Common.sharedInstance().superGodsNames.get(superGodsCode);
            nameTxt.setText(name);
            profileTxt.setText(profile);

            // The cast needs the point view's parent to supply margin layout params; setting them
            // back re-lays out the view at the new offset.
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
                        // Removing the listener first makes it fire once, so later layout passes,
                        // including the one caused by moving the marker, do not rerun loadData.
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
