package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' client callbacks under this short name: the API and whether it is optional. */
public class r1 {
    public final Api api;
    public final boolean optional;

    public r1(Api api, boolean optional) {
        this.api = api;
        this.optional = optional;
    }
}
