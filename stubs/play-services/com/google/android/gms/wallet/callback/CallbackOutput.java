package com.google.android.gms.wallet.callback;

/** Stand-in for Google Play services: com.google.android.gms.wallet.callback.CallbackOutput. */
public class CallbackOutput {
}
