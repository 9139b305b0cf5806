package com.google.android.gms.common.api;

/** Stand-in for Play services' Api under its short name: a its client builder, b its client key, c its name. */
public class i {
    public final a a;
    public final Object b = new Object();
    public final String c;

    public i(String name, a builder) {
        this.c = name;
        this.a = builder;
    }
}
