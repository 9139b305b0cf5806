package com.google.firebase.storage;

/** Stand-in for Firebase: com.google.firebase.storage.f. */
public interface f {
}
