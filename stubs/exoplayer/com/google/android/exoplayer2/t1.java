package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.t1. */
public class t1 {
}
