/*
 * Shows a searchable list of blog posts read from a feed when the view is built. onCreateView
 * hands arrBlogs to the adapter, adds a title filter to the search box, shows a progress indicator
 * and calls loadBlogs. The callback turns each feed item into a Blog, using the item's last tag as
 * its category. It then notifies the adapter and hides the progress indicator. Typing in the
 * search box builds arrSearchedBlogs from the full list and passes it to the adapter.
 */
package com.cylanor.bazihero.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaseApiManager;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.Blog;
import com.cylanor.bazihero.ui.adapter.BlogListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlogFragment extends Fragment {

    /**
     * Holds all posts loaded from the feed. The adapter is built on this list, and the search
     * filter reads from it.
     */
    ArrayList<Blog> arrBlogs = new ArrayList<>();
    /**
     * Holds the posts whose titles match the current query.
     */
    ArrayList<Blog> arrSearchedBlogs = new ArrayList<Blog>();

    BlogListAdapter blogListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_blog, container, false);

        RecyclerView blogRecyclerView = rootView.findViewById(R.id.blogRecyclerView);

        blogListAdapter = new BlogListAdapter(getContext(), arrBlogs);
        blogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        blogRecyclerView.setAdapter(blogListAdapter);

        SearchView searchView = rootView.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Rebuilt from scratch on each change. The test ignores case and finds the text
                // anywhere in the title, so "tips" matches "Daily Tips" and an empty query matches
                // every post.
                arrSearchedBlogs.clear();
                for(Blog p: arrBlogs){
                    if(p.getTitle().toLowerCase().contains(newText.toLowerCase())){
                        arrSearchedBlogs.add(p);
                    }
                }
                blogListAdapter.update(arrSearchedBlogs);
                blogListAdapter.notifyDataSetChanged();
                return true;
            }
        });

        // Shown before the request starts. The callback hides it whatever the outcome.
        Helper.sharedInstance().showProgress(getContext());
        loadBlogs();

        return rootView;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Reads a feed object whose "items" array holds one post each. Without a feed or its "items"
     * the list stays as it is.
     */
    void loadBlogs(){
        BaziApi.sharedInstance().loadBlog(new BaseApiManager.ApiCallback() {
            @Override
            public void OnFinished(Object result, String errorMessage) {
                // Cast without a check, so the result must be a JSONObject, or null when the feed
                // could not be loaded.
                JSONObject feed = (JSONObject) result;
                if(feed != null && feed.has("items")){
                    try {
                        JSONArray array = feed.getJSONArray("items");
                        for(int i = 0; i < array.length(); i++){
                            JSONObject item = (JSONObject) array.get(i);
                            // Every key but the item itself may be left out of a feed item; a
                            // missing one reads as empty.
                            String title = item.optString("title");
                            String url = item.optString("url");
                            String content = item.optString("content_text");
                            String date = item.optString("date_modified");
                            String imagePath = item.optString("image");
                            // optJSONArray gives null when "tags" is missing or is not an array,
                            // which leaves the category empty.
                            JSONArray tags = item.optJSONArray("tags");
                            String category = "";
                            if(tags != null && tags.length() >= 1){
                                // The last tag becomes the category: tags ["news", "health"] give
                                // "health". The cast needs that tag to be a string.
                                category = (String)tags.get(tags.length() - 1);
                            }

                            Blog blog = new Blog();
                            blog.setTitle(title);
                            blog.setUrl(url);
                            blog.setContent(content);
                            blog.setDate(date);
                            blog.setImagePath(imagePath);
                            blog.setTags(category);

                            arrBlogs.add(blog);
                        }
                        // Notified once, after all items are added.
                        blogListAdapter.notifyDataSetChanged();
                        Helper.sharedInstance().hideProgress(getContext());
                    } catch (JSONException e) {
                        // A JSONException from the array or from one of its items stops the loop.
                        // Posts already added stay in arrBlogs without an adapter notification,
                        // and the progress indicator is still hidden.
                        e.printStackTrace();
                        Helper.sharedInstance().hideProgress(getContext());
                    }
                } else {
                    // Hidden here too, so a missing feed or a missing "items" key does not leave
                    // the progress indicator showing.
                    Helper.sharedInstance().hideProgress(getContext());
                }
            }
        });
    }
}
