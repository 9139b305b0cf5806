package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

/** Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider: get gives the media item's DRM session manager. */
public class DefaultDrmSessionManagerProvider {
    private final DrmSessionManager manager = new DrmSessionManager();

    /**
     * The item is ignored and one shared manager is always returned; the library picks a manager
     * from the item's DRM configuration.
     */
    public DrmSessionManager get(MediaItem mediaItem) {
        return manager;
    }
}
