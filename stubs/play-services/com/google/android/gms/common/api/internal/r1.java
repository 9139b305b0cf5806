package com.google.android.gms.common.api.internal;

/** Stand-in for Google Play services: com.google.android.gms.common.api.internal.r1. */
public class r1 {
}
