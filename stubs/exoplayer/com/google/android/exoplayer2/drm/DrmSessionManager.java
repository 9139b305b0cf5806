package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer's DrmSessionManager: the media here is not encrypted, so it holds no keys. */
public class DrmSessionManager {
}
