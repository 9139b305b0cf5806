package com.google.firebase.iid;

/** Stand-in for Firebase's instance-id bridge under its short name: a the instance id it reads. */
public class i implements com.google.firebase.iid.internal.a {
    public final FirebaseInstanceId a;

    public i(FirebaseInstanceId instanceId) {
        this.a = instanceId;
    }
}
