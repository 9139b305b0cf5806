package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Map;
import java.util.Set;

/** Stand-in for Play services' ClientSettings: d the optional APIs' settings. */
public class ClientSettings {
    public final Account account;
    public final Set<?> scopes;
    public final Map<?, ?> d;

    /**
     * The package name, class name and sign-in options are dropped; only the account, scopes and
     * optional API settings are kept.
     */
    public ClientSettings(Account account, Set<?> scopes, Map<?, ?> optionalApiSettings, String packageName, String className, Object signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.d = optionalApiSettings;
    }
}
