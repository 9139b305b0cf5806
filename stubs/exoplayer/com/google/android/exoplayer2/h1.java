package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.h1. */
public class h1 {
}
