/*
 * Builds the Paytm order parameters from the screen's fields and saved preferences, gets them
 * signed through PaytmChecksum, and passes the signed order on to the Paytm SDK. It must run on a
 * worker thread, because the checksum request blocks.
 */
package com.zaldeto.arccustomerapp.payment.paytm;

import android.os.Looper;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.d;
import com.paytm.pgsdk.k;
import com.zaldeto.arccustomerapp.utils.AppPreferences;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Starts the Paytm transaction of a store order, off the main thread: the order is signed by the
 * backend, then handed to the Paytm service, whose answer reaches the screen's callbacks.
 */
public final class PaytmEcommerceTransactionRunnable implements Runnable {
    /**
     * Supplies merchantId, generatedOrderId, price and callbackUrl, and is passed as both
     * arguments of the final call.
     */
    public final PaytmEcommercePaymentActivity activity;

    public PaytmEcommerceTransactionRunnable(PaytmEcommercePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Looper.prepare gives this worker thread a message queue, which Handler-based code
        // running on it needs. It throws if the thread already has one, so each run needs a new
        // thread.
        Looper.prepare();
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("MID", activity.merchantId);
        paramMap.put("ORDER_ID", activity.generatedOrderId);
        // The customer ID is the saved mobile number, or an empty string when none is saved.
        paramMap.put("CUST_ID", AppPreferences.getInstance().getString("USER_MOBILE", ""));
        paramMap.put("CHANNEL_ID", "WAP");
        // String.valueOf writes the price in Java's number format, for example 499.5 as "499.5".
        paramMap.put("TXN_AMOUNT", String.valueOf(activity.price));
        paramMap.put("WEBSITE", "DEFAULT");
        paramMap.put("CALLBACK_URL", activity.callbackUrl);
        paramMap.put("INDUSTRY_TYPE_ID", "Retail");
        StringBuilder postData = new StringBuilder();
        // Builds key=value pairs joined by "&" with no leading "&". The keys come in HashMap
        // iteration order, not the order they were put in, and the values are appended as they
        // stand.
        for (String key : paramMap.keySet()) {
            postData.append(postData.length() == 0 ? "" : "&").append(key).append('=').append(paramMap.get(key));
        }
        JSONObject checksum = PaytmChecksum.fetch(postData.toString());
        // When signing fails, CHECKSUMHASH is set to an empty string and the order is still passed
        // on.
        paramMap.put("CHECKSUMHASH", checksum != null ? checksum.optString("CHECKSUMHASH") : "");
        d pgService;
        // The lock on d.class covers only the d.c() call and the two field writes. Setting the
        // order and making the final call happen after the lock is released.
        synchronized (d.class) {
            pgService = d.c();
            pgService.b = "https://securegw.paytm.in/theia/processTransaction";
            k.k().b_2 = true;
        }
        pgService.e(new PaytmOrder(paramMap));
        pgService.f(activity, activity);
    }
}
