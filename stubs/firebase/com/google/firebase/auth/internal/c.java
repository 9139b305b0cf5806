package com.google.firebase.auth.internal;

import com.google.firebase.auth.p;

/** Stand-in for Firebase Auth's signed-in user under its short name: b its info. */
public class c extends p {
    public final UserInfo b;

    public c(UserInfo info) {
        this.b = info;
    }

    @Override
    public String getUid() {
        return b.a;
    }
}
