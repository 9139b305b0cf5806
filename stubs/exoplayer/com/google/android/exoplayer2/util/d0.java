package com.google.android.exoplayer2.util;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.util.d0. */
public class d0 {
}
