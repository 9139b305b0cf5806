package com.google.android.gms.common.internal;

import com.google.android.exoplayer2.source.dash.g;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play services' PendingResultUtil: a pending call (PendingResult) as a Task, failed when the call failed. */
public final class PendingResultUtil {
    private PendingResultUtil() {
    }

    /** The result as the converter gives it. */
    public static Task toTask(PendingResult pending, g converter) {
        return complete(pending, pending.status == null ? converter.a(pending) : null);
    }

    /** The call's result, or the response's fallback where the call gave none. */
    public static Task toResponseTask(PendingResult pending, DataReadResponse response) {
        return complete(pending, pending.a != null ? pending.a : response.fallback);
    }

    private static Task complete(PendingResult pending, Object result) {
        TaskCompletionSource source = new TaskCompletionSource();
        if (pending.status != null) {
            source.setException(new Exception(pending.status));
        } else {
            source.setResult(result);
        }
        return source.getTask();
    }
}
