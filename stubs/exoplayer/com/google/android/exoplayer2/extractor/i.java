package com.google.android.exoplayer2.extractor;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.extractor.i. */
public class i {
}
