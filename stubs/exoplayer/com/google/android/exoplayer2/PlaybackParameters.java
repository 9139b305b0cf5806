package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's PlaybackParameters: playback speed. */
public class PlaybackParameters {
    /**
     * The library also holds a pitch; this stub keeps only the speed.
     */
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
