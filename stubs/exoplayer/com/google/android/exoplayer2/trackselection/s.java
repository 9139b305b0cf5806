package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.trackselection.s. */
public class s {
}
