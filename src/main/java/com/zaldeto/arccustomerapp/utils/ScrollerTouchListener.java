/*
 * Touch listener whose behavior is chosen by an integer kind fixed at construction, with target
 * cast to whatever type that kind needs. Kind 0 passes every event through, kind 1 moves a
 * FastScroller handle from raw touch coordinates, kind 2 clears a Pinview flag and passes the
 * event on, and any other kind swallows every event. The value onTouch returns tells the view
 * system whether the event was consumed.
 */
package com.zaldeto.arccustomerapp.utils;

import android.view.MotionEvent;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.goodiebag.pinview.Pinview;

public final class ScrollerTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * Cast on each call to the type the kind expects, FastScroller for 1 and Pinview for 2; kind 0
     * and unknown kinds never read it.
     */
    public final Object target;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean consumed = true;
        switch (kind) {
            case 0:
                return false;
            case 1:
                FastScroller fastScroller = (FastScroller) this.target;
                // Stops parent ViewGroups from intercepting the rest of this gesture, so a
                // surrounding scroll cannot take over a drag on the handle.
                fastScroller.requestDisallowInterceptTouchEvent(true);
                // ACTION_DOWN and ACTION_MOVE both reposition the handle.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // Runs only on the first event of a gesture, and only when B is set and y.a()
                    // is non-null; MOVE events skip the k() call.
                    if (fastScroller.B != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        com.futuremind.recyclerviewfastscroll.viewprovider.b bVar = fastScroller.y;
                        bVar.getClass();
                        if (bVar.a() != null) {
                            bVar.a().k();
                        }
                    }
                    fastScroller.x = true;
                    float relativePos;
                    int size;
                    int handleSize;
                    if (fastScroller.c()) {
                        float rawY = motionEvent.getRawY();
                        View handle = fastScroller.d;
                        // getLocationInWindow overwrites both entries with the parent's window
                        // position, so relativePos becomes the touch offset from the parent's
                        // leading edge; c() decides whether that is measured on Y with heights or
                        // on X with widths.
                        int[] location = {0, (int) handle.getY()};
                        ((View) handle.getParent()).getLocationInWindow(location);
                        relativePos = rawY - location[1];
                        size = fastScroller.getHeight();
                        handleSize = fastScroller.d.getHeight();
                    } else {
                        float rawX = motionEvent.getRawX();
                        View handle = fastScroller.d;
                        int[] location = {(int) handle.getX(), 0};
                        ((View) handle.getParent()).getLocationInWindow(location);
                        relativePos = rawX - location[0];
                        size = fastScroller.getWidth();
                        handleSize = fastScroller.d.getWidth();
                    }
                    // Normalizes over the distance the handle can travel: with size 1000, handle
                    // 100 and a touch 450 px in, position is 450 / 900 = 0.5. Touches before the
                    // start or past the end give values below 0 or above 1, and this method does
                    // not clamp them.
                    float position = relativePos / (size - handleSize);
                    fastScroller.setScrollerPosition(position);
                    FastScroller.a(fastScroller, position);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Release clears the flag that press and move set to true; when B and y.a()
                    // are present, a() and then b.start() run on the d object taken from b_2.
                    fastScroller.x = false;
                    if (fastScroller.B != null) {
                        com.futuremind.recyclerviewfastscroll.viewprovider.b bVar2 = fastScroller.y;
                        bVar2.getClass();
                        if (bVar2.a() != null) {
                            com.futuremind.recyclerviewfastscroll.viewprovider.d dVar = (com.futuremind.recyclerviewfastscroll.viewprovider.d) bVar2.a().b_2;
                            dVar.a();
                            dVar.b.start();
                        }
                    }
                } else {
                    // Other actions, such as ACTION_CANCEL, are reported as not consumed.
                    consumed = false;
                }
                return consumed;
            // Kind 2 clears h on the Pinview and returns false, so the Pinview's own touch
            // handling still receives the event.
            case 2:
                ((Pinview) this.target).h = false;
                return false;
            default:
                // Unknown kinds consume every event, so the view's own onTouchEvent never runs.
                return true;
        }
    }

    /**
     * Target comes first and kind second; kind 0 with any target gives a pure pass-through
     * listener.
     */
    public ScrollerTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
