package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/** Stand-in for Firebase's FirebaseInstanceId: this install's id and messaging token, made once and kept in the app's preferences. */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    public final FirebaseApp b;

    private FirebaseInstanceId(FirebaseApp app) {
        this.b = app;
    }

    public static synchronized FirebaseInstanceId getInstance(FirebaseApp app) {
        // One instance for all apps here; Firebase keeps one per app.
        if (instance == null) {
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    /** Checks that the app is set up. */
    public static void c(FirebaseApp app) {
        if (app == null || app.getApplicationContext() == null) {
            throw new IllegalArgumentException("FirebaseApp is not initialized");
        }
    }

    /** The messaging token. */
    public synchronized String getToken() {
        SharedPreferences preferences = b.getApplicationContext().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            // Made locally; Firebase's comes from the service and can be null at first.
            token = UUID.randomUUID().toString().replace("-", "") + ":" + h.c(b);
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }

    /** The id and token for a sender. */
    public Task<InstanceIdResult> f(String senderId) {
        return Tasks.forResult(new InstanceIdResult(getToken()));
    }
}
