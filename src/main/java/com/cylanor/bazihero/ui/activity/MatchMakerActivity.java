/*
 * Lets the user pick a saved chart by name for the match-maker result screen. All charts are read
 * from DBHelper once in onCreate, and each change to the search text filters them into
 * searchedCharts. searchDatabase then switches between the placeholder layout and the result list.
 * Tapping a result puts the chart in Common.matchMakerSelectedChart and opens
 * MatchMakerResultActivity, which reads it from there.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.ui.adapter.MatchMakerListAdapter;

import java.util.ArrayList;

public class MatchMakerActivity extends Activity{

    Button backBtn, compareBtn, learnMoreBtn;
    SearchView searchView;
    LinearLayout listview_header, hidden_linearlayout;
    ListView listView;
    ArrayList<BaziChart> baziChartArr = new ArrayList<BaziChart>();
    ArrayList<BaziChart> searchedCharts = new ArrayList<BaziChart>();
    Boolean show_listView = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_maker);

        // Read only once here, so charts saved elsewhere appear only after this screen is created
        // again.
        baziChartArr = DBHelper.sharedInstance(this).getAllCharts();

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void initUI(){
        backBtn = findViewById(R.id.backBtn);
        searchView = findViewById(R.id.searchView);
        listview_header = findViewById(R.id.listview_header);
        listView = findViewById(R.id.listview);
        compareBtn = findViewById(R.id.compareBtn);
        learnMoreBtn = findViewById(R.id.learnMoreBtn);

        hidden_linearlayout = findViewById(R.id.hidden_linearlayout);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackBtnPressed();
            }
        });
        learnMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLearnMoreBtnClicked();
            }
        });

        // search_src_text is the AppCompat SearchView's own text field; recolouring it needs this
        // lookup.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.b_primary));
        searchEditText.setHintTextColor(getResources().getColor(R.color.b_primary));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on each keystroke; returning true marks the change as handled.
                searchDatabase(s);
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Empties the results; returning false keeps the SearchView's own close behaviour.
                searchedCharts.clear();
                return false;
            }
        });
    }

    /**
     * Rebuilds searchedCharts from scratch on each call, using a case-insensitive substring match
     * on the chart name. A blank or all-space query finds nothing and shows the placeholder. Only
     * the emptiness check trims, so spaces count in the match: "li " matches "Li Wei" but not
     * "Li".
     */
    void searchDatabase(String searchTxt){
        searchedCharts.clear();
        if(!searchTxt.trim().equals("") && !searchTxt.equals("")){
            for (BaziChart baziChart: baziChartArr) {
                if(baziChart.getName().toLowerCase().contains(searchTxt.toLowerCase())){
                    searchedCharts.add(baziChart);
                }
            }
        }
        if(searchedCharts.size() > 0){
            hidden_linearlayout.setVisibility(View.GONE);
            listview_header.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);

            // A new adapter is built over the same searchedCharts list, so a tapped position
            // indexes the current results.
            MatchMakerListAdapter matchMakerListAdapter = new MatchMakerListAdapter(this, searchedCharts);
            listView.setAdapter(matchMakerListAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // The chart is handed over through the shared singleton, not through the
                    // intent.
                    Common.sharedInstance().matchMakerSelectedChart = searchedCharts.get(position);
                    Intent intent = new Intent(MatchMakerActivity.this, MatchMakerResultActivity.class);
                    startActivity(intent);
                }
            });
        }else{
            hidden_linearlayout.setVisibility(View.VISIBLE);
            listview_header.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }
    }

    public void onBackBtnPressed(){ finish();}

    public void onLearnMoreBtnClicked(){
        // Opens a fixed feature page with ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-blog.example/new-app-feature-matchmaker/"));
        startActivity(intent);
    }
}
