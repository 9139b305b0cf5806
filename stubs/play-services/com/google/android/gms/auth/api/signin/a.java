package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Play services: com.google.android.gms.auth.api.signin.a. */
public class a {
}
