package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer's TrackSelectionArray: the selected tracks (the stand-in player reports none apart). */
public class TrackSelectionArray {
}
