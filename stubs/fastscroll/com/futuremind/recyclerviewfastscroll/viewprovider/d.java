package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.animation.AnimatorSet;

/** Stand-in for the fast scroller's hide animation: a() stops a running one, b is started on release. */
public class d {
    public final AnimatorSet b = new AnimatorSet();

    public void a() {
        b.cancel();
    }
}
