package com.google.android.gms.wallet;

/** Stand-in for Google Play services: com.google.android.gms.wallet.m. */
public class m {
}
