package com.google.firebase.storage;

/** Stand-in for Cloud Storage's OnProgressListener: told of an upload's progress. */
public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
