package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

/** Stand-in for Cloud Storage's download-URL request under its short name: run() gives the stored file's URL. */
public class e implements Runnable {
    private final StorageReference reference;
    private final TaskCompletionSource<Uri> result;

    public e(StorageReference reference, TaskCompletionSource<Uri> result) {
        this.reference = reference;
        this.result = result;
    }

    @Override
    public void run() {
        if (reference.file().isFile()) {
            result.setResult(Uri.fromFile(reference.file()));
        } else {
            result.setException(new FileNotFoundException("Object does not exist at location: " + reference.path));
        }
    }
}
