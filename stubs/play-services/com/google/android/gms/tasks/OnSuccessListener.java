package com.google.android.gms.tasks;

/** Stand-in for Google Play services: com.google.android.gms.tasks.OnSuccessListener. */
public interface OnSuccessListener {
}
