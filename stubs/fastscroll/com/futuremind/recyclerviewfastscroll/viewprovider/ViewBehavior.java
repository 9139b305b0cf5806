package com.futuremind.recyclerviewfastscroll.viewprovider;

/** Stand-in for the fast scroller handle's behaviour: k() on grab; b_2 hides the handle after release. */
public class ViewBehavior {
    public final d b_2 = new d();
    public boolean grabbed;

    public void k() {
        grabbed = true;
        b_2.a();
    }
}
