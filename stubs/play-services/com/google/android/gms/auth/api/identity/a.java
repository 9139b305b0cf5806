package com.google.android.gms.auth.api.identity;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Play services' GoogleSignInOptions.Builder under this short name: b adds scopes, e the account, a() builds. */
public class a {
    private final Set<Scope> scopes = new HashSet<>();
    public Account e;

    public a(int kind) {
    }

    public a b(Scope scope, Scope... more) {
        scopes.add(scope);
        scopes.addAll(Arrays.asList(more));
        return this;
    }

    public GoogleSignInOptions a() {
        return new GoogleSignInOptions(scopes, e);
    }
}
