package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy: how often a failed load is retried. */
public class DefaultLoadErrorHandlingPolicy {
    public final int minimumLoadableRetryCount;

    public DefaultLoadErrorHandlingPolicy(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }
}
