package com.google.android.gms.signin;

/** Stand-in for Play services' SignInOptions under its short name: a the defaults. */
public class a {
    public static final a a = new a();
}
