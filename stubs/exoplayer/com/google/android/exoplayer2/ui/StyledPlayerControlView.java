package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for ExoPlayer's StyledPlayerControlView: the view whose context inflates the settings rows. */
public class StyledPlayerControlView extends FrameLayout {
    public StyledPlayerControlView(Context context) {
        this(context, null);
    }

    /**
     * No controls are inflated here, unlike ExoPlayer.
     */
    public StyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
