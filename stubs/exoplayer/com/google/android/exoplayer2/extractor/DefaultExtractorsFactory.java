package com.google.android.exoplayer2.extractor;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory: the platform player picks its own extractor. */
public class DefaultExtractorsFactory {
}
