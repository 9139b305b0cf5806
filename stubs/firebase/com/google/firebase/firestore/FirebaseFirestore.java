package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Cloud Firestore, kept in this process: collections of documents of fields. */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    /**
     * Needs no FirebaseApp here, unlike Firestore's, which throws without one.
     */
    public static FirebaseFirestore getInstance() {
        return create();
    }

    private static synchronized FirebaseFirestore create() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** A collection. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
