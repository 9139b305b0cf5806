package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's RemoteMessage under its short name: a the message's extras; w0() its
 * notification block (a_2 title, b_2 body) when it has one; v0() its data fields.
 */
public class p {
    /** A message's notification block. */
    public static class Notification {
        public final String b_2;
        public final String a_2;

        Notification(String title, String body) {
            this.a_2 = title;
            this.b_2 = body;
        }
    }

    public final Bundle a;

    public p(Bundle extras) {
        this.a = extras == null ? new Bundle() : extras;
    }

    public Notification w0() {
        String title = a.getString("gcm.notification.title");
        String body = a.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> v0() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !"from".equals(key) && a.get(key) instanceof String) {
                data.put(key, a.getString(key));
            }
        }
        return data;
    }
}
