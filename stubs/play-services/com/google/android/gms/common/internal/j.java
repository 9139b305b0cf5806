package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Map;
import java.util.Set;

/** Stand-in for Play services' ClientSettings under its short name: d the optional APIs' settings. */
public class j {
    public final Account account;
    public final Set<?> scopes;
    public final Map<?, ?> d;

    public j(Account account, Set<?> scopes, Map<?, ?> optionalApiSettings, String packageName, String className, Object signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.d = optionalApiSettings;
    }
}
