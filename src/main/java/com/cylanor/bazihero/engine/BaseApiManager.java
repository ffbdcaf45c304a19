package com.cylanor.bazihero.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.NoCache;
import com.cylanor.bazihero.BaZiHeroApplication;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;

/**
 * Base of the API classes: one Volley request queue shared by all of them, requests grouped by
 * tag, and the two callback forms the API methods answer through.
 *
 * When the system property "bazihero.services" holds a base such as http://127.0.0.1:8089, every
 * request goes to that base with its own path and query instead of to its own host. The path and
 * query are percent-encoded the way Android's HTTP stack sends them, so URLs written with raw
 * spaces and quotes arrive intact. Without the property the URLs are sent as written.
 */
public class BaseApiManager {

    /**
     * Answer of an API call: the data, or null with an error message.
     */
    public interface ApiCallback {
        void OnFinished(Object data, String message) throws JSONException;
    }

    /**
     * Answer of a call that only reports a result text.
     */
    public interface Callback {
        void OnFinished(String result);
    }

    static final String SERVICES_PROPERTY = "bazihero.services";

    static RequestQueue requestQueue = null;
    static Context requestQueueContext = null;

    /**
     * The queue is created on first use with the application context. A host that starts the
     * application anew (as a test run does) gets a new queue; the old one is stopped.
     */
    RequestQueue getRequestQueue() {
        Context context = BaZiHeroApplication.sharedInstance();
        if (requestQueue == null || requestQueueContext != context) {
            if (requestQueue != null) {
                requestQueue.stop();
            }
            // No disk cache: every reply comes fresh from the service.
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(BaseApiManager::rewriteUrl)));
            requestQueue.start();
            requestQueueContext = context;
        }
        return requestQueue;
    }

    /**
     * A JSONException thrown by the callback is logged, not passed on to Volley.
     */
    protected void runApiCallback(ApiCallback callback, Object data, String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Answers from a worker thread reach the caller on the main thread, as Volley's do.
            new Handler(Looper.getMainLooper()).post(() -> runApiCallback(callback, data, message));
            return;
        }
        try {
            callback.OnFinished(data, message);
        } catch (JSONException ex) {
            Log.v("devlog", "ApiCallback failed: " + ex.getLocalizedMessage());
        }
    }

    protected void runCallback(Callback callback, String result) {
        callback.OnFinished(result);
    }

    public void addToRequestQueue(Request<?> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    /**
     * Cancelled requests deliver no response and no error.
     */
    public void cancelAllRequest(String tag) {
        getRequestQueue().cancelAll(tag);
    }

    /**
     * Keeps the path and query of url and puts them behind the "bazihero.services" base. Read on
     * every request, so the setting may change while the queue lives.
     */
    static String rewriteUrl(String url) {
        String base = System.getProperty(SERVICES_PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            return url;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        int hostStart = url.indexOf("://");
        int pathStart = url.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
        String rest = pathStart < 0 ? "/" : url.substring(pathStart);
        int queryStart = rest.indexOf('?');
        if (queryStart < 0) {
            return base + encode(rest, " \"<>^`{}|\\");
        }
        return base + encode(rest.substring(0, queryStart), " \"<>^`{}|\\")
                + "?" + encode(rest.substring(queryStart + 1), " \"'<>#");
    }

    /**
     * Percent-encodes the characters of encodeSet, controls, non-ASCII characters (as UTF-8) and
     * a '%' that does not start an escape; everything else, an existing escape included, stays.
     */
    static String encode(String part, String encodeSet) {
        byte[] bytes = part.getBytes(StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            boolean escape = b == '%' && !(i + 2 < bytes.length && isHex(bytes[i + 1]) && isHex(bytes[i + 2]));
            if (escape || b < 0x20 || b >= 0x7f || encodeSet.indexOf(b) >= 0) {
                out.append('%').append(String.format("%02X", b));
            } else {
                out.append((char) b);
            }
        }
        return out.toString();
    }

    static boolean isHex(byte b) {
        return (b >= '0' && b <= '9') || (b >= 'a' && b <= 'f') || (b >= 'A' && b <= 'F');
    }
}
