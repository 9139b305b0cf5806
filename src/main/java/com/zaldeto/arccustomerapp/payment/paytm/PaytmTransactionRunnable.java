/*
 * Does one of two jobs for PaytmPaymentActivity, chosen by the constructor's mode. In mode
 * ZERO_CODE it runs on the background thread started by onCreate. There it fetches a checksum for
 * the order fields, builds the order map from the activity's fields, and hands that map and the
 * activity to pgService. Any other mode is meant for the UI thread, and the first mode posts it
 * there.
 */
package com.zaldeto.arccustomerapp.payment.paytm;

import android.os.Looper;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.d;
import com.paytm.pgsdk.k;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaytmTransactionRunnable implements Runnable {

    public final int mode;
    public final PaytmPaymentActivity activity;

    public PaytmTransactionRunnable(PaytmPaymentActivity _act, int _mode) {

        mode = _mode;
        activity = _act;
    }

    @Override
    public final void run() {

        switch (mode) {

            // Fetches the checksum and starts the Paytm transaction
            case PaytmPaymentActivity.ZERO_CODE:

                // Gives this new background thread a Looper, which Android requires before a
                // Handler can be created on it; prepare throws if the thread already has one.
                Looper.prepare();
                String mid = activity.merchantId;
                String orderId = activity.orderId;
                String customerId = AppPreferences.getInstance().getString("USER_MOBILE", "");
                double amount = activity.amount;
                String callBackUrl = activity.callbackUrl;
                String postData = "MID=" + mid + "&" +
                        "ORDER_ID=" + orderId + "&" +
                        "CUST_ID=" + customerId + "&" +
                        "CHANNEL_ID=WAP&" +
                        "TXN_AMOUNT=" + amount + "&" +
                        "WEBSITE=DEFAULT&" +
                        "CALLBACK_URL=" + callBackUrl + "&" +
                        "INDUSTRY_TYPE_ID=Retail";

                JSONObject CHECKSUMHASH = PaytmChecksum.fetch(postData);
                // A null reply, a reply without CHECKSUMHASH or a JSONException all leave
                // checksumHash empty, and the order is still sent with that empty value.
                if (CHECKSUMHASH != null) {
                    try {
                        activity.checksumHash = CHECKSUMHASH.has("CHECKSUMHASH") ? CHECKSUMHASH.getString("CHECKSUMHASH") : "";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                d pgService;

                // The reads and writes on pgService and k.k() happen while this thread holds the
                // lock on d.class.
                synchronized (d.class) {

                    pgService = d.c();

                    pgService.b = "https://securegw.paytm.in/theia/processTransaction";
                    k.k().b_2 = true;
                }

                HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("MID", mid);
                paramMap.put("ORDER_ID", activity.orderId);
                paramMap.put("CUST_ID", AppPreferences.getInstance().getString("USER_MOBILE", ""));
                paramMap.put("CHANNEL_ID", "WAP");
                paramMap.put("TXN_AMOUNT", String.valueOf(activity.amount));
                paramMap.put("WEBSITE", "DEFAULT");
                paramMap.put("CALLBACK_URL", callBackUrl);
                paramMap.put("CHECKSUMHASH", activity.checksumHash);
                paramMap.put("INDUSTRY_TYPE_ID", "Retail");
                System.out.println("PARAM MAP : " + paramMap);

                // The mode-1 runnable is only queued here, so it may run before or after the two
                // calls below; its -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
                activity.runOnUiThread(new PaytmTransactionRunnable(activity, 1));
                pgService.e(new PaytmOrder(paramMap));
                pgService.f(activity, activity);
                break;

            // Runs on the UI thread: releases the screen orientation
            default:
                activity.setRequestedOrientation(-1);
                break;
        }
    }
}
