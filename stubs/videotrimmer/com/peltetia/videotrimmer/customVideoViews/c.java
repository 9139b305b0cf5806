package com.peltetia.videotrimmer.customVideoViews;

/** Stand-in for the video trimmer's range thumb: b its value in percent, c its x position in pixels. */
public class c {
    public float b;
    public float c;
}
