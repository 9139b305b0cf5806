package com.google.firebase.storage;

/** Stand-in for Firebase: com.google.firebase.storage.r. */
public class r {
}
