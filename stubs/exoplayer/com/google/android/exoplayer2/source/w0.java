package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.drm.t;
import com.google.android.exoplayer2.upstream.s;

/** Stand-in for ExoPlayer's ProgressiveMediaSource under its short name: one media item read through a data source. */
public class w0 {
    public final com.google.android.exoplayer2.w0 mediaItem;
    public final s dataSourceFactory;

    public w0(com.google.android.exoplayer2.w0 mediaItem, s dataSourceFactory, t0 extractorFactory, t drmSessionManager,
              com.airbnb.lottie.parser.i loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }
}
