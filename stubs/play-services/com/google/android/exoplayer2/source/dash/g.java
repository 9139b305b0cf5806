package com.google.android.exoplayer2.source.dash;

import com.google.android.gms.common.api.PendingResult;

/** Stand-in for Play services' PendingResult-to-Task converter under this name: a gives a pending call's result as the task's result. */
public class g {
    public g(int kind) {
    }

    public Object a(PendingResult pending) {
        return pending.a;
    }
}
