package com.google.firebase.storage;

/** Stand-in for Cloud Storage's OnProgressListener under its short name. */
public interface g {
    void a(v snapshot);
}
