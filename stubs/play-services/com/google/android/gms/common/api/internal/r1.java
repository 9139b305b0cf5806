package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.i;

/** Stand-in for Play services' client callbacks under this short name: the API and whether it is optional. */
public class r1 {
    public final i api;
    public final boolean optional;

    public r1(i api, boolean optional) {
        this.api = api;
        this.optional = optional;
    }
}
