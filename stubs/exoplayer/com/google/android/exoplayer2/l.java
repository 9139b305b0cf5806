package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's DefaultRenderersFactory / DefaultLoadControl under its short name: platform defaults. */
public class l {
}
