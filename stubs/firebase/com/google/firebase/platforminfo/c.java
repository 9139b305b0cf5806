package com.google.firebase.platforminfo;

/** Stand-in for Firebase: com.google.firebase.platforminfo.c. */
public class c {
}
