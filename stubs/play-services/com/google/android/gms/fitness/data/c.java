package com.google.android.gms.fitness.data;

/** Stand-in for Google Fit's Field under its short name: a its name; f the step count. */
public class c {
    public static final c f = new c("steps");
    public final String a;

    public c(String name) {
        this.a = name;
    }
}
