package com.google.firebase.platforminfo;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Google Fit's FitnessOptions.Builder under this short name: a(type) asks to read a data type. */
public class c {
    public final Set<Scope> scopes = new HashSet<>();

    public c a(DataType type) {
        String area = type.a.contains("distance") ? "location" : "activity";
        scopes.add(new Scope(1, "https://www.googleapis.com/auth/fitness." + area + ".read"));
        return this;
    }
}
