package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.FitnessOptions;

/**
 * Stand-in for Play services' GoogleSignIn: getLastSignedInAccount the last signed-in Google
 * account (none: Google sign-in is a plain stand-in here), hasPermissions whether an account holds
 * the scopes that the fitness options need.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, FitnessOptions options) {
        if (account == null) {
            return false;
        }
        for (Scope scope : options.a) {
            if (!account.scopes.contains(scope)) {
                return false;
            }
        }
        return true;
    }
}
