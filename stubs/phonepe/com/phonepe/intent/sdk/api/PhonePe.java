package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

/**
 * Stand-in for the PhonePe SDK's PhonePe: getImplicitIntent gives the UPI intent for the given
 * app. No payment app is on this device, so the payment comes back unpaid and the app asks its
 * server for the status, as it does anyway.
 */
public final class PhonePe {
    private static String merchantId;

    private PhonePe() {
    }

    /**
     * Keeps only the merchant id; the context, environment and app id are ignored, so sandbox and
     * release behave the same here.
     */
    public static synchronized void init(Context context, PhonePeEnvironment environment, String merchant, String appId) {
        merchantId = merchant;
    }

    public static synchronized Intent getImplicitIntent(Context context, B2BPGRequest request, String targetPackage) throws PhonePeInitException {
        if (merchantId == null) {
            throw new PhonePeInitException("PhonePe.init was not called");
        }
        Uri uri = new Uri.Builder().scheme("upi").authority("pay").appendQueryParameter("mc", merchantId)
                .appendQueryParameter("request", request.data).appendQueryParameter("checksum", request.checksum).build();
        return new Intent(Intent.ACTION_VIEW, uri).setPackage(targetPackage);
    }
}
