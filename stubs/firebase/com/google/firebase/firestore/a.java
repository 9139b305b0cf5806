package com.google.firebase.firestore;

/** Stand-in for Firestore's CollectionReference under its short name: a(id) is one of its documents. */
public class a {
    private final FirebaseFirestore firestore;
    private final String path;

    a(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public e a(String documentId) {
        return new e(firestore, path + "/" + documentId);
    }
}
