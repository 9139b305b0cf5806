/*
 * Keeps the exercise screen in step with its RecyclerView scrolling. Action 0 tracks the first
 * visible item into the activity's pendingIndex and page indicator. Any other action shows a
 * promotion for the first visible position once scrolling stops.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Both callbacks cast the layout manager to LinearLayoutManager, so they only work with lists that
 * use one.
 */
public final class ExerciseScrollListener extends RecyclerView.OnScrollListener {
    public final int action;
    public final ExercisesActivity activity;

    public ExerciseScrollListener(ExercisesActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        switch (action) {
            case 0:
                int position;
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the position is read only after
                // scrolling has settled.
                if (state == 0) {
                    position = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    activity.pendingIndex = position;
                    activity.pageIndicator.setSelection(position);
                }
                break;
            default:
                if (state == 0) {
                    activity.showPromotion(((LinearLayoutManager)
                            recyclerView.getLayoutManager()).
                            findFirstVisibleItemPosition());
                }
        }
    }

    /**
     * For action 0 the indicator is updated on every scroll step as well, not only when idle.
     * findFirstVisibleItemPosition can return -1 when no item is visible.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (action) {
            case 0:
                int selectionPosition =
                        ((LinearLayoutManager)
                                recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                activity.pendingIndex = selectionPosition;
                activity.pageIndicator.setSelection(selectionPosition);
                break;
            default:
                ((LinearLayoutManager)
                        recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                break;
        }
    }
}
