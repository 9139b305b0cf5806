package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the GoogleApiClient registry under this short name: a every client built. */
public final class o {
    public static final Set<Object> a = Collections.newSetFromMap(new WeakHashMap<>());

    private o() {
    }
}
