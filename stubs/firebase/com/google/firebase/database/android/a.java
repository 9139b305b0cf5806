package com.google.firebase.database.android;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/** Stand-in for the topic subscription continuation under this short name: once messaging is ready, subscribes to the topic. */
public class a implements SuccessContinuation<Object, Void> {
    private final String topic;

    public a(String topic, int kind) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(Object messaging) {
        return ((FirebaseMessaging) messaging).subscribeToTopic(topic);
    }
}
