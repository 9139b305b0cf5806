package com.facebook.imagepipeline.nativecode;

import android.util.Log;

import com.prolificinteractive.materialcalendarview.format.a;

/** Stand-in for the payment web view's log helper that stands under the image pipeline's name: tagged log lines and the web console logger. */
public abstract class c {
    public static a c_2;

    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void w0(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void C(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void v0(Throwable throwable, String tag, String message) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
