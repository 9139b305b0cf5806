package com.airbnb.lottie.parser;

/** Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy as the code names it: how often a failed load is retried. */
public class i {
    public final int minimumLoadableRetryCount;

    public i(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }
}
