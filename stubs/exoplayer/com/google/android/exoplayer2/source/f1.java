package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.source.f1. */
public interface f1 {
}
