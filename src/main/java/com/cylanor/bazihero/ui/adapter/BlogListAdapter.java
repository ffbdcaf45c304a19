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
import com.cylanor.bazihero.engine.DateHelper;
import com.cylanor.bazihero.model.Blog;

import java.util.ArrayList;

/**
 * Blog posts: title, date and category, and the start of the text. A tap opens the post's link.
 * The adapter shows the list it was last given, not a copy, so items the caller adds to that list
 * show after notifyDataSetChanged.
 */
public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.ViewHolder> {

    private final Context context;
    private ArrayList<Blog> blogs;

    public BlogListAdapter(Context context, ArrayList<Blog> blogs) {
        this.context = context;
        this.blogs = blogs;
    }

    /**
     * Shows list from now on; the caller calls notifyDataSetChanged.
     */
    public void update(ArrayList<Blog> list) {
        blogs = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_blog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Blog blog = blogs.get(position);
        holder.titleTxt.setText(blog.getTitle());
        String date = DateHelper.sharedInstance().blogTimeToString(blog.getDate());
        holder.dateTxt.setText(blog.getTags().isEmpty() ? date : date + " - " + blog.getTags());
        holder.contentTxt.setText(blog.getContent());
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(blog.getUrl()))));
    }

    @Override
    public int getItemCount() {
        return blogs.size();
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
