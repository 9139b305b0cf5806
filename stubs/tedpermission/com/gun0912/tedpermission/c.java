package com.gun0912.tedpermission;

import android.content.Context;

/** Stand-in for TedPermission's entry point under its short name: h1 starts a request; i is the settings screen's request code. */
public final class c {
    public static final int i = 30;

    private c() {
    }

    public static b h1(Context context) {
        return new b(context);
    }
}
