package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK: com.truecaller.android.sdk.TruecallerSDK. */
public class TruecallerSDK {
}
