/*
 * Both request methods check the URL, turn params into a Request and hand it to enqueue, which
 * runs it asynchronously on the single shared client and always closes the response. Every failure
 * reaches the callback as text: an invalid address, a transport error, or an answer that is not
 * 2xx or has no body.
 */
package com.example.jlyxh.e_commerce.net;

import com.vector.update_app.HttpManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The network access of the update check (UpdateAppManager), with OkHttp: asyncGet sends the
 * params as the query string, asyncPost sends them as a form. The body of a successful answer
 * goes to onResponse, anything else to onError.
 */
public class UpdateAppHttpUtil implements HttpManager {

    /**
     * One client per instance, with 30-second connect, read and write limits; reusing it lets all
     * calls share its connection pool and dispatcher threads.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    @Override
    public void asyncGet(String url, Map<String, String> params, HttpManager.Callback callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse returns null for malformed or non-http(s) addresses. onError is then
        // called at once on the calling thread, unlike the network outcomes, which arrive on an
        // OkHttp worker thread.
        if (httpUrl == null) {
            callBack.onError("地址无效: " + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Names and values are percent-encoded and appended after any query already in url;
            // params must not be null.
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, HttpManager.Callback callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callBack.onError("地址无效: " + url);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        enqueue(new Request.Builder().url(httpUrl).post(form.build()).build(), callBack);
    }

    private void enqueue(Request request, final HttpManager.Callback callBack) {
        // Both callbacks run on an OkHttp background thread, so the HttpManager callback has to
        // switch threads itself before touching views.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError("访问异常" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        callBack.onResponse(response.body().string());
                    } else {
                        // For example, a 404 answer reports 访问异常404; a 2xx answer that has no body
                        // also lands here, with its code.
                        callBack.onError("访问异常" + response.code());
                    }
                } finally {
                    // Placed in finally so the connection is released even when reading the body
                    // or the callback throws.
                    response.close();
                }
            }
        });
    }
}
