package com.google.android.gms.tasks;

/** Stand-in for Play services' SuccessContinuation: turns a task's result into the next task. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
