package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

/** Stand-in for Firebase Auth's FirebaseUser, as the sign-in makes it: b its info. */
public class c extends FirebaseUser {
    public final UserInfo b;

    public c(UserInfo info) {
        this.b = info;
    }

    @Override
    public String getUid() {
        return b.a;
    }
}
