package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

/** Stand-in for Cloud Storage's StorageReference: a path in the store; child() goes deeper, putFile() uploads to it. */
public abstract class StorageReference implements Comparable<StorageReference> {
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    File file() {
        return new File(storage.root, path);
    }

    public j child(String childPath) {
        String clean = childPath.startsWith("/") ? childPath.substring(1) : childPath;
        return new j(storage, path.isEmpty() ? clean : path + "/" + clean);
    }

    public r putFile(Uri uri) {
        return new r((j) this, uri);
    }

    @Override
    public int compareTo(StorageReference other) {
        return path.compareTo(other.path);
    }
}
