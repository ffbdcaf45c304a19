/*
 * Sends the app's remote lookups and reports each result through runApiCallback, using one lazily
 * created shared instance. Most methods build a Volley StringRequest, first cancel pending
 * requests under a tag, then queue the new one under that tag through addToRequestQueue; each
 * reports either parsed data with a null message or null data with the error text. Chart lookups
 * POST form fields to a chart endpoint, and the CSV import clears stored charts, parses rows into
 * parallel lists, then sends them one at a time, storing each result through DBHelper. Table
 * lookups send GET requests with a bearer token read from Common, and some of them write their
 * results into shared Common fields. loadFileList instead lists a local directory on a new
 * background thread.
 */
package com.cylanor.bazihero.engine;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cylanor.bazihero.BaZiHeroApplication;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.model.BaziHero;
import com.cylanor.bazihero.model.Gang;
import com.cylanor.bazihero.model.RecentNews;
import com.cylanor.bazihero.model.ZoomCall;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http API service class
 *
 * This class and methods are for Bazi service
 */
public class BaziApi extends BaseApiManager {

    /**
     * Holds the single instance; it stays null until sharedInstance() is first called.
     */
    static BaziApi sharedInstance = null;

    /**
     * Returns the shared instance, creating it on the first call and returning that same object on
     * every later call.
     */
    public static BaziApi sharedInstance() {
        if(sharedInstance == null) {
            sharedInstance = new BaziApi();
        }
        return sharedInstance;
    }

    /**
     * Tag names used to group queued requests, so cancelAllRequest on one tag drops only the
     * requests queued under that tag. Talent bridge lookups don't use these tags; they use the
     * bridge name itself as the tag.
     */
    private static class RequestTag {
        public static String BaziFetch = "BaziFetch";
        public static String ImportFetch = "ImportFetch";
        public static String AlertFetch = "AlertFetch";
        public static String ZoomCallFetch = "ZoomCallFetch";
        public static String QIAnalysisCallFetch = "QIAnalysisCallFetch";
        public static String DayMasterDetailFetch = "DayMasterDetailFetch";
        public static String TalentBridgeFetch = "TalentBridgeFetch";
        public static String BlogFetch = "BlogFetch";
        public static String Search = "Search";
    }

    // Retries the request until a chart is returned, three attempts in all
    public void loadBaziChartInfoMulti(String date,
                                       String hour,
                                       String min,
                                       String gender,
                                       String dt,
                                       String dst,
                                       String tz,
                                       final ApiCallback callback) {
        // Starts the count at 3, so a failed lookup is sent at most two more times.
        loadBaziChartInfoMulti(date, hour, min, gender, dt, dst, tz, callback, 3);
    }

