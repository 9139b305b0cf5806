package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK: com.truecaller.android.sdk.TruecallerSdkScope. */
public class TruecallerSdkScope {
}
