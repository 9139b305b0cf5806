package com.google.android.exoplayer2.trackselection;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ExoPlayer's track selection overrides under this short name: a the overrides by track group. */
public class s {
    public final Map<Object, Object> a;

    public s(HashMap<Object, Object> overrides) {
        this.a = overrides;
    }
}
