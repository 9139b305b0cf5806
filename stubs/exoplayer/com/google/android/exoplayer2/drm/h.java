package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.drm.h. */
public class h {
}
