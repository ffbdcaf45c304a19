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
 * Chart rows of the Category screen and of the Database search: the chart's name and its birth
 * date, with the birth time when the chart has one. Rows follow the list's order, so a row's
 * position indexes the list the caller passed.
 */
public class CategoryListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<BaziChart> charts;
    private final int rowLayout;

    public CategoryListAdapter(Context context, ArrayList<BaziChart> charts) {
        this(context, charts, R.layout.item_category);
    }

    /**
     * rowLayout holds at least chartNameTxt and birthDateTxt.
     */
    CategoryListAdapter(Context context, ArrayList<BaziChart> charts, int rowLayout) {
        this.context = context;
        this.charts = charts;
        this.rowLayout = rowLayout;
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
            convertView = LayoutInflater.from(context).inflate(rowLayout, parent, false);
        }
        BaziChart chart = charts.get(position);
        TextView chartNameTxt = convertView.findViewById(R.id.chartNameTxt);
        TextView birthDateTxt = convertView.findViewById(R.id.birthDateTxt);
        chartNameTxt.setText(chart.getName());
        birthDateTxt.setText(birthText(chart));
        return convertView;
    }

    /**
     * "7. Mar 1990", then " 14:05" when hour and minute are stored.
     */
    static String birthText(BaziChart chart) {
        String text = chart.getDay() + ". " + Common.sharedInstance().getMonthFormat(Integer.parseInt(chart.getMonth())) + " " + chart.getYear();
        if (chart.getHour() != null && chart.getMin() != null) {
            String min = chart.getMin().length() == 1 ? "0" + chart.getMin() : chart.getMin();
            text += " " + chart.getHour() + ":" + min;
        }
        return text;
    }
}
