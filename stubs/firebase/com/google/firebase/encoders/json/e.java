package com.google.firebase.encoders.json;

/** Stand-in for Firebase: com.google.firebase.encoders.json.e. */
public class e {
}
