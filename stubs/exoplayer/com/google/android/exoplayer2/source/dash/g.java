package com.google.android.exoplayer2.source.dash;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.source.dash.g. */
public class g {
}
