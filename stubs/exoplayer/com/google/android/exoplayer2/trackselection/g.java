package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.trackselection.g. */
public class g {
}
