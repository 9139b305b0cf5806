package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Firebase Analytics: events are written to the log (logEvent logs one). */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only logs here; Firebase records and uploads the event.
     */
    public void logEvent(String name, Bundle parameters) {
        Log.i("FirebaseAnalytics", "event " + name + " " + parameters);
    }
}
