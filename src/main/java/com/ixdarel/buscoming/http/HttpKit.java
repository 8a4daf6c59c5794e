/*
 * Wraps one shared OkHttp client for the app's plain requests. doGetAsyn and doPostAsyn build a
 * request and pass it to enqueue, which reads the status and body on OkHttp's thread and then
 * hands the outcome to the HttpCallback through UIKit.post. doPostJson instead runs the call
 * synchronously on the caller's thread and returns the raw body.
 */
package com.ixdarel.buscoming.http;

import com.talnevex.framework.ui.commpont.UIKit;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP请求：异步的GET、POST（表单或JSON）在主线程回调HttpCallback，同步的JSON POST直接返回响应体
 */
public class HttpKit {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared by every method, so all calls reuse one connection pool and one dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void doGetAsyn(String url, HttpCallback callback) {
        enqueue(new Request.Builder().url(url).build(), callback);
    }

    /**
     * @param params 表单（a=1&b=2）或JSON字符串
     * @param isJson params是否为JSON
     */
    public static void doPostAsyn(String url, String params, boolean isJson, HttpCallback callback) {
        // params is sent byte for byte with no encoding, so form values must already be
        // URL-encoded, for example "name=a%26b".
        RequestBody body = RequestBody.create(isJson ? JSON : FORM, params);
        enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    /**
     * 同步POST JSON，失败时返回null
     */
    public static String doPostJson(String url, String jsonStr) {
        // Blocks until the reply arrives, so it must not run on the main thread, where Android
        // rejects network calls.
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, jsonStr)).build();
        // try-with-resources closes the response. A non-2xx status still returns its body; only an
        // IOException gives null.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            return null;
        }
    }

    private static void enqueue(Request request, final HttpCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                UIKit.post(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf turns a null exception message into the text "null"
                        // instead of passing null to onError.
                        callback.onError(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                // Read before posting because a body can be consumed only once and reading it may
                // block. The status is captured at the same time for the posted runnable.
                final String body = response.body().string();
                UIKit.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onRequestComplete(body);
                        } else {
                            // A failure status passes the server's body, not the status code, so
                            // onError receives either that body or an exception message.
                            callback.onError(body);
                        }
                    }
                });
            }
        });
    }
}
