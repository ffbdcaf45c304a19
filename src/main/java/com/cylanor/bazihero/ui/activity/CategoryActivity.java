/*
 * Lists the charts of a category chosen elsewhere, held in the shared Common singleton as
 * selectedCategory and selectedChartArr. Every resume rebuilds the adapter from that list, so
 * changes made on other screens show on return. Tapping a row stores the chart in
 * Common.selectedChart and opens SelectedChartActivity. The search button toggles a search bar,
 * and each text change filters the list by name and rebuilds the adapter and click handler.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.ui.adapter.CategoryListAdapter;

import java.util.ArrayList;

public class CategoryActivity extends Activity {

    TextView categoryTxtView;
    ListView categoryListView;
    LinearLayout searchLayout;
    SearchView searchView;
    CategoryListAdapter categoryListAdapter;
    Button backBtn, searchBtn;
    boolean isSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUI();
    }

    void initUI(){
        categoryTxtView = findViewById(R.id.categoryTxtView);
        categoryListView = findViewById(R.id.categoryListView);
        searchLayout = findViewById(R.id.searchLayout);
        searchView = findViewById(R.id.searchView);
        backBtn = findViewById(R.id.backBtn);
        searchBtn = findViewById(R.id.searchBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchBtnPressed();
            }
        });
    }

    /**
     * Rebuilding the adapter here resets any filter from an earlier search, even when the search
     * bar is still open.
     */
    void updateUI(){
        categoryTxtView.setText(Common.sharedInstance().selectedCategory);
        categoryListAdapter = new CategoryListAdapter(this, Common.sharedInstance().selectedChartArr);
        categoryListView.setAdapter(categoryListAdapter);
        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes selectedChartArr directly, which lines up because the
                // adapter was built from that same list.
                Common.sharedInstance().selectedChart = Common.sharedInstance().selectedChartArr.get(position);
                Intent intent = new Intent(CategoryActivity.this, SelectedChartActivity.class);
                startActivity(intent);
            }
        });
    }

    public void onBackBtnPressed(){
        finish();
    }

    public void onSearchBtnPressed(){
        isSearch = !isSearch;
        if(isSearch){
            searchLayout.setVisibility(View.VISIBLE);
            searchView.requestFocus();
            // This listener is set each time the bar opens and replaces the earlier one;
            // submitting adds nothing because filtering runs on every keystroke.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    searchDatabase(newText);
                    return true;
                }
            });
        }else {
            // Hiding the bar does not restore the full list; the last filtered results stay until
            // the next resume or query change.
            searchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Matches are case-insensitive substrings of the chart name, kept in list order; for example,
     * the query "or" keeps "Work" and "ORBIT" but drops "Home". An empty query matches every
     * chart, bringing back the full list.
     */
    void searchDatabase(String query) {
        ArrayList<BaziChart> searchedCharts = new ArrayList<>();
        for (BaziChart eachChart: Common.sharedInstance().selectedChartArr){
            if (eachChart.getName().toLowerCase().contains(query.toLowerCase())) {
                searchedCharts.add(eachChart);
            }
        }
        categoryListAdapter = new CategoryListAdapter(this, searchedCharts);
        categoryListView.setAdapter(categoryListAdapter);
        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions here refer to the filtered list, so the chart is taken from
                // searchedCharts rather than from the shared array.
                Common.sharedInstance().selectedChart = searchedCharts.get(position);
                Intent intent = new Intent(CategoryActivity.this, SelectedChartActivity.class);
                startActivity(intent);
            }
        });
    }
}
