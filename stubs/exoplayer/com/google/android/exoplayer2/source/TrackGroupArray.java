package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's TrackGroupArray: the tracks of the loaded media (the stand-in player reports none apart). */
public class TrackGroupArray {
}
