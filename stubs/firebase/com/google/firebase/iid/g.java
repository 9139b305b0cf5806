package com.google.firebase.iid;

/** Stand-in for Firebase's InstanceIdResult under its short name: a the token. */
public class g {
    public final String a;

    public g(String token) {
        this.a = token;
    }
}
