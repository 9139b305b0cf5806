package com.google.android.exoplayer2.trackselection;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultTrackSelector: the stand-in player plays the media's default tracks. */
public class DefaultTrackSelector {
    /**
     * Context ignored here, unlike ExoPlayer.
     */
    public DefaultTrackSelector(Context context) {
    }
}
