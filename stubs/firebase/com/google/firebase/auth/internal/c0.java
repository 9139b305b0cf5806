package com.google.firebase.auth.internal;

import java.util.Map;

/** Stand-in for Firebase Auth's GetTokenResult under its short name: the token and its claims. */
public class c0 {
    public final String token;
    public final Map<String, Object> claims;

    public c0(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }
}
