package com.google.android.exoplayer2.extractor;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory under its short name; b is a shared one. */
public class i {
    public static final i b = new i();
}
