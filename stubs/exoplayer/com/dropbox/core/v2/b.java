package com.dropbox.core.v2;

import android.net.Uri;

import com.google.android.exoplayer2.u0;
import com.google.android.exoplayer2.w0;

/** Stand-in for ExoPlayer's MediaItem.Builder as the code names it: b the URI, b() builds the item. */
public class b {
    public Uri b;

    public b(int flags) {
    }

    public w0 b() {
        return new w0(b == null ? null : new u0(b));
    }
}
