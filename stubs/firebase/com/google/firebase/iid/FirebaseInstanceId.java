package com.google.firebase.iid;

/** Stand-in for Firebase: com.google.firebase.iid.FirebaseInstanceId. */
public class FirebaseInstanceId {
}
