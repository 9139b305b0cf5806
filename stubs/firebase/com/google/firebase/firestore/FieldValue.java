package com.google.firebase.firestore;

/** Stand-in for Firestore's FieldValue: serverTimestamp() is written as the time of the write. */
public class FieldValue {
    static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
