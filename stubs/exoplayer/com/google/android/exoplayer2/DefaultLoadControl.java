package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's DefaultLoadControl: the platform player's own buffering. */
public class DefaultLoadControl {
}
