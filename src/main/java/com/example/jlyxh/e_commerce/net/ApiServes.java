/*
 * Declares the Retrofit endpoints used by HttpApi: form POST, query GET and multipart upload all
 * target one handler path relative to the base URL, while downloads take a full or relative URL on
 * each call.
 */
package com.example.jlyxh.e_commerce.net;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiServes {

    @FormUrlEncoded
    @POST("AndroidInterface/TerminalInterface.ashx")
    Call<String> doPost(@FieldMap Map<String, String> maps);

    /**
     * Map entries become query parameters, and the body is converted to String by the Retrofit
     * instance's converters.
     */
    @GET("AndroidInterface/TerminalInterface.ashx")
    Call<String> doGet(@QueryMap Map<String, String> map);

    // 上传文件
    @Multipart
    @POST("AndroidInterface/TerminalInterface.ashx")
    Call<String> uploadFile(@PartMap Map<String, String> maps, @PartMap() Map<String, RequestBody> params);

    //下载资源
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
