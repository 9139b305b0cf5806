package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer's TrackSelectionParameters under this short name: f2 the overrides. */
public class f {
    public final s f2;

    public f(g builder) {
        this.f2 = builder.w;
    }
}
