package com.google.firebase.storage;

/** Stand-in for Firebase: com.google.firebase.storage.v. */
public interface v {
}
