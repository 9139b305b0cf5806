package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

/** Stand-in for Cloud Storage's StorageReference: a path in the store; child() goes deeper, putFile() uploads to it. */
public class StorageReference implements Comparable<StorageReference> {
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    File file() {
        return new File(storage.root, path);
    }

    public StorageReference child(String childPath) {
        // Strips only one leading slash, unlike Cloud Storage's child, which also trims trailing
        // and repeated slashes.
        String clean = childPath.startsWith("/") ? childPath.substring(1) : childPath;
        return new StorageReference(storage, path.isEmpty() ? clean : path + "/" + clean);
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(this, uri);
    }

    @Override
    public int compareTo(StorageReference other) {
        return path.compareTo(other.path);
    }
}
