package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's RemoteMessage: a the message's extras; getFrom() its sender;
 * getNotification() its notification block (title, body) when it has one; getData() its data fields.
 */
public class RemoteMessage {
    /** A message's notification block. */
    public static class Notification {
        private final String body;
        private final String title;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public final Bundle a;

    public RemoteMessage(Bundle extras) {
        this.a = extras == null ? new Bundle() : extras;
    }

    public String getFrom() {
        return a.getString("from");
    }

    public Notification getNotification() {
        String title = a.getString("gcm.notification.title");
        String body = a.getString("gcm.notification.body");
        // Reads only title and body, unlike Firebase's Notification, which holds many more fields.
        return title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            // Keeps collapse_key and message_type in the map, which Firebase's getData leaves out.
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !"from".equals(key) && a.get(key) instanceof String) {
                data.put(key, a.getString(key));
            }
        }
        return data;
    }
}
