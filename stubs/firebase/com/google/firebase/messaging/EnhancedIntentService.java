package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for Firebase's EnhancedIntentService: handles each intent it is started with, a(intent) marks one done, and it stops when none are left. */
public abstract class EnhancedIntentService extends Service {
    private int running;

    protected abstract void handleIntent(Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            running++;
        }
        if (intent != null) {
            // Runs handleIntent at once on the thread that calls onStartCommand, unlike
            // Firebase's, which runs it on a background executor.
            handleIntent(intent);
        }
        a(intent);
        return START_NOT_STICKY;
    }

    /** One intent is done. */
    public void a(Intent intent) {
        boolean stop;
        synchronized (this) {
            running = Math.max(0, running - 1);
            stop = running == 0;
        }
        if (stop) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
