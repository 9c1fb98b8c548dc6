// Stand-in for VolleyPlus's com.android.volley.RequestQueue (no registry serves VolleyPlus).
// add() performs the request over HttpURLConnection on a background thread, lets the request
// parse the answer there, and delivers the result or the error on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RequestQueue {

    /**
     * Unlike Volley, where each request carries a retry policy that can resend it after a timeout,
     * this stub sends each request once, with this fixed connect and read timeout.
     */
    private static final int TIMEOUT_MS = 10000;

    private final ExecutorService mExecutor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "volley-network");
            t.setDaemon(true);
            return t;
        }
    });
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Unlike Volley, where add() only queues the request and nothing runs until start() is called,
     * this stub starts the request at once, and it keeps no response cache.
     */
    public <T> Request<T> add(final Request<T> request) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Response<T> response;
                try {
                    NetworkResponse networkResponse = perform(request);
                    if (networkResponse.statusCode < 200 || networkResponse.statusCode > 299) {
                        response = Response.error(new VolleyError(networkResponse));
                    } else {
                        response = request.parseNetworkResponse(networkResponse);
                    }
                } catch (IOException e) {
                    response = Response.error(new VolleyError(e));
                } catch (RuntimeException e) {
                    response = Response.error(new VolleyError(e));
                }
                final Response<T> delivered = response;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delivered.isSuccess()) {
                            request.deliverResponse(delivered.result);
                        } else {
                            request.deliverError(delivered.error);
                        }
                    }
                });
            }
        });
        return request;
    }

    private static NetworkResponse perform(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setRequestMethod(request.getMethod() == Request.Method.POST ? "POST" : "GET");
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            Map<String, String> headers = new HashMap<String, String>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            return new NetworkResponse(status, readAll(in), headers);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
