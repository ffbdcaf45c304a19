package com.cylanor.bazihero.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.model.BaziChart;

import java.util.ArrayList;

/**
 * Database screen rows: one per entry of Common.categoryArrayForDB, in that order (Favorites
 * first), each with the number of stored charts it holds. Favorites counts the charts marked
 * favourite; any other row counts the charts whose category names it, as the row's tap selects
 * them.
 */
public class DatabaseListAdapter extends BaseAdapter {

    private final Context context;
    private final int[] chartCounts;

    public DatabaseListAdapter(Context context, ArrayList<BaziChart> charts) {
        this.context = context;
        String[] rows = Common.sharedInstance().categoryArrayForDB;
        String[] categories = Common.sharedInstance().categoryArray;
        chartCounts = new int[rows.length];
        for (BaziChart chart : charts) {
            if (chart.getFavorite() == 1) {
                chartCounts[0]++;
            }
            if (chart.getCategory() < 0 || chart.getCategory() >= categories.length) continue;
            for (int i = 1; i < rows.length; i++) {
                if (categories[chart.getCategory()].equals(rows[i])) {
                    chartCounts[i]++;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return chartCounts.length;
    }

    @Override
    public Object getItem(int position) {
        return Common.sharedInstance().categoryArrayForDB[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_database, parent, false);
        }
        TextView categoryNameTxt = convertView.findViewById(R.id.categoryNameTxt);
        TextView chartCountTxt = convertView.findViewById(R.id.chartCountTxt);
        categoryNameTxt.setText(Common.sharedInstance().categoryArrayForDB[position]);
        chartCountTxt.setText(String.valueOf(chartCounts[position]));
        return convertView;
    }
}
