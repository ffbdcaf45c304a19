package com.cylanor.bazihero.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.model.BaziChart;

import java.util.ArrayList;

/**
 * Match Maker search results: each stored chart's name, gender and birth date, in the list's
 * order, so a row's position indexes the list the caller passed.
 */
public class MatchMakerListAdapter extends CategoryListAdapter {

    public MatchMakerListAdapter(Context context, ArrayList<BaziChart> charts) {
        super(context, charts, R.layout.item_match_maker);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        TextView genderTxt = row.findViewById(R.id.genderTxt);
        genderTxt.setText(((BaziChart) getItem(position)).getGender());
        return row;
    }
}
