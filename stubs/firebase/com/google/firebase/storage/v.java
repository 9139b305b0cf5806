package com.google.firebase.storage;

/** Stand-in for Cloud Storage's UploadTask.TaskSnapshot under its short name: b the bytes sent, c the upload. */
public class v {
    public final long b;
    public final UploadTask c;

    v(long bytesTransferred, UploadTask task) {
        this.b = bytesTransferred;
        this.c = task;
    }
}
