package com.google.android.exoplayer2.source.hls;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.source.hls.c. */
public class c {
}
