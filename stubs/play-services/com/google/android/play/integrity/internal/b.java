package com.google.android.play.integrity.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Play Integrity's service connection under this short name: e the requests still waiting, guarded by f. */
public class b {
    public final Object f = new Object();
    public final Set<TaskCompletionSource<?>> e = new HashSet<>();
}
