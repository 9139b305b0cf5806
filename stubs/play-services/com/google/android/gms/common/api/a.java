package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.r1;
import com.google.android.gms.common.internal.j;

import java.util.List;

/** Stand-in for Play services' Api.AbstractClientBuilder under its short name: builds an API's client. */
public class a extends f {
    public a(List<Scope> scopes) {
        super(scopes);
    }

    public g buildClient(Context context, Looper looper, j settings, Object options, r1 connected, r1 failed) {
        return new g();
    }

    public int getPriority() {
        return Integer.MAX_VALUE;
    }
}
