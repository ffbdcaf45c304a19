package com.cylanor.bazihero.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.model.BaziChart;

import java.util.ArrayList;

/**
 * Match Maker search results: each stored chart's name, gender and birth date, in the list's
 * order, so a row's position indexes the list the caller passed.
 */
public class MatchMakerListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<BaziChart> charts;

    public MatchMakerListAdapter(Context context, ArrayList<BaziChart> charts) {
        this.context = context;
        this.charts = charts;
    }

    @Override
    public int getCount() {
        return charts.size();
    }

    @Override
    public Object getItem(int position) {
        return charts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_match_maker, parent, false);
        }
        BaziChart chart = charts.get(position);
        TextView chartNameTxt = convertView.findViewById(R.id.chartNameTxt);
        TextView genderTxt = convertView.findViewById(R.id.genderTxt);
        TextView birthDateTxt = convertView.findViewById(R.id.birthDateTxt);
        chartNameTxt.setText(chart.getName());
        genderTxt.setText(chart.getGender());
        birthDateTxt.setText(CategoryListAdapter.birthText(chart));
        return convertView;
    }
}
