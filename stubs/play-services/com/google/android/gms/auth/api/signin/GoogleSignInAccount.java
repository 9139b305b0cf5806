package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Play services' GoogleSignInAccount: getEmail() the account's email, and the scopes granted to it. */
public class GoogleSignInAccount implements Parcelable {
    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            GoogleSignInAccount account = new GoogleSignInAccount(in.readString());
            for (String uri : in.createStringArrayList()) {
                account.scopes.add(new Scope(1, uri));
            }
            return account;
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
    private final String d;
    public final Set<Scope> scopes = new HashSet<>();

    public GoogleSignInAccount(String email) {
        this.d = email;
    }

    public String getEmail() {
        return d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the email and the scope URIs, which CREATOR reads back in that order; the real
     * account also parcels its id, tokens and names.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(d);
        java.util.ArrayList<String> uris = new java.util.ArrayList<>();
        for (Scope scope : scopes) {
            uris.add(scope.uri);
        }
        out.writeStringList(uris);
    }
}
