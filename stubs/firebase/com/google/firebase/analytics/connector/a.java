package com.google.firebase.analytics.connector;

/** Stand-in for Firebase: com.google.firebase.analytics.connector.a. */
public class a {
}
