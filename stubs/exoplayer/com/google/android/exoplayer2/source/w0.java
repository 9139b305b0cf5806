package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.source.w0. */
public class w0 {
}
