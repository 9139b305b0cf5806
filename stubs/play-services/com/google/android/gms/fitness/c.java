package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** Stand-in for Google Fit's FitnessOptions under this short name: a the scopes its data types need. */
public class c {
    public final Set<Scope> a;

    public c(com.google.firebase.platforminfo.c builder) {
        this.a = builder.scopes;
    }
}
