package com.google.firebase.storage;

import android.net.Uri;

/** Stand-in for Cloud Storage's StorageReference under its short name: a(path) is child(path), c(uri) is putFile(uri). */
public class j extends StorageReference {
    j(FirebaseStorage storage, String path) {
        super(storage, path);
    }

    public j a(String childPath) {
        return child(childPath);
    }

    public r c(Uri uri) {
        return putFile(uri);
    }
}
