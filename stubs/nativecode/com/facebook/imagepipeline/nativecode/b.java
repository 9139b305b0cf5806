package com.facebook.imagepipeline.nativecode;

import android.util.Log;

/** Stand-in for the app's log helper that stands under the image pipeline's name: debug, info and error lines, written once i is TRUE. */
public class b {
    public static final String TAG = "ArcCustomerApp";
    public static Boolean i = Boolean.FALSE;

    public static void F(String message) {
        if (Boolean.TRUE.equals(i)) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void i0(String message) {
        if (Boolean.TRUE.equals(i)) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void N0(String message) {
        if (Boolean.TRUE.equals(i)) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
