package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** Stand-in for Play services' GoogleSignInOptions: the scopes to ask for and the account to use. */
public class GoogleSignInOptions {
    public final Set<Scope> scopes;
    public final Account account;

    public GoogleSignInOptions(Set<Scope> scopes, Account account) {
        this.scopes = scopes;
        this.account = account;
    }
}
