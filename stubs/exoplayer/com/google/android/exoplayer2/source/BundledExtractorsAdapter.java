package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

/** Stand-in for ExoPlayer's BundledExtractorsAdapter: the progressive media extractor over an extractors factory. */
public class BundledExtractorsAdapter {
    public final DefaultExtractorsFactory extractorsFactory;

    /**
     * Only keeps the factory; the library's adapter uses it to pick an extractor for the stream.
     */
    public BundledExtractorsAdapter(DefaultExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
