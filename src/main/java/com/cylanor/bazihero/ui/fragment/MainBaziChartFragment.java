/*
 * Inflates the main Bazi chart layout and binds its four stem and four branch image views, plus
 * the date-time and title text views, into public fields. It sets no image or text itself, and
 * activity and baziHero are never assigned here. Whatever fills the chart must therefore reach
 * these fields after onCreateView has run.
 */
package com.cylanor.bazihero.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.model.BaziHero;

public class MainBaziChartFragment extends Fragment {
    public ImageView stemYear,stemMonth,stemDay,stemHour,branchYear,branchMonth,branchDay,branchHour;
    public TextView curDateTimeTxtView,todayTitle;
    Activity activity;
    public BaziHero baziHero = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View nView = inflater.inflate(R.layout.fragment_main_bazichart, container, false);
        // These fields stay null until this method runs.
        stemDay = nView.findViewById(R.id.stemDay);
        stemHour = nView.findViewById(R.id.stemHour);
        stemMonth = nView.findViewById(R.id.stemMonth);
        stemYear = nView.findViewById(R.id.stemYear);
        branchDay = nView.findViewById(R.id.branchDay);
        branchHour = nView.findViewById(R.id.branchHour);
        branchMonth = nView.findViewById(R.id.branchMonth);
        branchYear = nView.findViewById(R.id.branchYear);
        curDateTimeTxtView = nView.findViewById(R.id.curDateTime);
        todayTitle = nView.findViewById(R.id.todayTitle);
        return nView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
