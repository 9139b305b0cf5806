package com.google.android.gms.signin;

import com.google.android.gms.auth.account.g;
import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' sign-in API under its short name: a its client builder, b the API. */
public final class b {
    public static final g a = new g();
    public static final Api b = new Api("SignIn.API", a);

    private b() {
    }
}
