package com.google.android.gms.common.wrappers;

/** Stand-in for Google Play services: com.google.android.gms.common.wrappers.a. */
public class a {
}
