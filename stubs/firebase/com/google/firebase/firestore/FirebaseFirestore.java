package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Cloud Firestore, kept in this process: collections of documents of fields. */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return b();
    }

    public static synchronized FirebaseFirestore b() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** A collection. */
    public a a(String collectionPath) {
        return new a(this, collectionPath);
    }
}
