package com.google.android.gms.signin;

/** Stand-in for Google Play services: com.google.android.gms.signin.b. */
public class b {
}
