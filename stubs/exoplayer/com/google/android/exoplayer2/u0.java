package com.google.android.exoplayer2;

import android.net.Uri;

/** Stand-in for ExoPlayer's MediaItem.LocalConfiguration under its short name: a the media's URI. */
public class u0 {
    public final Uri a;

    public u0(Uri uri) {
        this.a = uri;
    }
}
