package com.google.android.exoplayer2;

import android.net.Uri;

/** Stand-in for ExoPlayer's MediaItem: localConfiguration holds the URI to play. */
public class MediaItem {
    /** Stand-in for ExoPlayer's MediaItem.LocalConfiguration: uri the media's URI. */
    public static class LocalConfiguration {
        public final Uri uri;

        public LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    /** Stand-in for ExoPlayer's MediaItem.Builder: setUri sets the URI, build() builds the item. */
    public static class Builder {
        private Uri uri;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri == null ? null : new LocalConfiguration(uri));
        }
    }

    public final LocalConfiguration localConfiguration;

    /**
     * Public here; the library's MediaItem is made only through its Builder or fromUri.
     */
    public MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }
}
