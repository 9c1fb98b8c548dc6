package com.drasaren.rqz.model.tools;

import com.android.volley.RequestQueue;

/**
 * The app's one request queue, made on first use.
 */
public class VolleyPlus {
    private static RequestQueue requestQueue;

    public static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = new RequestQueue();
        }
        return requestQueue;
    }
}
