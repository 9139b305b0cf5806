package com.futuremind.recyclerviewfastscroll.viewprovider;

/** Stand-in for the fast scroller's view provider: a() gives the handle's behaviour. */
public class b {
    private final ViewBehavior behavior = new ViewBehavior();

    public ViewBehavior a() {
        return behavior;
    }
}
