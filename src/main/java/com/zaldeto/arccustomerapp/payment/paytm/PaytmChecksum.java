/*
 * Posts form-encoded order parameters to the backend's checksum endpoint with a new OkHttpClient
 * and parses the reply as JSON. Any failure, whether network, HTTP status or parsing, is logged
 * through AppLogger and turned into null, so callers only need a null check.
 */
package com.zaldeto.arccustomerapp.payment.paytm;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the backend to sign a Paytm order: posts the order's parameters and returns the JSON answer
 * (its CHECKSUMHASH), or null when the request fails. Blocks, so it runs off the main thread.
 */
public final class PaytmChecksum {
    private PaytmChecksum() {
    }

    public static JSONObject fetch(String postData) {
        // The endpoint is built from AppApplication.apiBaseUrl, so that base must end in a slash.
        Request request = new Request.Builder().url(AppApplication.apiBaseUrl + "generate-paytm-checksum/")
                .post(RequestBody.create(postData, MediaType.parse("application/x-www-form-urlencoded"))).build();
        // The call is synchronous (execute), and try-with-resources closes the response whether
        // parsing succeeds or throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx status or a missing body gives null. A body that is not a JSON object
            // throws JSONException, which the catch below also turns into null.
            return response.isSuccessful() && response.body() != null ? new JSONObject(response.body().string()) : null;
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return null;
        }
    }
}
