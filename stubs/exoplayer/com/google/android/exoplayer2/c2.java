package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.c2. */
public class c2 {
}
