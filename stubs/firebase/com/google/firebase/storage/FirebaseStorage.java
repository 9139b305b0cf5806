package com.google.firebase.storage;

/** Stand-in for Firebase: com.google.firebase.storage.FirebaseStorage. */
public class FirebaseStorage {
}
