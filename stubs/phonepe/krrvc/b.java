package krrvc;

import android.util.Log;

import rmqfk.p;

/** Stand-in for the PhonePe SDK's analytics under this short name: b(name) starts an event, a(event) records it in the log. */
public class b {
    public p b(String eventName) {
        return new p(eventName);
    }

    public void a(p event) {
        Log.i("PhonePeAnalytics", event.name + " " + event.fields);
    }
}
