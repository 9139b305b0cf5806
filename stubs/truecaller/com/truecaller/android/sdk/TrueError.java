package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK's TrueError: why no profile was shared. */
public class TrueError {
    public static final int ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 5;
    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
