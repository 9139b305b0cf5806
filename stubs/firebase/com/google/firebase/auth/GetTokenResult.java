package com.google.firebase.auth;

import java.util.Map;

/** Stand-in for Firebase Auth's GetTokenResult: the token and its claims. */
public class GetTokenResult {
    public final String token;
    public final Map<String, Object> claims;

    public GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }
}
