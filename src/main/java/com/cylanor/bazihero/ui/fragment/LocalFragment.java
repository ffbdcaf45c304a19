/*
 * Shows the selected hero's month super-talent entry. After inflating the layout it waits for the
 * first global layout of the color bar to learn its measured width. Then loadData reads the shared
 * Common.selectedHero array and fills the image, name, profile, efficiency label and marker
 * position. The layout pass must come first because the marker offset is computed from that width.
 * The More Info button forwards taps to the listener set through setInterface; with none set, taps
 * do nothing.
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

public class LocalFragment extends Fragment {
    ImageView imgView,pointView;
    TextView nameTxt, profileTxt, efficiencyTxt;
    ScrollView scrollView;
    LinearLayout colorView;
    Button moreInfoBtn;
    RelativeLayout noSuperGodsView;
    private InternalFragment.Interface mInterface = null;
    /**
     * Upper end of the efficiency scale; the bar width is split into this many equal steps.
     */
    int maxValue = 10;

    public void setInterface(InternalFragment.Interface iface) {
        mInterface = iface;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View nView = inflater.inflate(R.layout.fragment_local, container, false);

        scrollView = nView.findViewById(R.id.scrollView);
        imgView = nView.findViewById(R.id.imgView);
        nameTxt = nView.findViewById(R.id.nameTxt);
        profileTxt = nView.findViewById(R.id.profileTxt);
        efficiencyTxt = nView.findViewById(R.id.efficiencyTxt);
        pointView = nView.findViewById(R.id.pointView);
        colorView = nView.findViewById(R.id.colorView);
        moreInfoBtn = nView.findViewById(R.id.moreInfoBtn);
        moreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterface != null) {
                    mInterface.onShow();
                }
            }
        });
        noSuperGodsView = nView.findViewById(R.id.noSuperGodsView);
        // colorView has no measured width yet at this point, so data loading is deferred until
        // layout.
        getViewWidth(colorView);
        return nView;
    }

    /**
     * Reads entries at indices 1, 3 and 4: stem for the day-master image, numeric efficiency, and
     * super-god code. An empty array returns early and leaves the views as the layout set them.
     */
    void loadData(int viewWidth) {
        ArrayList<String> superTalentsMonth = Common.sharedInstance().selectedHero.superTalentsMonthArray;
        if(superTalentsMonth.size()<1) {
            return;
        }
        scrollView.setVisibility(View.VISIBLE);
        noSuperGodsView.setVisibility(View.INVISIBLE);
        String gan = superTalentsMonth.get(1);
        int ganImgRsc = Common.sharedInstance().getDayMaster(gan);
        imgView.setBackgroundResource(ganImgRsc);

        float efficiencyV = Float.parseFloat(superTalentsMonth.get(3));
        // Integer division happens before scaling: a width of 1005 gives 100 px per step, so an
        // efficiency of 5.5 puts the marker 550 px in.
        int marginLeft = (int) ((viewWidth / maxValue) * efficiencyV);
        String efficiency = "";
        // Each band is an inclusive upper bound: 2.0 is POOR, 2.1 is LOW, and anything above 8.0
        // is EXCELLENT.
        if (efficiencyV <= 2.0F) {
            efficiency = "POOR";
        } else if (efficiencyV <= 4.0F) {
            efficiency = "LOW";
        } else if (efficiencyV <= 6.0F) {
            efficiency = "MODERATE";
        } else if (efficiencyV <= 8.0F) {
            efficiency = "HIGH";
        } else {
            efficiency = "EXCELLENT";
            // Only in the top band is the marker pulled left by 55 sp in pixels, so at 10 it sits
            // short of the bar's full width.
            marginLeft -= Helper.sharedInstance().spToPx(55);
        }
        efficiencyTxt.setText(efficiency);
        String superGodsCode = superTalentsMonth.get(4);
        // Profile and display name are both looked up by the same super-god code.
        String profile = Common.sharedInstance().originProfiles.get(superGodsCode);
        String name = Common.sharedInstance().superGodsNames.get(superGodsCode);
        nameTxt.setText(name);
        profileTxt.setText(profile);

        ViewGroup.MarginLayoutParams p =
                (ViewGroup.MarginLayoutParams) pointView.getLayoutParams();
        // Reassigning the params is what makes the view relayout at the new start margin.
        p.setMarginStart(marginLeft);
        pointView.setLayoutParams(p);
    }

    void getViewWidth(final View view) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so loadData runs once, not on every later layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewWidth = view.getMeasuredWidth();
                loadData(viewWidth);
            }
        });
    }

    public interface Interface {
        public void onShow();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
