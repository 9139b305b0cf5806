package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

/** Stand-in for ExoPlayer's Util: getUserAgent builds the user agent. */
public final class Util {
    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        // Package name here; ExoPlayer uses version name.
        return applicationName + "/" + context.getPackageName() + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2";
    }
}
