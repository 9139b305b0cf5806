package com.google.android.gms.tasks;

/** Stand-in for Play services' OnFailureListener: given a failed task's exception. */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
