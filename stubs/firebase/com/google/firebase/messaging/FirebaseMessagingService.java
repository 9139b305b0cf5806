package com.google.firebase.messaging;

import android.content.Intent;

/**
 * Stand-in for Firebase's FirebaseMessagingService: an intent with the action NEW_TOKEN is a new
 * token (e()); any other intent is a message, handed to onMessageReceived with its extras.
 */
public class FirebaseMessagingService extends EnhancedIntentService {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new token was made. */
    public void e() {
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            e();
        } else {
            // Never posts the notification itself, unlike Firebase, which does when the app is in
            // the background.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
    }
}
