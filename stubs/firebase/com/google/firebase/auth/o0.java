package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Auth's create-account call under its short name: a0 creates the email account and signs it in. */
public class o0 {
    private final String email;
    private final String password;

    public o0(FirebaseAuth auth, String email, String password, int kind) {
        this.email = email;
        this.password = password;
    }

    public Task<AuthResult> a0(FirebaseAuth auth, String tenantId, String recaptchaToken) {
        return auth.createUser(email, password);
    }
}