    /**
     * Each retry goes through loadBaZiChartInfo again, which cancels pending BaziFetch requests
     * first. Trace: attempts 3 fails, then 2 fails, then at 1 the callback gets the last null
     * result and that attempt's message, whether or not it failed.
     */
    private void loadBaziChartInfoMulti(String date, String hour, String min, String gender, String dt,
                                        String dst, String tz, final ApiCallback callback, int attempts) {

        // A null result, from a network error or a parse failure alike, sends the same request
        // again while attempts remain. After the last one the callback gets null data and the
        // error message.
        this.loadBaZiChartInfo(date, hour, min, gender, dt, dst, tz, (data, message)->{
            // With attempts at 1 the result goes to the callback even when it is null, which ends
            // the chain.
            if(data == null && attempts > 1) {
                loadBaziChartInfoMulti(date, hour, min, gender, dt, dst, tz, callback, attempts - 1);
            } else {
                runApiCallback(callback, data, message);
            }

        });
    }
    /**
     * Posts the birth data to the chart endpoint and turns the JSON response into a BaziHero. date
     * is always sent. hour, minute and gender are sent only when non-null, and the three time zone
     * fields only as a group. A network error, a JSON parse error or an exception from the
     * BaziHero constructor all give the callback null data and the localized message.
     */
    public void loadBaZiChartInfo(String date,
                                  String hour,
                                  String min,
                                  String gender,
                                  String dt,
                                  String dst,
                                  String tz,
                                  final ApiCallback callback) {

        // Drops pending requests under the BaziFetch tag so only the latest lookup is queued.
        // Import rows queue under their own tag, so this leaves an import in flight alone.
        cancelAllRequest(RequestTag.BaziFetch);
        StringRequest request = new StringRequest(Request.Method.POST, "http://chart-service.example/api/algo/firststep",
                                                  new Response.Listener<String>() {
                                                      @Override
                                                      public void onResponse(String response) {
                                                          // One catch covers both the JSON parse and the
                                                          // BaziHero constructor, so a reply that is valid
                                                          // JSON but not a chart still reports through the
                                                          // error path.
                                                          try {
                                                              JSONObject baziJson = new JSONObject(response);
                                                              BaziHero bazi = new BaziHero(baziJson);
                                                              runApiCallback(callback, bazi, null);
                                                          } catch (Exception ex) {
                                                              runApiCallback(callback, null, ex.getLocalizedMessage());
                                                          }
                                                      }
                                                  },
                                                  new Response.ErrorListener() {
                                                      @Override
                                                      public void onErrorResponse(VolleyError error) {
                                                          runApiCallback(callback, null, error.getLocalizedMessage());
                                                      }
                                                  }
                                                  ) {
            // Sends the form content type as an explicit header as well as through
            // getBodyContentType below.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("date", date);
                if(hour != null) {
                    params.put("hour", hour);
                }

                if(min != null) {
                    params.put("minute", min);
                }
                if(gender != null) {
                    params.put("gender", gender);
                }
                // All three of dt, dst and tz must be non-null and non-blank, or none of gmt_time,
                // exact_longitude and dst is sent. tz is sent under the exact_longitude key.
                if(dt != null && !dt.trim().equals("") && dst != null && !dst.trim().equals("") && tz != null && !tz.trim().equals("")) {
                    params.put("gmt_time", dt);
                    params.put("exact_longitude", tz);
                    // The dst match ignores case, and "yes" is tested first. "Yes" sends 1 and
                    // "NO" sends 0, while a value containing both, such as "yes/no", sends 1. A
                    // value containing neither sends no dst field, but gmt_time and
                    // exact_longitude are still sent.
                    if(dst.toLowerCase().contains("yes")) {
                        params.put("dst", "1");
                    } else if(dst.toLowerCase().contains("no")) {
                        params.put("dst", "0");
                    }
                }

                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }


        };


