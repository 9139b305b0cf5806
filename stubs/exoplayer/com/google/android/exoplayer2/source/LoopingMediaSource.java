package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's LoopingMediaSource: the wrapped source played over and over. */
public class LoopingMediaSource {
    public final ProgressiveMediaSource source;

    public LoopingMediaSource(ProgressiveMediaSource source) {
        this.source = source;
    }
}
