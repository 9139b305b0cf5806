package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Play services' GoogleSignInClient. Google sign-in is a plain stand-in
 * here: getSignInIntent() gives the sign-in intent, which no screen on this device answers, so
 * the sign-in comes back cancelled and no account is signed in.
 */
public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final Activity activity;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /**
     * The options are never put into the intent, unlike Play services, whose sign-in intent
     * carries them.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage("com.google.android.gms");
    }
}
