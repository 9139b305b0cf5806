package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's MediaItem under its short name: b its local configuration (the URI to play). */
public class w0 {
    public final u0 b;

    public w0(u0 localConfiguration) {
        this.b = localConfiguration;
    }
}
