package com.google.android.exoplayer2.ui;

/** Stand-in for ExoPlayer's track settings adapter under this short name: e the control view it belongs to. */
public class r {
    public final StyledPlayerControlView e;

    public r(StyledPlayerControlView controlView) {
        this.e = controlView;
    }
}
