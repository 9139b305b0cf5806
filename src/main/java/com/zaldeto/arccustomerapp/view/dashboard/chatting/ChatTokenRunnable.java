/*
 * Obtains the Firebase messaging token as a Task and registers TokenUploadListener to store it
 * once that task completes. Only kind 0 does any work; every other kind returns at once.
 */
package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executor;

public final class ChatTokenRunnable implements Runnable {
    public final int kind;

    public ChatTokenRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Task task;
        int kind = this.kind;
        switch (kind) {
            case 0:
                FirebaseMessaging firebaseMessaging;
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                }
                com.google.firebase.iid.internal.a instanceIdInternal = firebaseMessaging.b_2;
                // When the field b_2 is set, the token comes from its FirebaseInstanceId.
                // Otherwise a TaskCompletionSource is handed, with the messaging object, to work
                // run on executor g_2, and its task is what the listener waits on.
                if (instanceIdInternal != null) {
                    FirebaseInstanceId firebaseInstanceId = ((com.google.firebase.iid.i) instanceIdInternal).a;
                    String token = firebaseInstanceId.getToken();
                    // A token that is already available is wrapped in a completed task, so the
                    // listener needs no further work to fire.
                    if (token != null) {
                        task = Tasks.forResult(token);
                    } else {
                        FirebaseApp app = firebaseInstanceId.b;
                        FirebaseInstanceId.c(app);
                        // Without a ready token, the asynchronous InstanceIdResult is mapped to
                        // its token string, so both branches yield a task whose result is the
                        // token.
                        task = firebaseInstanceId.f(com.google.firebase.iid.h.c(app)).continueWith(t -> ((com.google.firebase.iid.InstanceIdResult) t.getResult()).getToken());
                    }
                } else {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    Executor executor = firebaseMessaging.g_2;
                    com.google.android.exoplayer2.video.spherical.j fetchTask = new com.google.android.exoplayer2.video.spherical.j(26, firebaseMessaging, taskCompletionSource);
                    executor.execute(fetchTask);
                    task = taskCompletionSource.getTask();
                }
                task.addOnCompleteListener(new TokenUploadListener());
                return;
        }
    }
}