        // Queued under BaziFetch. A later loadBaZiChartInfo call cancels this request if it is
        // still pending, and a cancelled Volley request delivers to neither listener, so this
        // call's callback would then never run.
        this.addToRequestQueue(request, RequestTag.BaziFetch);

    }

    /**
     * Imports a semicolon-separated chart list whose first element is the header. strArr must hold
     * at least that header, because get(0) throws on an empty list. If the header check fails or
     * the delete fails, the method returns without calling the callback. Otherwise every parsed
     * row is sent in order through loadMultipleBazi.
     */
    public void parseCSVLists(ArrayList<String> strArr, final Callback callback) {
        String firstLineStr = strArr.get(0);
        // A contains test, so the header may carry more text after these five columns. The columns
        // read below go up to index 7, though.
        if(!firstLineStr.contains("Person Name;Gender;Date of Birth;Time of Birth;Category ID;")) return;
        // Every stored chart is deleted before any row is parsed or sent. If every row then fails,
        // storage is left empty, and a negative result stops the import with storage untouched by
        // this method.
        int iRes = DBHelper.sharedInstance(BaZiHeroApplication.sharedInstance()).deleteAllCharts();
        if(iRes < 0) return;

        // Parallel lists, one entry per successfully parsed row at the same index.
        // loadMultipleBazi reads all thirteen with one shared index, so they must stay the same
        // length.
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<String> hours = new ArrayList<>();
        ArrayList<String> mins = new ArrayList<>();
        ArrayList<String> genders = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> categories = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> years = new ArrayList<>();
        ArrayList<String> months = new ArrayList<>();
        ArrayList<String> days = new ArrayList<>();
        ArrayList<String> dts = new ArrayList<>();
        ArrayList<String> dsts = new ArrayList<>();
        ArrayList<String> tzs = new ArrayList<>();

        // Starts at 1 to skip the header line.
        for(int i=1; i<strArr.size(); i++) {

            try {
                String str = strArr.get(i);
                // String.split drops trailing empty strings, so a row needs eight fields, with a
                // non-empty last one. For example "A;F;d;t;c;;;" splits into only five elements,
                // so strArr2[5] throws and the row is skipped.
                String[] strArr2 = str.split(";");
                String name = strArr2[0];
                String gender = strArr2[1];
                String date = strArr2[2];
                String time = strArr2[3];
                String category = strArr2[4];
                String dt = strArr2[5];
                String dst = strArr2[6];
                String tz = strArr2[7];
                // Category is the index of the first categoryArray entry whose name matches,
                // ignoring case. It stays 0 when nothing matches.
                int cateID = 0;
                for(int idx=0; idx<Common.sharedInstance().categoryArray.length; idx++) {
                    if(Common.sharedInstance().categoryArray[idx].toLowerCase().equals(category.toLowerCase())) {
                        cateID = idx;
                        break;
                    }

                }
                // Year, month and day are kept apart for the stored chart, while the full date
                // string is what gets sent.
                String year = DateHelper.sharedInstance().getYearFromString(date);
                String month = DateHelper.sharedInstance().getMonthFromString(date);
                String day = DateHelper.sharedInstance().getDayFromString(date);

                String hour = null;
                String min = null;
                // This is an exact, case-sensitive match. With the marker, hour and min stay null,
                // so the request sends no hour or minute and the chart stores null for both.
                if(!time.equals("TimeOfBirthUnknown")) {
                    hour = DateHelper.sharedInstance().getHourFromString(time);
                    min = DateHelper.sharedInstance().getMinFromString(time);

                }

                // Chart id: current timestamp followed by a random suffix
                String stampLong = String.valueOf(System.currentTimeMillis());
                // A new Random for each row. The retry loop below keeps ids unique within this
                // file only, not against ids already stored.
                Random rand = new Random();
                // The suffix is not zero-padded, so the id length varies. A 13-digit stamp
                // followed by 7 gives 14 digits; followed by 512 it gives 16. Rows parsed in the
                // same millisecond differ only by this suffix, so it is drawn again while an
                // earlier row of this file holds the same id.
                int nRand = rand.nextInt(1000);
                while (ids.contains(stampLong + nRand)) nRand = rand.nextInt(1000);
                Log.v("devlog", "Random value" + i + ":" + nRand);
                stampLong = stampLong + nRand;

                // All thirteen lists get an entry here, after every step that can throw. A row
                // that threw earlier adds to none of them, which keeps the lists in step.
                hours.add(hour);
                mins.add(min);
                dates.add(date);
                names.add(name);
                genders.add(gender);
                categories.add(cateID);
                // Recording the id here is what lets the uniqueness loop above see the ids of
                // earlier rows.
                ids.add(stampLong);
                Log.v("devlog => Idx" + i + ":", stampLong);
                years.add(year);
                months.add(month);
                days.add(day);
                if(dt != null && dst != null && tz != null) {
                    dts.add(dt);
                    dsts.add(dst);
                    tzs.add(tz);
                } else {
                    dts.add(null);
                    dsts.add(null);
                    tzs.add(null);
                }

            } catch (Exception ex) {
                // A failing row is logged and shown in a message, and the loop goes on with the
                // next row. No entry is added for it.
                Log.v("devlog", ex.getLocalizedMessage());
                Helper.sharedInstance().showConfirmMessage(BaZiHeroApplication.sharedInstance(), "Error List", ex.getLocalizedMessage());

            }

        }

        // Starts the chain at index 0. If no data row parsed, there is no chain and the callback
        // runs at once. The callback always receives null, whatever the per-row outcome.
        if (dates.isEmpty()) {
            runCallback(callback, null);
            return;
        }
        this.loadMultipleBazi(dates, hours, mins, genders, years, months, days, categories, ids, names, dts, dsts, tzs, new ApiCallback() {
            @Override
            public void OnFinished(Object data, String error) throws JSONException {
                runCallback(callback, null);
            }
        }, 0);

    }

    /**
     * Sends row Idx. From its callback, success or failure alike, it moves on to Idx + 1, so only
     * one import request is in flight at a time and rows go in list order. A failed row is neither
     * retried nor stored. Idx must be a valid index into every list.
     */
    public void loadMultipleBazi(ArrayList<String> dates, ArrayList<String> hours, ArrayList<String> mins, ArrayList<String> genders,
                                 ArrayList<String> years, ArrayList<String> months, ArrayList<String> days, ArrayList<Integer> categories, ArrayList<String> ids, ArrayList<String> names,
                                 ArrayList<String> dts, ArrayList<String> dsts, ArrayList<String> tzs,
                                 final ApiCallback callback, int Idx) {

        this.loadDayMasterFromBazi(dates.get(Idx),
                                   hours.get(Idx),
                                   mins.get(Idx),
                                   genders.get(Idx),
                                   years.get(Idx),
                                   months.get(Idx),
                                   days.get(Idx),
                                   categories.get(Idx),
                                   ids.get(Idx),
                                   names.get(Idx),
                                   dts.get(Idx),
                                   dsts.get(Idx),
                                   tzs.get(Idx), (data, message)->{
                                       // Trace with three rows: Idx 0 goes on to 1, then 1 to 2.
                                       // At 2 the test 2 < 2 fails and the final callback runs.
                                       if(Idx < dates.size() - 1) {
                                           loadMultipleBazi(dates, hours, mins, genders, years, months, days, categories, ids, names, dts, dsts, tzs, callback, Idx + 1);
                                       } else {
                                           // Reports null data and a null message whatever
                                           // happened to the individual rows.
                                           runApiCallback(callback, null, null);
                                       }
                                   });
    }

    /**
     * Stores one imported row as a chart. dt, dst and tz are sent as loadBaZiChartInfo sends them
     * and saved on the chart as given. idx is the category index chosen in parseCSVLists.
     * Unlike loadBaZiChartInfo, nothing is cancelled before queuing.
     */
    public void loadDayMasterFromBazi(String date,
                                      String hour,
                                      String min,
                                      String gender,
                                      String year,
                                      String month,
                                      String day,
                                      int idx,
                                      String stampID,
                                      String name,
                                      String dt,
                                      String dst,
                                      String tz,
                                      final ApiCallback callback) {


        // Same endpoint and form fields as loadBaZiChartInfo. Here only the day stem is read from
        // the reply, and the row is saved locally.
        StringRequest request = new StringRequest(Request.Method.POST, "http://chart-service.example/api/algo/firststep",
                                                  new Response.Listener<String>() {
                                                      @Override
                                                      public void onResponse(String response) {
                                                          try {

                                                              JSONObject objJson = new JSONObject(response);
                                                              // A reply without "algorithm" or "calculations"
                                                              // throws here, so nothing is stored and the callback
                                                              // gets null and the message.
                                                              JSONObject algoJson = objJson.getJSONObject("algorithm");
                                                              JSONObject calJson = algoJson.getJSONObject("calculations");
                                                              // A missing day_stem does not fail the row. The
                                                              // chart is stored with an empty day stem.
                                                              String strDayStem = "";
                                                              if(calJson.has("day_stem")) {
                                                                  strDayStem = calJson.getString("day_stem");
                                                              }
                                                              // The chart keeps the row's own id, name and split
                                                              // date parts. hour and min are stored as given, so
                                                              // they are null when the time was unknown.
                                                              BaziChart bazi = new BaziChart(stampID, name, year, month, day, hour, min, gender, idx, strDayStem, 0, dt, dst, tz);
                                                              DBHelper.sharedInstance(BaZiHeroApplication.sharedInstance()).insertChart(bazi);
                                                              // Reports Boolean true once insertChart has been
                                                              // called; its return value is not examined.
                                                              runApiCallback(callback, true, null);
                                                          } catch (Exception ex) {
                                                              runApiCallback(callback, null, ex.getLocalizedMessage());
                                                          }
                                                      }
                                                  },
                                                  new Response.ErrorListener() {
                                                      @Override
                                                      public void onErrorResponse(VolleyError error) {
                                                          runApiCallback(callback, null, error.getLocalizedMessage());
                                                      }
                                                  }
                                                  ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Same field rules as loadBaZiChartInfo. date is always sent, hour, minute and
                // gender only when non-null, and the time zone fields only when all three are
                // non-blank.
                Map<String, String> params = new HashMap<String, String>();

                params.put("date", date);
                if(hour != null) {
                    params.put("hour", hour);
                }

                if(min != null) {
                    params.put("minute", min);
                }
                if(gender != null) {
                    params.put("gender", gender);
                }
                if(dt != null && !dt.trim().equals("") && dst != null && !dst.trim().equals("") && tz != null && !tz.trim().equals("")) {
                    params.put("gmt_time", dt);
                    params.put("exact_longitude", tz);
                    if(dst.toLowerCase().contains("yes")) {
                        params.put("dst", "1");
                    } else if(dst.toLowerCase().contains("no")) {
                        params.put("dst", "0");
                    }
                }

                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }


        };


        // Nothing in this class cancels ImportFetch, so the import chain is not cut short by chart
        // lookups.
        this.addToRequestQueue(request, RequestTag.ImportFetch);

    }

    /**
     * Fetches a record filtered by the exact name, placed between single quotes in the filter
     * formula. The whole reply object is wrapped as a ZoomCall when name is exactly "ZOOM CALL",
     * and as a RecentNews for any other name.
     */
    public void loadMeetInfo(String name, final ApiCallback callback) {
        // Both kinds of lookup share this tag, so asking for news cancels a pending zoom call
        // lookup, and the reverse.
        cancelAllRequest(RequestTag.ZoomCallFetch);
        StringRequest request = new StringRequest(Request.Method.GET, "https://api.airtable.com/v0/YOUR_AIRTABLE_BASE_ID/Various Data?filterByFormula=(Name='" + name + "')",
                                                  new Response.Listener<String>() {
                                                      @Override
                                                      public void onResponse(String response) {
                                                          try {
                                                              JSONObject obj = new JSONObject(response);
                                                              // The full reply goes to the constructor, not just a
                                                              // records entry. Any exception it throws reports
                                                              // through the catch below.
                                                              Object news = name.equals("ZOOM CALL") ? new ZoomCall(obj) : new RecentNews(obj);
                                                              runApiCallback(callback, news, null);
                                                          } catch (Exception ex) {
                                                              runApiCallback(callback, null, ex.getLocalizedMessage());
                                                          }
                                                      }
                                                  },
                                                  new Response.ErrorListener() {
                                                      @Override
                                                      public void onErrorResponse(VolleyError error) {
                                                          runApiCallback(callback, null, error.getLocalizedMessage());
                                                      }
                                                  }
                                                  )
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The token is read from Common when Volley asks for headers, so its value at send
                // time is the one used.
                String strAuthorization = "Bearer " + Common.sharedInstance().accessToken;
                params.put("Authorization", strAuthorization);
                return params;
            }
        };
        this.addToRequestQueue(request, RequestTag.ZoomCallFetch);
    }

    /**
     * Walks selectedHero.qiAnalysisCodes from idx to the end, one request at a time, moving on
     * after both success and failure. Each success appends one Gang to Common.qiAnalysisArr, so a
     * failed code leaves qiAnalysisArr shorter than the code list and the indexes no longer line
     * up. Nothing here clears qiAnalysisArr. idx must be a valid index; with an empty code list
     * the first get throws.
     */
    public void loadMultiQIAnalysis(ApiCallback callback, int idx) {
        loadQIAnalysisData(Common.sharedInstance().selectedHero.qiAnalysisCodes.get(idx), (data, message)->{
            // The final callback gets null data and a null message whatever the individual results
            // were.
            if(idx < Common.sharedInstance().selectedHero.qiAnalysisCodes.size()-1) {
                loadMultiQIAnalysis(callback, idx + 1);
            } else {
                runApiCallback(callback, null, null);
            }

        });
    }

    /**
     * Looks up one code and appends the parsed Gang to Common.qiAnalysisArr, reporting true. A
     * reply with no records, or a network or parse error, appends nothing and reports null and the
     * message.
     */
    public void loadQIAnalysisData(String strGetName, final ApiCallback callback) {
        // API codes are looked up with '=' in place of '+'
        String strMod = strGetName;
        if(strGetName.contains("+")) {
            // Every "+" is replaced, so "A+B+C" is looked up as "A=B=C".
            strMod = strGetName.replace("+", "=");
        }
        // The chain in loadMultiQIAnalysis sends each code only after the previous one answered,
        // so this cancel does not cut its own chain. A separate call made while a chain request is
        // pending cancels it, and that chain then stops, because a cancelled request calls back to
        // neither listener.
        cancelAllRequest(RequestTag.QIAnalysisCallFetch);
        String url = "https://api.airtable.com/v0/YOUR_AIRTABLE_BASE_ID/Gangs?filterByFormula=(API_Code='" + strMod + "')";

        StringRequest request = new StringRequest(Request.Method.GET, url,
                                                  new Response.Listener<String>() {
                                                      @Override
                                                      public void onResponse(String response) {
                                                          try {
                                                              JSONObject obj = new JSONObject(response);
                                                              JSONArray recordsArr = obj.getJSONArray("records");
                                                              // Only the first record is used. An empty records
                                                              // array throws here, so nothing is appended.
                                                              JSONObject itemObj = recordsArr.getJSONObject(0);
                                                              JSONObject fieldsItemObj = itemObj.getJSONObject("fields");
                                                              Gang gangData = new Gang();
                                                              // Fields missing from the record are simply not set
                                                              // on the Gang. Any of the four may be absent without
                                                              // failing the lookup.
                                                              if(fieldsItemObj.has("Title")) {
                                                                  gangData.setTitle(fieldsItemObj.getString("Title"));
                                                              }

                                                              if(fieldsItemObj.has("Diagnosis")) {
                                                                  gangData.setDiagnosis(fieldsItemObj.getString("Diagnosis"));
                                                              }
                                                              if(fieldsItemObj.has("Suggestion")) {
                                                                  gangData.setSuggestion(fieldsItemObj.getString("Suggestion"));
                                                              }
                                                              if(fieldsItemObj.has("Additional note")) {
                                                                  gangData.setNote(fieldsItemObj.getString("Additional note"));
                                                              }
                                                              // Appended in the order replies arrive, which for
                                                              // the chain is the code order.
                                                              Common.sharedInstance().qiAnalysisArr.add(gangData);
                                                              runApiCallback(callback, true, null);
                                                          } catch (Exception ex) {
                                                              runApiCallback(callback, null, ex.getLocalizedMessage());
                                                          }
                                                      }
                                                  },
                                                  new Response.ErrorListener() {
                                                      @Override
                                                      public void onErrorResponse(VolleyError error) {
                                                          runApiCallback(callback, null, error.getLocalizedMessage());
                                                      }
                                                  }
                                                  )
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                String strAuthorization = "Bearer " + Common.sharedInstance().accessToken;
                params.put("Authorization", strAuthorization);
                return params;
            }
        };

        this.addToRequestQueue(request, RequestTag.QIAnalysisCallFetch);


    }

    /**
     * Fetches the record matching both name and month, and returns a four-item list in the order
     * Season, Strength, Needed, Not needed. All four fields are required; if any one is missing,
     * getString throws and the callback gets null and the message. Only the first matching record
     * is read.
     */
    public void getDayMasterDetailInfo(String name, String month, final ApiCallback callback) {

        cancelAllRequest(RequestTag.DayMasterDetailFetch);
        String url = "https://api.airtable.com/v0/YOUR_AIRTABLE_BASE_ID/ME - month?filterByFormula=AND(Name='" + name + "',Month='" + month + "')";
        StringRequest request = new StringRequest(Request.Method.GET, url,
                                                  new Response.Listener<String>() {
                                                      @Override
                                                      public void onResponse(String response) {
                                                          try {

                                                              ArrayList<String> detailArr = new ArrayList<>();
                                                              JSONObject obj = new JSONObject(response);
                                                              JSONArray recordsArr = obj.getJSONArray("records");
                                                              JSONObject recordObj = recordsArr.getJSONObject(0);
                                                              JSONObject fieldsObj = recordObj.getJSONObject("fields");
                                                              String season = fieldsObj.getString("Season");
                                                              String strength = fieldsObj.getString("Strength");
                                                              String strNeed = fieldsObj.getString("Needed");
                                                              String strNotNeed = fieldsObj.getString("Not needed");
                                                              detailArr.add(season);
                                                              detailArr.add(strength);
                                                              detailArr.add(strNeed);
                                                              detailArr.add(strNotNeed);
                                                              runApiCallback(callback, detailArr, null);
                                                          } catch (Exception ex) {
                                                              runApiCallback(callback, null, ex.getLocalizedMessage());
                                                          }
                                                      }
                                                  },
                                                  new Response.ErrorListener() {
                                                      @Override
                                                      public void onErrorResponse(VolleyError error) {
                                                          runApiCallback(callback, null, error.getLocalizedMessage());
                                                      }
                                                  }
                                                  )
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                String strAuthorization = "Bearer " + Common.sharedInstance().accessToken;
                params.put("Authorization", strAuthorization);
                return params;
            }
        };
        this.addToRequestQueue(request, RequestTag.DayMasterDetailFetch);
    }

    /**
     * Fetches the blog feed without an auth header and hands back the parsed JSONObject as is. A
     * reply that is not a JSON object reports null and the parse message.
     */
    public void loadBlog(final ApiCallback callback) {
        cancelAllRequest(RequestTag.BlogFetch);
        StringRequest request = new StringRequest(Request.Method.GET, "https://blog-site.example/feed/json",
                                                  new Response.Listener<String>() {
                                                      @Override
                                                      public void onResponse(String response) {
                                                          try {
                                                              JSONObject obj = new JSONObject(response);
                                                              runApiCallback(callback, obj, null);
                                                          } catch (Exception ex) {
                                                              runApiCallback(callback, null, ex.getLocalizedMessage());
                                                          }
                                                      }
                                                  },
                                                  new Response.ErrorListener() {
                                                      @Override
                                                      public void onErrorResponse(VolleyError error) {
                                                          runApiCallback(callback, null, error.getLocalizedMessage());
                                                      }
                                                  }
                                                  );
        this.addToRequestQueue(request, RequestTag.BlogFetch);
    }

    public void loadAlerts(final ApiCallback callback) {
        cancelAllRequest(RequestTag.AlertFetch);
        // The reply must be a top-level JSON array. An object reply fails the JSONArray parse and
        // reports null with the message.
        StringRequest request = new StringRequest(Request.Method.GET, "https://blog-site.example/wp-json/wp/v2/alerts",
                                                  new Response.Listener<String>() {
                                                      @Override
                                                      public void onResponse(String response) {
                                                          try {
                                                              JSONArray alertArr = new JSONArray(response);
                                                              runApiCallback(callback, alertArr, null);
                                                          } catch (Exception ex) {
                                                              runApiCallback(callback, null, ex.getLocalizedMessage());
                                                          }
                                                      }
                                                  },
                                                  new Response.ErrorListener() {
                                                      @Override
                                                      public void onErrorResponse(VolleyError error) {
                                                          runApiCallback(callback, null, error.getLocalizedMessage());
                                                      }
                                                  }
                                                  );
        this.addToRequestQueue(request, RequestTag.AlertFetch);
    }

    /**
     * Lists the entries of path on a new thread for each call, creating the directory first if it
     * is missing. An entry is kept when its name contains filter, compared case-sensitively, or
     * when it is a directory, whatever its name.
     */
    public void loadFileList(File path, String filter, final ApiCallback callback) {
        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    // mkdirs can fail without throwing. The exists check below then takes the
                    // empty-array branch.
                    if(!path.exists())
                        path.mkdirs();

                    String[] theNamesOfFiles = null;
                    if (path.exists()) {
                        FilenameFilter filenameFilter = new FilenameFilter() {
                            @Override
                            public boolean accept(File dir, String name) {
                                // A File is built for each name only to test isDirectory, so every
                                // subdirectory is listed regardless of the filter.
                                File file = new File(dir,name);
                                if(name.contains(filter) || file.isDirectory())
                                    return true;
                                else
                                    return false;
                            }
                        };
                        // File.list returns bare names, not full paths, and returns null if the
                        // directory can't be read. That null is passed on as the data, with a null
                        // message.
                        theNamesOfFiles = path.list(filenameFilter);
                    } else {
                        theNamesOfFiles = new String[0];
                    }
                    // Called from the worker thread, not from the thread that called loadFileList.
                    runApiCallback(callback, theNamesOfFiles, null);
                } catch (Exception ex) {
                    runApiCallback(callback, null, ex.getLocalizedMessage());
                }
            }
        };

        thread.start();

    }

    /**
     * Fetches the record for one code and bridge, and returns its eight fields in a fixed order:
     * active, front title, detailed, then the Wood, Fire, Earth, Metal and Water ME values at
     * indexes 3 to 7. For the five known bridge names the same list is also stored in a matching
     * Common field.
     */
    public void loadTalentBridgeInfo(String code, String bridgeName, final ApiCallback callback) {

        // The bridge name serves as the tag, so lookups for different bridges can be pending at
        // once. A second lookup for the same bridge cancels a pending first one.
        cancelAllRequest(bridgeName);

        String url = "https://api.airtable.com/v0/YOUR_AIRTABLE_BASE_ID/Talent%20Bridge?filterByFormula=AND(code='" + code + "',bridge='" + bridgeName + "')";

        StringRequest request = new StringRequest(Request.Method.GET, url,
                                                  new Response.Listener<String>() {
                                                      @Override
                                                      public void onResponse(String response) {
                                                          try {
                                                              JSONObject obj = new JSONObject(response);
                                                              JSONArray recordsArr = obj.getJSONArray("records");
                                                              JSONObject recordsObj = recordsArr.getJSONObject(0);
                                                              JSONObject fieldsObj = recordsObj.getJSONObject("fields");
                                                              // Every field is required. If any is missing,
                                                              // getString throws before anything is stored, and
                                                              // the callback gets null and the message.
                                                              String strActive = fieldsObj.getString("active");
                                                              String strFront = fieldsObj.getString("front title");
                                                              String strDetail = fieldsObj.getString("detailed");
                                                              String strWood = fieldsObj.getString("Wood ME");
                                                              String strFire = fieldsObj.getString("Fire ME");
                                                              String strEarth = fieldsObj.getString("Earth ME");
                                                              String strMetal = fieldsObj.getString("Metal ME");
                                                              String strWater = fieldsObj.getString("Water ME");

                                                              ArrayList<String> infoArr = new ArrayList<>();
                                                              infoArr.add(strActive);
                                                              infoArr.add(strFront);
                                                              infoArr.add(strDetail);
                                                              infoArr.add(strWood);
                                                              infoArr.add(strFire);
                                                              infoArr.add(strEarth);
                                                              infoArr.add(strMetal);
                                                              infoArr.add(strWater);

                                                              // Maps the bridge name to an index, with exact,
                                                              // case-sensitive matching. Any other name leaves -1,
                                                              // so no Common field is set, but the list still goes
                                                              // to the callback.
                                                              int Idx = -1;
                                                              switch (bridgeName) {
                                                                  case "Creativity":
                                                                  {
                                                                      Idx = 0;
                                                                      break;
                                                                  }
                                                                  case "Business":
                                                                  {
                                                                      Idx = 1;
                                                                      break;
                                                                  }
                                                                  case "Leadership":
                                                                  {
                                                                      Idx = 2;
                                                                      break;
                                                                  }
                                                                  case "Justice":
                                                                  {
                                                                      Idx = 3;
                                                                      break;
                                                                  }
                                                                  case "Dominance":
                                                                  {
                                                                      Idx = 4;
                                                                      break;

                                                                  }

                                                              }

                                                              // Each known bridge replaces its Common field with
                                                              // this new list instead of adding to it.
                                                              switch (Idx) {
                                                                  case 0:
                                                                  {
                                                                      Common.sharedInstance().bridgeCreativityArr = infoArr;
                                                                      break;
                                                                  }
                                                                  case 1:
                                                                  {
                                                                      Common.sharedInstance().bridgeBusinessArr = infoArr;
                                                                      break;
                                                                  }
                                                                  case 2:
                                                                  {
                                                                      Common.sharedInstance().bridgeLeadershipArr = infoArr;
                                                                      break;
                                                                  }
                                                                  case 3:
                                                                  {
                                                                      Common.sharedInstance().bridgeJusticeArr = infoArr;
                                                                      break;
                                                                  }
                                                                  case 4:
                                                                  {
                                                                      Common.sharedInstance().bridgeDominanceArr = infoArr;
                                                                      break;
                                                                  }

                                                              }

                                                              // The callback gets the same list instance that was
                                                              // stored in Common, so a change made through either
                                                              // reference is seen through the other.
                                                              runApiCallback(callback, infoArr, null);
                                                          } catch (Exception ex) {
                                                              runApiCallback(callback, null, ex.getLocalizedMessage());
                                                          }
                                                      }
                                                  },
                                                  new Response.ErrorListener() {
                                                      @Override
                                                      public void onErrorResponse(VolleyError error) {
                                                          runApiCallback(callback, null, error.getLocalizedMessage());
                                                      }
                                                  }
                                                  )
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                String strAuthorization = "Bearer " + Common.sharedInstance().accessToken;
                params.put("Authorization", strAuthorization);
                return params;
            }
        };
        this.addToRequestQueue(request, bridgeName);
    }

}
