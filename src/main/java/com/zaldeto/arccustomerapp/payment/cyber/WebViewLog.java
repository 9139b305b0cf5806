/*
 * Writes debug lines to the Android log under the caller's tag and holds a static slot for a
 * console logger.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

import android.util.Log;

/** The payment web view's log helper: tagged debug lines, and the web console logger that console lines go to when one is set. */
public final class WebViewLog {
    public static WebConsoleLogger consoleLogger;

    private WebViewLog() {
    }

    public static void debug(String tag, String message) {
        // String.valueOf turns a null message into "null", so Log.d always gets text.
        Log.d(tag, String.valueOf(message));
    }
}
