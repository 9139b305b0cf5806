package com.google.firebase.storage;

/** Stand-in for Cloud Storage's OnPausedListener: told when an upload is paused. */
public interface OnPausedListener<ProgressT> {
    void onPaused(ProgressT snapshot);
}
