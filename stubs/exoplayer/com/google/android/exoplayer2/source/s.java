package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's LoopingMediaSource under its short name: the wrapped source played over and over. */
public class s {
    public final w0 source;

    public s(w0 source) {
        this.source = source;
    }
}
