package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Cloud Storage's UploadTask: copies the file to the store on its own thread; m is
 * the file's size. Listeners: d on completion, b on success, c on failure, f_2 on progress,
 * g_2 when paused (an upload here never pauses); each added with a(activity, executor, listener).
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    /** An upload's state: the bytes sent so far of the file's size. */
    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final UploadTask task;

        TaskSnapshot(long bytesTransferred, UploadTask task) {
            this.bytesTransferred = bytesTransferred;
            this.task = task;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return task.m;
        }

        public UploadTask getTask() {
            return task;
        }
    }

    /** One kind of listener; a adds one. */
    public static final class Listeners<L> {
        private final List<L> list = new ArrayList<>();
        private final Adder<L> adder;

        Listeners(Adder<L> adder) {
            this.adder = adder;
        }

        /**
         * Ignores the activity and the executor, so listeners are never dropped when an activity
         * stops, unlike Cloud Storage, which scopes them to the activity and runs them on the
         * given executor.
         */
        public Listeners<L> a(Object activity, Executor executor, L listener) {
            synchronized (list) {
                list.add(listener);
            }
            if (adder != null) {
                adder.add(listener);
            }
            return this;
        }

        List<L> all() {
            synchronized (list) {
                return new ArrayList<>(list);
            }
        }
    }

    interface Adder<L> {
        void add(L listener);
    }

    public final Listeners<OnCompleteListener<TaskSnapshot>> d = new Listeners<>(this::addOnCompleteListener);
    public final Listeners<OnSuccessListener<TaskSnapshot>> b = new Listeners<>(this::addOnSuccessListener);
    public final Listeners<OnFailureListener> c = new Listeners<>(this::addOnFailureListener);
    public final Listeners<OnProgressListener<TaskSnapshot>> f_2 = new Listeners<>(null);
    public final Listeners<OnPausedListener<TaskSnapshot>> g_2 = new Listeners<>(null);
    public volatile long m = -1;
    private final Handler main = new Handler(Looper.getMainLooper());

    UploadTask(StorageReference reference, Uri source) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        // Starts copying at once on a new thread, with no pause, resume or cancel, all of which
        // Cloud Storage's UploadTask offers.
        new Thread(() -> upload(context, reference.file(), source), "firebase-storage-upload").start();
    }

    private void upload(Context context, File target, Uri source) {
        long sent = 0;
        try {
            File folder = target.getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                throw new java.io.IOException("Cannot make " + folder);
            }
            try (InputStream in = context.getContentResolver().openInputStream(source);
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) {
                    throw new java.io.FileNotFoundException(String.valueOf(source));
                }
                // The total starts from available(), only an estimate, and grows as bytes arrive,
                // unlike Cloud Storage, which gives the known size or -1.
                m = Math.max(in.available(), 0);
                byte[] buffer = new byte[64 * 1024];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                    sent += read;
                    m = Math.max(m, sent);
                    progress(sent);
                }
            }
            m = sent;
            finish(new TaskSnapshot(sent, this), null, false);
        } catch (Exception e) {
            finish(null, e, false);
        }
    }

    private void progress(long sent) {
        TaskSnapshot snapshot = new TaskSnapshot(sent, this);
        main.post(() -> {
            for (OnProgressListener<TaskSnapshot> listener : f_2.all()) {
                listener.onProgress(snapshot);
            }
        });
    }
}
