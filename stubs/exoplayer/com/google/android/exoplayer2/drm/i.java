package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.w0;

/** Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider under its short name. */
public class i {
    private final t manager = new t();

    public t a(w0 mediaItem) {
        return manager;
    }
}
