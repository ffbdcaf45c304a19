/*
 * Turns a JSON response into a news item by reading the "fields" object of the first entry in
 * "records", then copying Text, Link text and Link over the defaults when each key is present.
 */
package com.cylanor.bazihero.model;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentNews {
    public String desc = "Loading...";
    public String btnTitle = "More Info";
    public String link = "https://store.example/detail/app-listing";

    public RecentNews(JSONObject response) {

        try {
            JSONArray record = response.getJSONArray("records");
            JSONObject object = record.getJSONObject(0).getJSONObject("fields");
            if (object.has("Text")) {
                desc = object.getString("Text");
            }
            if (object.has("Link text")) {
                btnTitle = object.getString("Link text");
            }
            if (object.has("Link")) {
                link = object.getString("Link");
            }

        } catch (Exception e) {
            // A missing or empty "records" array ends up here, keeping the defaults and any fields
            // copied before the failure.
            Log.v("soppy", e.toString());
        }
    }
}
