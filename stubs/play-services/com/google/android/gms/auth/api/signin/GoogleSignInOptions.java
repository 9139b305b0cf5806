package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Play services' GoogleSignInOptions: the scopes to ask for and the account to use. */
public class GoogleSignInOptions {
    /** Builds the options: requestScopes adds scopes, e the account, build() builds. */
    public static class Builder {
        private final Set<Scope> scopes = new HashSet<>();
        public Account e;

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            scopes.addAll(Arrays.asList(more));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, e);
        }
    }

    public final Set<Scope> scopes;
    public final Account account;

    public GoogleSignInOptions(Set<Scope> scopes, Account account) {
        this.scopes = scopes;
        this.account = account;
    }
}
