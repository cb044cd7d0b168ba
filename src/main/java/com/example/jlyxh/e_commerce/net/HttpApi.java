/*
 * Static helpers that each build a Retrofit instance on HOST, send one asynchronous call through
 * ApiServes and pass the outcome to a caller's callback. requestNet and uploadFile read the body
 * as a String and report through ICallBack, also passing failure messages to ToastUtil.showShort.
 * downloadFile returns the raw ResponseBody through DownCallBack and shows nothing. No state is
 * shared between calls besides the constants, so no call order is needed.
 */
package com.example.jlyxh.e_commerce.net;

import android.util.Log;

import com.example.jlyxh.e_commerce.util.ToastUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import static android.content.ContentValues.TAG;

public class HttpApi {

    /**
     * Read from the app.host system property when set, otherwise a built-in default;
     * Retrofit.Builder.baseUrl rejects a base whose path does not end in '/'.
     */
    public static final String HOST = System.getProperty("app.host", "https://ebiz.shop.example/");
    /**
     * Plain concatenation, so HOST's trailing '/' is what separates host and service path.
     */
    public static final String SERVER_URL = HOST + "AndroidInterface/UploadPictures.asmx";

    /**
     * map becomes the form fields and must be non-null, since its toString is logged first;
     * callBack must be non-null too. Any HTTP reply, even an error status, goes to
     * callBack.response; only transport or conversion errors go to fail.
     */
    public static void requestNet(Map<String, String> map, final ICallBack callBack) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HOST)
                .addConverterFactory(ScalarsConverterFactory.create())  //响应体直接转为字符串
                .client(okHttpClient)
                .build();
        //4.创建 网络请求接口 实例
        ApiServes api = retrofit.create(ApiServes.class);

        //5.对 发送请求 进行封装
        Log.e(TAG, "进入req" + "");
        Log.e(TAG, "进入req" + map.toString());
        Call<String> call = api.doPost(map);
        // request() builds the OkHttp request without sending it, so the log shows the final URL
        // before enqueue.
        Log.e(TAG, call.request().toString());
        //6.发送网络请求(异步)
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                //请求处理,输出结果
                callBack.response(call, response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                //请求失败时候的回调
                callBack.fail(call, throwable);
                ToastUtil.showShort("访问异常" + throwable.getMessage());
            }
        });
    }

    /**
     * smap supplies text parts and map supplies ready RequestBody parts, keyed by part name, sent
     * as one multipart POST with requestNet's limits, logging and callback rules.
     */
    public static void uploadFile(Map<String, String> smap, Map<String, RequestBody> map, final ICallBack callBack) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HOST)
                .addConverterFactory(ScalarsConverterFactory.create())  //响应体直接转为字符串
                .client(okHttpClient)
                .build();
        //4.创建 网络请求接口 实例
        ApiServes api = retrofit.create(ApiServes.class);

        //5.对 发送请求 进行封装
        Log.e(TAG, "进入req" + "");
        Log.e(TAG, "进入req" + smap.toString());
        Call<String> call = api.uploadFile(smap, map);
        Log.e(TAG, call.request().toString());
        //6.发送网络请求(异步)
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                //请求处理,输出结果
                callBack.response(call, response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                //请求失败时候的回调
                callBack.fail(call, throwable);
                ToastUtil.showShort("访问异常" + throwable.getMessage());
            }
        });
    }

    public static void downloadFile(String url, final DownCallBack callBack) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HOST)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServes api = retrofit.create(ApiServes.class);
        Call<ResponseBody> call = api.downloadFile(url);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Check response.isSuccessful() first: for error statuses body() is null and the
                // content is in errorBody().
                callBack.response(call, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callBack.fail(call, throwable);
            }
        });
    }
}
