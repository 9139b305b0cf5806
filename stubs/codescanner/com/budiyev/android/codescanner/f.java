package com.budiyev.android.codescanner;

/** Stand-in for Code Scanner's scanner under its short name; CodeScanner is this type. */
public abstract class f {
}
