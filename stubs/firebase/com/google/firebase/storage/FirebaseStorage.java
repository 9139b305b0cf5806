package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

/** Stand-in for Cloud Storage for Firebase: files are kept under the app's files folder, and a file's URL is its file: URI. */
public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File root;

    FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        return instance();
    }

    static synchronized FirebaseStorage instance() {
        if (instance == null) {
            instance = new FirebaseStorage(new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
