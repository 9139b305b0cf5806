package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;


/**
 * Stand-in for the Paytm SDK's PaytmPGService under its short name: c() the service, b the
 * transaction URL, e(order) the order (its fields MID, ORDER_ID, TXN_AMOUNT...), f starts it. No money moves: the callback is told the
 * transaction failed (unpaid), unless a test set another status with setTestStatus.
 */
public class d {
    private static final d INSTANCE = new d();
    private static String testStatus = "TXN_FAILURE";
    public String b;
    private PaytmOrder order;

    public static d c() {
        return INSTANCE;
    }

    /** For tests only: the STATUS the next transactions report. */
    public static synchronized void setTestStatus(String status) {
        testStatus = status;
    }

    public void e(PaytmOrder order) {
        this.order = order;
    }

    /**
     * The response holds only STATUS, RESPMSG, ORDERID and TXNAMOUNT, without fields such as TXNID
     * and CHECKSUMHASH that Paytm's real response carries.
     */
    public void f(Context context, g callback) {
        Bundle response = new Bundle();
        String status;
        synchronized (d.class) {
            status = testStatus;
        }
        response.putString("STATUS", status);
        response.putString("RESPMSG", "TXN_SUCCESS".equals(status) ? "Txn Success" : "Payment not made");
        if (order != null) {
            response.putString("ORDERID", order.params.get("ORDER_ID"));
            response.putString("TXNAMOUNT", order.params.get("TXN_AMOUNT"));
        }
        h.m("transaction " + response.getString("ORDERID") + ": " + status);
        new Handler(Looper.getMainLooper()).post(() -> callback.X1(response));
    }
}
