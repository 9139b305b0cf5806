package com.google.firebase.firestore;

/** Stand-in for Firestore's FieldValue under its short name. */
public class j {
}
