package com.google.firebase.storage;

/** Stand-in for Cloud Storage's OnPausedListener under its short name. */
public interface f {
    void a();
}
