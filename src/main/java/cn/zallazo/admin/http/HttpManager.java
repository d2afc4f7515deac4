/*
 * Sends asynchronous GET requests through one shared OkHttp client with 10-second connect and read
 * timeouts. get builds the URL with query parameters and headers, then enqueues the call. Every
 * outcome, a bad URL included, goes through post to the main thread, so callbacks never run on
 * OkHttp's thread or inside get itself. A null callback means the result is dropped.
 */
package cn.zallazo.admin.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** GET requests of the ad SDK (config, reports); answers on the main thread. */
public class HttpManager {
    private static final HttpManager sInstance = new HttpManager();
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static HttpManager instance() {
        return sInstance;
    }

    /**
     * Same as the four-argument get, with no headers.
     */
    public void get(String url, Map<String, String> params, RequestCallback callback) {
        get(url, params, null, callback);
    }

    /** params go into the query; a 2xx answer's body goes to onSuccess, anything else to onFail. */
    public void get(String url, Map<String, String> params, Map<String, String> headers, RequestCallback callback) {
        // A null or unparsable URL never reaches the network; the failure is still delivered later
        // through post, never synchronously.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            post(callback, null, new IllegalArgumentException("bad url: " + url));
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // addQueryParameter encodes both the name and the value, so callers pass raw text.
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // header replaces any earlier value of the same name, so each map key sets exactly
                // one header.
                request.header(e.getKey(), e.getValue());
            }
        }
        mClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callback, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        // A 2xx answer with no body still counts as success, with an empty string.
                        post(callback, body == null ? "" : body.string(), null);
                    } else {
                        // Non-2xx answers become an IOException carrying the status, e.g. "HTTP
                        // 404".
                        post(callback, null, new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    // Reading the body can fail partway; that failure also goes to onFail.
                    post(callback, null, e);
                }
            }
        });
    }

    private static void post(RequestCallback callback, String response, Throwable error) {
        if (callback == null) {
            return;
        }
        // A new main-looper Handler per result; the error alone decides which callback runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onSuccess(response);
            } else {
                callback.onFail(error);
            }
        });
    }
}
