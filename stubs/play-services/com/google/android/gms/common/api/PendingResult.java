package com.google.android.gms.common.api;

/** Stand-in for Play services' PendingResult: a call's result once it is known (a), or its failure (status). */
public class PendingResult {
    public final Object a;
    public final String status;

    public PendingResult(Object result, String failure) {
        this.a = result;
        this.status = failure;
    }
}
