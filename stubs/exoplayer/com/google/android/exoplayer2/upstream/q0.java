package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's RawResourceDataSource under its short name. */
public class q0 extends RawResourceDataSource {
}
