package com.google.android.gms.auth.account;

/** Stand-in for Play services' sign-in client builder under this short name. */
public class g extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    public g() {
        super(java.util.Collections.emptyList());
    }
}
