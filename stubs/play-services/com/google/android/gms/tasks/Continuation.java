package com.google.android.gms.tasks;

/** Stand-in for Play services' Continuation: turns a completed task into a value. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
