package com.google.android.gms.internal.wallet;

/** Stand-in for Google Play services: com.google.android.gms.internal.wallet.zzab. */
public class zzab {
}
