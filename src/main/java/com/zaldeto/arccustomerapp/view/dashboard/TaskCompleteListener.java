/*
 * Completion listener for Play services Task objects, with kind choosing what happens when a task
 * finishes. Kind 0 saves and sends the new instance-ID token. Kinds 1 and 2 each run
 * com.google.firebase.storage.e for a StorageReference on the thread pool and chain a
 * TaskResultListener onto its result. Kind 3 removes a completion source from bVar.e while holding
 * bVar.f. The first constructor always builds kind 3; the second takes the kind as an argument.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.libraries.TaskResultListener;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.viewModel.notification.bo.NotificationTokenSender;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.storage.StorageReference;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    /**
     * Holds the activity for the second constructor, or the TaskCompletionSource for kind 3.
     */
    public final Object owner;
    /**
     * Holds what the kind works on: a String for kind 0, a StorageReference for kinds 1 and 2, or
     * b for kind 3.
     */
    public final Object subject;

    /**
     * The fields are paired across from the argument order: b goes to subject and the completion
     * source goes to owner.
     */
    public TaskCompleteListener(com.google.android.play.integrity.internal.b bVar, TaskCompletionSource taskCompletionSource) {
        this.kind = 3;
        this.subject = bVar;
        this.owner = taskCompletionSource;
    }

    public TaskCompleteListener(AppCompatActivity appCompatActivity, Comparable comparable, int i) {
        this.kind = i;
        this.owner = appCompatActivity;
        this.subject = comparable;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // A failed lookup only logs a warning, and the stored token is left unchanged.
                if (!task.isSuccessful()) {
                    Log.w("TAG", "getInstanceId failed", task.getException());
                    return;
                }
                // The logged value is subject, the String passed in at construction, not the token
                // read on the next line.
                AppLogger.info("R:// Firebase token from instance service: " + ((String) this.subject));
                String token = ((InstanceIdResult) task.getResult()).getToken();
                AppPreferences.getInstance().getClass();
                // The token is saved under "device_token" before it is sent, so the local copy is
                // already updated if sending fails.
                AppPreferences.putString("device_token", token);
                new NotificationTokenSender().sendDeviceToken(token);
                return;
            case 1:
                StorageReference jVar = (StorageReference) this.subject;
                jVar.getClass();
                // The finished Task passed in is not read. A fresh TaskCompletionSource is handed
                // to e, which runs on AsyncTask's shared thread pool, and the success listener is
                // attached to that source's task.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                com.google.firebase.storage.e eVar = new com.google.firebase.storage.e(jVar, taskCompletionSource);
                AsyncTask.THREAD_POOL_EXECUTOR.execute(eVar);
                taskCompletionSource.getTask().addOnSuccessListener(new TaskResultListener(this, 2));
                return;
            case 2:
                StorageReference jVar2 = (StorageReference) this.subject;
                jVar2.getClass();
                TaskCompletionSource taskCompletionSource2 = new TaskCompletionSource<>();
                com.google.firebase.storage.e eVar2 = new com.google.firebase.storage.e(jVar2, taskCompletionSource2);
                AsyncTask.THREAD_POOL_EXECUTOR.execute(eVar2);
                // Same as kind 1, except the chained TaskResultListener gets kind 3 instead of 2.
                taskCompletionSource2.getTask().addOnSuccessListener(new TaskResultListener(this, 3));
                return;
            default:
                com.google.android.play.integrity.internal.b bVar = (com.google.android.play.integrity.internal.b) this.subject;
                TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) this.owner;
                // The removal holds the lock on f, so it is serialized with any other block
                // synchronized on that object.
                synchronized (bVar.f) {
                    bVar.e.remove(taskCompletionSource3);
                }
                return;
        }
    }
}
