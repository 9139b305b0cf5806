package com.google.firebase.iid.internal;

/** Stand-in for Firebase's internal instance-id interface under its short name. */
public interface a {
}
