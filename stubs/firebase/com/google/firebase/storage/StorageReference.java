package com.google.firebase.storage;

/** Stand-in for Firebase: com.google.firebase.storage.StorageReference. */
public class StorageReference {
}
