package com.google.android.gms.common.api;

/** Stand-in for Play services' Api: a its client builder, b its client key, c its name. */
public class Api {
    public final a a;
    public final Object b = new Object();
    public final String c;

    public Api(String name, a builder) {
        this.c = name;
        this.a = builder;
    }
}
