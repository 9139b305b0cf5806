package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

/** Stand-in for ExoPlayer's Util under its short name: B builds the user agent. */
public final class d0 {
    private d0() {
    }

    public static String B(Context context, String applicationName) {
        return applicationName + "/" + context.getPackageName() + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2";
    }
}
