package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.u0. */
public class u0 {
}
