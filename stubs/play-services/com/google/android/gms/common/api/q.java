package com.google.android.gms.common.api;

/** Stand-in for Play services' PendingResult under its short name: a call's result once it is known (a), or its failure (status). */
public class q {
    public final Object a;
    public final String status;

    public q(Object result, String failure) {
        this.a = result;
        this.status = failure;
    }
}
