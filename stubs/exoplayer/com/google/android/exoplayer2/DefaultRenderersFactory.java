package com.google.android.exoplayer2;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultRenderersFactory: the platform player's own renderers. */
public class DefaultRenderersFactory {
    /**
     * The context is ignored here; the library keeps it to build its renderers.
     */
    public DefaultRenderersFactory(Context context) {
    }
}
