package com.google.android.gms.common.api;

/** Stand-in for Play services' Api.Client under its short name. */
public class g {
    public boolean providesSignIn() {
        return false;
    }
}
