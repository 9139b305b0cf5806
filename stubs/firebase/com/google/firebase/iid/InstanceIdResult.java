package com.google.firebase.iid;

/** Stand-in for Firebase's InstanceIdResult: getToken() the token. */
public class InstanceIdResult {
    private final String a;

    public InstanceIdResult(String token) {
        this.a = token;
    }

    public String getToken() {
        return a;
    }
}
