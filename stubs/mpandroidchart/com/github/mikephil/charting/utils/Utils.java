package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Stand-in for MPAndroidChart's Utils: convertDpToPixel converts dp to pixels. */
public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system display density directly and needs no Utils.init call, unlike
        // MPAndroidChart, which logs an error and returns the dp value unchanged until Utils.init
        // has been called.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
