package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play services' Api.BaseClientBuilder under its short name: the scopes an API needs. */
public class f {
    private final List<Scope> scopes;

    public f(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public List<Scope> getImpliedScopes(Object options) {
        return Collections.unmodifiableList(scopes);
    }
}
