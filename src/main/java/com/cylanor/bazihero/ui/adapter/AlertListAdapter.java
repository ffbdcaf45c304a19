package com.cylanor.bazihero.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.model.Alert;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Alerts: title, date and the start of the text. A tap opens the alert's link. The adapter shows
 * the list it was last given, not a copy, so items the caller adds to that list show after
 * notifyDataSetChanged.
 */
public class AlertListAdapter extends RecyclerView.Adapter<AlertListAdapter.ViewHolder> {

    private final Context context;
    private ArrayList<Alert> alerts;

    public AlertListAdapter(Context context, ArrayList<Alert> alerts) {
        this.context = context;
        this.alerts = alerts;
    }

    /**
     * Shows list from now on; the caller calls notifyDataSetChanged.
     */
    public void update(ArrayList<Alert> list) {
        alerts = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_alert, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Alert alert = alerts.get(position);
        holder.titleTxt.setText(alert.getTitle());
        holder.dateTxt.setText(dateText(alert.getDate()));
        holder.contentTxt.setText(alert.getContent().trim());
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(alert.getUrl()))));
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    /**
     * The alert's "modified" time, e.g. 2024-03-07T09:15:00, as "07. Mar 2024"; other text is
     * shown as it is.
     */
    static String dateText(String modified) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            return new SimpleDateFormat("dd. MMM yyyy", Locale.US).format(parser.parse(modified));
        } catch (ParseException ex) {
            return modified;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTxt, dateTxt, contentTxt;

        ViewHolder(View itemView) {
            super(itemView);
            titleTxt = itemView.findViewById(R.id.titleTxt);
            dateTxt = itemView.findViewById(R.id.dateTxt);
            contentTxt = itemView.findViewById(R.id.contentTxt);
        }
    }
}
