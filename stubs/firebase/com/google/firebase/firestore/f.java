package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for Firestore's DocumentSnapshot under its short name: c the document's fields, null when it does not exist. */
public class f {
    public final String path;
    public final Map<String, Object> c;

    f(String path, Map<String, Object> fields) {
        this.path = path;
        this.c = fields;
    }
}
