package com.google.firebase.storage;

import java.io.File;

/** Stand-in for Cloud Storage for Firebase under its short name: a() the instance, c() its root reference. */
public class c extends FirebaseStorage {
    c(File root) {
        super(root);
    }

    public static c a() {
        return instance();
    }

    public j c() {
        return new j(this, "");
    }
}
