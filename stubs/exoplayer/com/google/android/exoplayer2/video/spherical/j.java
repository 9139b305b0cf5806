package com.google.android.exoplayer2.video.spherical;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.video.spherical.j. */
public class j {
}
