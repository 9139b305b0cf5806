/*
 * Writes debug, info and error lines to the Android log under one fixed tag, and only while the
 * static enabled flag is TRUE.
 */
package com.zaldeto.arccustomerapp.utils;

import android.util.Log;

/** The app's log helper: debug, info and error lines, written once enabled is TRUE. */
public class AppLogger {
    public static final String TAG = "ArcCustomerApp";
    /**
     * A boxed Boolean starting at FALSE. The Boolean.TRUE.equals checks below treat a null here as
     * off.
     */
    public static Boolean enabled = Boolean.FALSE;

    public static void debug(String message) {
        if (Boolean.TRUE.equals(enabled)) {
            // String.valueOf turns a null message into "null" rather than passing null to Log.
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void info(String message) {
        if (Boolean.TRUE.equals(enabled)) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void error(String message) {
        if (Boolean.TRUE.equals(enabled)) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
