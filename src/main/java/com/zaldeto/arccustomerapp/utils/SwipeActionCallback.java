/*
 * ItemTouchHelper callback that lets a RecyclerView row be swiped partway and held open rather
 * than swiped away. swipeState records whether the row is at rest (1) or held open to the right
 * (2) or to the left (3). While the row is held open, onChildDraw clamps its offset. While the row
 * is at rest, every swipe frame installs a new SwipeTouchListener. SwipeReleaseListener reads
 * buttonRect and swipeState on release, resets them, and redraws the row through
 * invokeSuperOnChildDraw.
 */
package com.zaldeto.arccustomerapp.utils;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsCallback;

public final class SwipeActionCallback extends ItemTouchHelper.Callback {
    public SwipeButtonActions listener;
    /**
     * Set to the last row drawn by onChildDraw; SwipeReleaseListener sets it back to null on
     * release.
     */
    public RecyclerView.ViewHolder currentViewHolder = null;
    /**
     * While true, convertToAbsoluteDirection reports no direction, which keeps ItemTouchHelper
     * from completing a swipe.
     */
    public boolean suppressDirection = false;
    public int swipeState = 1;
    /**
     * Hit area that SwipeReleaseListener tests against the release point; while it is null, no
     * release triggers an action.
     */
    public RectF buttonRect = null;

    public SwipeActionCallback(GoalListsCallback callback) {
        this.listener = callback;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags of 0 disable reordering rows by dragging.
        return ItemTouchHelper.Callback.makeMovementFlags(0, 3);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * Left empty, so when a swipe does complete nothing is removed from the adapter here.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // While a row is held open, the flag stays raised and every call returns 0. Once
        // swipeState is back to 1, one more call returns 0 and clears the flag, and later calls
        // use the normal resolution.
        if (suppressDirection) {
            suppressDirection = swipeState != 1;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, 
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        
        // 1 is ItemTouchHelper.ACTION_STATE_SWIPE.
        if (actionState == 1) {
            if (swipeState != 1) {
                if (swipeState == 2) {
                    // When the row is held open to the right, a live dX of 120 is drawn as 300, so
                    // the row cannot slide back past that point while held.
                    dX = Math.max(dX, 300.0F);
                }
                if (swipeState == 3) {
                    dX = Math.min(dX, -300.0F);
                }
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            } else {
                // Each swipe frame at rest replaces the RecyclerView's touch listener with one
                // that captures this frame's offsets and state.
                recyclerView.setOnTouchListener(new SwipeTouchListener(this, 
                    dX, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive));
            }
        }
        
        // At rest the row is drawn at its live offset, whatever the action state.
        if (swipeState == 1) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        
        currentViewHolder = viewHolder;
    }

    public static void invokeSuperOnChildDraw(SwipeActionCallback callback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, 
            float dX, int actionState, boolean isCurrentlyActive) {
        // The row is redrawn with horizontal offset 0; the float the caller passes as dX goes into
        // the dY slot.
        callback.superOnChildDraw(canvas, recyclerView, viewHolder, 0.0F, dX, actionState, isCurrentlyActive);
    }

    // Draws through the base implementation, bypassing the swipe limits above
    private void superOnChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, 
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
