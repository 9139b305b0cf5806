package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.upstream.n0. */
public interface n0 {
}
