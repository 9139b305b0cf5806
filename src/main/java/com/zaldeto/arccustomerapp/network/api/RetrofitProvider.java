/*
 * Hands out one shared Gson-converting Retrofit instance, backed by an OkHttpClient with a 60
 * second read timeout and 120 second connect and write timeouts. Both methods cache into the same
 * static fields. A call to getRetrofitForUrl with another URL therefore replaces the instance
 * getRetrofit returns, and the next getRetrofit call rebuilds it for AppApplication.apiBaseUrl.
 */
package com.zaldeto.arccustomerapp.network.api;

import com.zaldeto.arccustomerapp.application.AppApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProvider {

    public static Retrofit retrofit;
    public static OkHttpClient httpClient;

    // Reuses the cached instance unless the base URL has changed
    public static Retrofit getRetrofit() {
        // The check compares against the string form of the parsed base URL, so the configured
        // value must match it exactly, including any trailing slash, or a new client and Retrofit
        // are built on every call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(AppApplication.apiBaseUrl)) {
            httpClient = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(AppApplication.apiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getRetrofitForUrl(String url) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            httpClient = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build();
        }
        return retrofit;
    }

}
