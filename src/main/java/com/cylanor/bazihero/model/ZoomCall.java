/*
 * Reads a meeting date from the "fields" object of the first entry in a JSON response's "records"
 * array; callDate stays empty when the key is absent or parsing fails.
 */
package com.cylanor.bazihero.model;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZoomCall {
    public String callName = "";
    public String callDate = "";

    public ZoomCall(JSONObject response) {
        try {
            JSONArray record = response.getJSONArray("records");
            JSONObject object = record.getJSONObject(0).getJSONObject("fields");

            if (object.has("Date")) {
                callDate = object.getString("Date");
            }

        } catch (Exception e) {
            Log.v("soppy", e.toString());
        }

    }
}
