package com.paytm.pgsdk;

import android.util.Log;

/** Stand-in for the Paytm SDK's log under its short name. */
public final class h {
    private h() {
    }

    public static void m(String message) {
        Log.d("PaytmPG", message);
    }
}
