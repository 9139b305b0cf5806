package com.google.firebase.storage;

import android.net.Uri;

/** Stand-in for Cloud Storage's UploadTask under its short name. */
public class r extends UploadTask {
    r(j reference, Uri source) {
        super(reference, source);
    }
}
