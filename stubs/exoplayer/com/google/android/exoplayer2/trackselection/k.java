package com.google.android.exoplayer2.trackselection;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultTrackSelector under its short name: the stand-in player plays the media's default tracks. */
public class k {
    public k(Context context) {
    }
}
