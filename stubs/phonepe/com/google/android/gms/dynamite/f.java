package com.google.android.gms.dynamite;

/** Stand-in for the PhonePe SDK's precache switch under this name: N tells whether pages may be served from its cache (never here). */
public final class f {
    private f() {
    }

    public static boolean N(jmjou.f factory) {
        return false;
    }
}
