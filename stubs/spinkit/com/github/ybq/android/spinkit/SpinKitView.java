package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Stand-in for SpinKit's SpinKitView: an indeterminate spinning progress view. */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default platform spinner only; SpinKitView draws a styled sprite.
        setIndeterminate(true);
    }
}
