package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

/** Stand-in for ExoPlayer's ProgressiveMediaSource: one media item read through a data source. */
public class ProgressiveMediaSource {
    public final MediaItem mediaItem;
    public final DefaultDataSourceFactory dataSourceFactory;

    /**
     * Other arguments are ignored here, unlike ExoPlayer, which loads media with them.
     */
    public ProgressiveMediaSource(MediaItem mediaItem, DefaultDataSourceFactory dataSourceFactory,
                                  BundledExtractorsAdapter progressiveMediaExtractor, DrmSessionManager drmSessionManager,
                                  DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }
}
