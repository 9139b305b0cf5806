package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in for Google Fit's client options under this short name: the signed-in account a client works for. */
public class f {
    public final GoogleSignInAccount account;

    public f(Context context, GoogleSignInAccount account) {
        this.account = account;
    }
}
