package com.google.android.gms.auth.api.identity;

/** Stand-in for Google Play services: com.google.android.gms.auth.api.identity.a. */
public class a {
}
