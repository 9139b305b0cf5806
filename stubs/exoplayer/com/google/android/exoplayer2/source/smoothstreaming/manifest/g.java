package com.google.android.exoplayer2.source.smoothstreaming.manifest;

/** Stand-in for ExoPlayer 2: com.google.android.exoplayer2.source.smoothstreaming.manifest.g. */
public class g {
}
