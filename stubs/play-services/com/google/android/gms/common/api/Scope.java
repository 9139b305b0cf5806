package com.google.android.gms.common.api;

/** Stand-in for Google Play services: com.google.android.gms.common.api.Scope. */
public class Scope {
}
