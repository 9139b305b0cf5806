package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Messaging: the topics this install subscribes to, kept in its
 * preferences; b_2 the instance-id bridge, g_2 its executor, i the task done once it is ready.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final FirebaseApp app;
    public final com.google.firebase.iid.internal.a b_2;
    public final Executor g_2 = Executors.newSingleThreadExecutor();
    public final Task<FirebaseMessaging> i;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
        this.b_2 = new com.google.firebase.iid.i(FirebaseInstanceId.getInstance(app));
        this.i = Tasks.forResult(this);
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /**
     * Only stores the topic in this app's preferences and succeeds at once, unlike Firebase's,
     * which checks the topic name and sends the subscription to the FCM backend.
     */
    public Task<Void> subscribeToTopic(String topic) {
        SharedPreferences preferences = app.getApplicationContext().getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        Set<String> topics = new HashSet<>(preferences.getStringSet("topics", new HashSet<>()));
        topics.add(topic);
        preferences.edit().putStringSet("topics", topics).apply();
        return Tasks.forResult(null);
    }
}
