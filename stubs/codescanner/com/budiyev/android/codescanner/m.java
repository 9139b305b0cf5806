package com.budiyev.android.codescanner;

/** Stand-in for Code Scanner's decoder: b is its decode task. */
public class m {
    public final l b;

    public m(DecodeCallback callback) {
        this.b = new l(callback);
    }
}
