package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.f;

/** Stand-in for ExoPlayer's Player under this short name, as the track settings use it: o() the track selection parameters, B sets them. */
public interface t1 extends Player {
    f o();

    void B(f parameters);
}
