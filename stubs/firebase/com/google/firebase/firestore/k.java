package com.google.firebase.firestore;

/** Stand-in for Firestore's server timestamp value under its short name: a is written as the time of the write. */
public final class k extends j {
    public static final j a = new k();

    private k() {
    }
}
