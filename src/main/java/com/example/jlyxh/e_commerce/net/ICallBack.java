/*
 * Receives the outcome of a form POST or multipart upload as String.
 */
package com.example.jlyxh.e_commerce.net;

import retrofit2.Call;
import retrofit2.Response;

public interface ICallBack {

    void response(Call<String> call, Response<String> response);

    void fail(Call<String> call, Throwable throwable);
}
