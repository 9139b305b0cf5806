package com.google.android.exoplayer2.ui;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.ui.u. */
public class u {
}
