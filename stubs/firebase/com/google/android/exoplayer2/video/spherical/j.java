package com.google.android.exoplayer2.video.spherical;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

/** Stand-in for Firebase Messaging's token fetch under this name: run() completes the source with the install's token. */
public class j implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> result;

    public j(int kind, FirebaseMessaging messaging, TaskCompletionSource<String> result) {
        this.messaging = messaging;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            result.setResult(((com.google.firebase.iid.i) messaging.b_2).a.getToken());
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
