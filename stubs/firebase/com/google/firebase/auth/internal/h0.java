package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthResult;

/** Stand-in for Firebase Auth's AuthResult, as the sign-in gives it: a the signed-in user. */
public class h0 implements AuthResult {
    public final c a;

    public h0(c user) {
        this.a = user;
    }
}
