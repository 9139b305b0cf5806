package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for Firestore's DocumentSnapshot: getData() the document's fields, null when it does not exist. */
public class DocumentSnapshot {
    public final String path;
    private final Map<String, Object> c;

    DocumentSnapshot(String path, Map<String, Object> fields) {
        this.path = path;
        this.c = fields;
    }

    public Map<String, Object> getData() {
        return c;
    }
}
