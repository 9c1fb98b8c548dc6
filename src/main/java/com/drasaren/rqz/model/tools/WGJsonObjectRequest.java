/*
 * Serializes an optional JSONObject as a UTF-8 request body sent with a JSON content type. It
 * decodes the response bytes as UTF-8 text, which deliverResponse passes to the listener.
 */
package com.drasaren.rqz.model.tools;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Sends a JSON body (or none) and hands the server's answer to the listener as text.
 */
public class WGJsonObjectRequest extends Request<String> {
    private final JSONObject jsonRequest;
    private final Response.Listener<String> listener;

    public WGJsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.jsonRequest = jsonRequest;
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        // Without a JSONObject the request is sent with no body.
        if (jsonRequest == null) {
            return null;
        }
        try {
            return jsonRequest.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; if it did, the request would go out without a body.
            return null;
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(new String(response.data, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset if UTF-8 decoding is refused.
            return Response.success(new String(response.data));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        // A null listener means the response is dropped without notice.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
