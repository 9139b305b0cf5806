package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.r1;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play services' Api: a its client builder, b its client key, c its name. */
public class Api {
    /** The scopes an API needs. */
    public static class BaseClientBuilder {
        private final List<Scope> scopes;

        public BaseClientBuilder(List<Scope> scopes) {
            this.scopes = scopes;
        }

        public List<Scope> getImpliedScopes(Object options) {
            return Collections.unmodifiableList(scopes);
        }
    }

    /** Builds an API's client. */
    public static class AbstractClientBuilder extends BaseClientBuilder {
        public AbstractClientBuilder(List<Scope> scopes) {
            super(scopes);
        }

        /**
         * Returns a client that does nothing, whereas in Play services this builder is abstract
         * and each API builds its own client.
         */
        public Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, r1 connected, r1 failed) {
            return new Client() {
            };
        }

        public int getPriority() {
            return Integer.MAX_VALUE;
        }
    }

    /** An API's client. */
    public interface Client {
        default boolean providesSignIn() {
            return false;
        }
    }

    public final AbstractClientBuilder a;
    public final Object b = new Object();
    public final String c;

    public Api(String name, AbstractClientBuilder builder) {
        this.c = name;
        this.a = builder;
    }
}
