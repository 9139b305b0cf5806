package com.google.android.exoplayer2.trackselection;

import java.util.HashMap;

/** Stand-in for ExoPlayer's TrackSelectionParameters.Builder under this short name: w the overrides. */
public class g {
    public s w;

    public g(f parameters) {
        this.w = parameters == null || parameters.f2 == null ? new s(new HashMap<>()) : parameters.f2;
    }
}
