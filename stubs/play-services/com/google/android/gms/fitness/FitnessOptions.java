package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Google Fit's FitnessOptions: a the scopes its data types need; its Builder's a(type) asks to read a data type. */
public class FitnessOptions {
    /** Collects the data types to read. */
    public static class Builder {
        public final Set<Scope> scopes = new HashSet<>();

        public Builder a(DataType type) {
            String area = type.a.contains("distance") ? "location" : "activity";
            scopes.add(new Scope(1, "https://www.googleapis.com/auth/fitness." + area + ".read"));
            return this;
        }
    }

    public final Set<Scope> a;

    public FitnessOptions(Builder builder) {
        this.a = builder.scopes;
    }
}
