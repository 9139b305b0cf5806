package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;

/** Stand-in for Firebase's sender-id lookup under its short name: c gives the app's sender id (its package here). */
public final class h {
    private h() {
    }

    public static String c(FirebaseApp app) {
        return app.getApplicationContext().getPackageName();
    }
}
