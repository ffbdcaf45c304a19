/*
 * Reads the shared Common.qiAnalysisArr on every count and bind instead of keeping its own list.
 * Whatever fills or replaces that list must call notifyDataSetChanged before the rows follow it. A
 * row tap passes its record to the detail screen only through Common.selectedGang; the Intent
 * carries no extras.
 */
package com.cylanor.bazihero.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.model.Gang;
import com.cylanor.bazihero.ui.activity.QIAnalysisDetailActivity;

/**
 * The "Gangs" records loaded into Common.qiAnalysisArr, one title per row. A tap stores the record
 * as Common.selectedGang and opens its detail screen.
 */
public class QiAnalysisRecyclerAdapter extends RecyclerView.Adapter<QiAnalysisRecyclerAdapter.ViewHolder> {

    private final Context context;

    public QiAnalysisRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qi_analysis, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the singleton list directly, so the list must not shrink without a
        // notify before the next bind.
        Gang gang = Common.sharedInstance().qiAnalysisArr.get(position);
        holder.titleTxt.setText(gang.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // Set before startActivity so the detail screen finds this record. The lambda captures
            // the gang that was bound, not whatever sits at the position later.
            Common.sharedInstance().selectedGang = gang;
            context.startActivity(new Intent(context, QIAnalysisDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return Common.sharedInstance().qiAnalysisArr.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTxt;

        ViewHolder(View itemView) {
            super(itemView);
            titleTxt = itemView.findViewById(R.id.titleTxt);
        }
    }
}
