package com.google.firebase.auth.internal;

import com.google.firebase.auth.d;

/** Stand-in for Firebase Auth's AuthResult under its short name: a the signed-in user. */
public class h0 implements d {
    public final c a;

    public h0(c user) {
        this.a = user;
    }
}
