package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Firebase Analytics: events are written to the log (a.zza logs one). */
public class FirebaseAnalytics {
    /** The event recorder. */
    public static class Recorder {
        public void zza(String name, Bundle parameters) {
            Log.i("FirebaseAnalytics", "event " + name + " " + parameters);
        }
    }

    private static FirebaseAnalytics instance;
    public final Recorder a = new Recorder();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
