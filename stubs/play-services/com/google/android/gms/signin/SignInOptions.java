package com.google.android.gms.signin;

/** Stand-in for Play services' SignInOptions: DEFAULT the defaults. */
public class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();
}
