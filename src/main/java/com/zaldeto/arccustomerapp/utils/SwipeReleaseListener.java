/*
 * Touch listener on a RecyclerView that acts when a swipe gesture is released. On ACTION_UP it
 * redraws the captured row through SwipeActionCallback at zero horizontal offset and replaces
 * itself with a pass-through listener. It then makes every child clickable again. If the finger
 * lifted inside the callback's buttonRect while swipeState was 3, it asks GoalListsActivity to
 * delete the goal at that row. Finally it puts the callback back in its resting state.
 */
package com.zaldeto.arccustomerapp.utils;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.CustomerGoalListDO;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsCallback;

public final class SwipeReleaseListener implements View.OnTouchListener {
    public final SwipeActionCallback callback;
    public final Canvas canvas;
    public final float dX;
    public final boolean isCurrentlyActive;
    public final int actionState;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * Captures the draw arguments of one frame so the release can redraw that same row without a
     * live draw pass.
     */
    public SwipeReleaseListener(SwipeActionCallback callback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, 
            float dX, int actionState, boolean isCurrentlyActive) {
        this.callback = callback;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP does anything; DOWN and MOVE pass through untouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            SwipeActionCallback.invokeSuperOnChildDraw(callback, canvas, recyclerView, viewHolder, dX, actionState, isCurrentlyActive);
            // Kind 0 of ScrollerTouchListener returns false for every event, so the RecyclerView
            // handles later touches normally.
            recyclerView.setOnTouchListener(new ScrollerTouchListener(this, 0));
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                recyclerView.getChildAt(i).setClickable(true);
            }
            callback.suppressDirection = false;

            SwipeButtonActions listener = callback.listener;
            if (listener != null) {
                RectF buttonRect = callback.buttonRect;
                // Event coordinates are relative to the RecyclerView this listener is attached to,
                // so buttonRect has to be in that coordinate space.
                if (buttonRect != null && buttonRect.contains(event.getX(), event.getY())) {
                    if (callback.swipeState == 2) {
                        // The left button has no action attached
                        viewHolder.getAdapterPosition();
                    } else if (callback.swipeState == 3) {
                        // Deletion goes through the activity: with action "delete" and page 1,
                        // fetchGoals is called from the first page with the record id of the goal
                        // at this row, which is also kept in goalId.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        GoalListsActivity activity = ((GoalListsCallback) listener).activity;
                        activity.action = "delete";
                        activity.currentPage = 1;
                        String recordId = activity.goalId = ((CustomerGoalListDO.CustomerGoalList) activity.goalList.get(adapterPosition))
                                .getRecoredId();
                        activity.fetchGoals(activity.currentPage, activity.action, activity.goalName, recordId);
                    }
                }
            }
            
            // The reset comes after the swipeState checks above, which must read the value before
            // it returns to 1.
            callback.swipeState = 1;
            callback.currentViewHolder = null;
        }
        // Returning false leaves the event for the RecyclerView's own handling as well.
        return false;
    }
}
