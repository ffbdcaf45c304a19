/*
 * Shows a searchable list of alerts that is fetched once, when the view is built. onCreateView
 * connects the adapter to arrAlert, adds a title filter to the search box and then calls
 * loadAlerts. The loadAlerts callback fills arrAlert from a JSON array of posts and notifies the
 * adapter. For each post, the HTML content is searched for its first image and then stripped of
 * markup before it becomes an Alert. Search results go into a second list, which is handed to the
 * adapter in place of the full one.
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
import com.cylanor.bazihero.model.Alert;
import com.cylanor.bazihero.ui.adapter.AlertListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AlertFragment extends Fragment {

    /**
     * Holds every alert loaded so far. The adapter receives this list when it is built, and the
     * filter always reads from this list, never from the search results.
     */
    ArrayList<Alert> arrAlert = new ArrayList<>();
    /**
     * Holds the matches for the current query and is rebuilt on each query change.
     */
    ArrayList<Alert> arrSearchedAlert = new ArrayList<Alert>();

    AlertListAdapter alertListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_alert, container, false);

        RecyclerView alertRecyclerView = rootView.findViewById(R.id.alertRecyclerView);

        alertListAdapter = new AlertListAdapter(getContext(), arrAlert);
        alertRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        alertRecyclerView.setAdapter(alertListAdapter);

        SearchView searchView = rootView.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Cleared first so each query starts fresh instead of adding to the previous
                // matches. The match is a case-insensitive substring test on the title: "fire"
                // matches "Wildfire Warning", and empty text matches every alert.
                arrSearchedAlert.clear();
                for(Alert p: arrAlert){
                    if(p.getTitle().toLowerCase().contains(newText.toLowerCase())){
                        arrSearchedAlert.add(p);
                    }
                }
                alertListAdapter.update(arrSearchedAlert);
                alertListAdapter.notifyDataSetChanged();
                return true;
            }
        });

        loadAlerts();

        return rootView;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Appends one Alert per entry of the JSON array result. The result is cast without a check, so
     * it must be a JSONArray or null.
     */
    void loadAlerts(){
        BaziApi.sharedInstance().loadAlerts(new BaseApiManager.ApiCallback() {
            @Override
            public void OnFinished(Object result, String errorMessage) {
                try {
                    JSONArray data = (JSONArray) result;
                    // With no answer, as offline, the list stays as it is.
                    if (data == null) return;
                    for(int i = 0; i < data.length(); i++) {
                        JSONObject item = (JSONObject) data.get(i);

                        // getString and getJSONObject throw JSONException when a key is missing,
                        // and that ends the whole loop. Alerts added before that item stay in
                        // arrAlert, but the adapter is not notified.
                        String date = item.getString("modified");
                        String url = item.getString("link");

                        JSONObject title = item.getJSONObject("title");
                        String strTitle = title.getString("rendered");
                        JSONObject content = item.getJSONObject("content");
                        String strContent = content.getString("rendered");

                        // The image path is the src of the first img tag in the rendered HTML
                        // content, or empty when it has none.
                        Document document = Jsoup.parse(strContent);
                        // The image is read before the tags are stripped below, because stripping
                        // removes the img tag as well.
                        Elements imgTags = document.select("img");
                        Element imgTag = imgTags.first();
                        String imagePath = imgTag == null ? "" : imgTag.attr("src");

                        // Removes every tag and keeps the text between them: "<p>Hi
                        // <b>there</b></p>" becomes "Hi there".
                        strContent = strContent.replaceAll("\\<[^>]*>","");
                        // The pattern is greedy and . stops at line ends, so on one line it
                        // removes everything from the first [ to the last ]: "a [x] b [y] c"
                        // becomes "a  c".
                        strContent = strContent.replaceAll("\\[.*]","");

                        Alert alert = new Alert();
                        alert.setTitle(strTitle);
                        alert.setContent(strContent);
                        alert.setDate(date);
                        alert.setImagePath(imagePath);
                        alert.setUrl(url);

                        arrAlert.add(alert);
                    }
                    // Called once after the loop, so the list redraws with all the new alerts
                    // together.
                    alertListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
