package com.google.android.gms.auth.account;

/** Stand-in for Google Play services: com.google.android.gms.auth.account.g. */
public class g {
}
