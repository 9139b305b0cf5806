/*
 * Captures one frame of a swipe (offset, canvas, holder, state) so that on lift the row's open
 * state can be decided from dX, and the hand-over to SwipeReleaseListener can carry the same
 * values. It shares suppressDirection and swipeState with SwipeActionCallback. It always returns
 * false, so the RecyclerView's own touch handling still runs.
 */
package com.zaldeto.arccustomerapp.utils;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Installed while a row is being swiped: when the finger lifts past the open width the row stays
 * open (state 2 to the right, 3 to the left), rows stop taking clicks, and the next touch-down hands
 * over to SwipeReleaseListener.
 */
public final class SwipeTouchListener implements View.OnTouchListener {
    /**
     * Distance in pixels the row must pass in either direction to stay open: a lift at dX -320
     * gives state 3, while a lift at 250 leaves the state as it was.
     */
    private static final float OPEN_WIDTH = 300.0F;
    public final SwipeActionCallback callback;
    public final float dX;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dY;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public SwipeTouchListener(SwipeActionCallback callback, float dX, Canvas canvas, RecyclerView recyclerView,
                              RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive) {
        this.callback = callback;
        this.dX = dX;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = dY;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Set on every touch: true only on lift or cancel, false while the finger is down or
        // moving.
        callback.suppressDirection = action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP;
        if (callback.suppressDirection) {
            if (dX < -OPEN_WIDTH) {
                callback.swipeState = 3;
            } else if (dX > OPEN_WIDTH) {
                callback.swipeState = 2;
            }
            // While swipeState is still 1, nothing is installed and rows stay clickable.
            if (callback.swipeState != 1) {
                // The interim listener waits for the next touch-down, then swaps in
                // SwipeReleaseListener with this frame's values; dX is not passed on.
                recyclerView.setOnTouchListener((v, down) -> {
                    if (down.getAction() == MotionEvent.ACTION_DOWN) {
                        recyclerView.setOnTouchListener(new SwipeReleaseListener(callback, canvas, recyclerView, viewHolder, dY,
                                actionState, isCurrentlyActive));
                    }
                    return false;
                });
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    recyclerView.getChildAt(i).setClickable(false);
                }
            }
        }
        return false;
    }
}
