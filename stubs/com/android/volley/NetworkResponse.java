// Stand-in for VolleyPlus's com.android.volley.NetworkResponse (no registry serves VolleyPlus):
// the status, body and headers the RequestQueue read from the server.
package com.android.volley;

import java.util.Map;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
