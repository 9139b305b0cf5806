package com.budiyev.android.codescanner;

/** Stand-in for Code Scanner's decode task: e is the callback it hands results to. */
public class l {
    public DecodeCallback e;

    public l(DecodeCallback callback) {
        this.e = callback;
    }
}
