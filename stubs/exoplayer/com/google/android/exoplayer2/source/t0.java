package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.i;

/** Stand-in for ExoPlayer's progressive media extractor factory under its short name. */
public class t0 {
    public final i extractorsFactory;

    public t0(i extractorsFactory, int flags) {
        this.extractorsFactory = extractorsFactory;
    }
}
