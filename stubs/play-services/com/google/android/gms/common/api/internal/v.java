package com.google.android.gms.common.api.internal;

/** Stand-in for Google Play services: com.google.android.gms.common.api.internal.v. */
public interface v {
}
