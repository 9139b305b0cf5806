/*
 * The page index lives in the activity's pendingIndex and the reposted runnable in autoScrollTask,
 * so the rotation resumes from the current page, and removing autoScrollTask from sliderHandler
 * stops the loop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;

/**
 * Code 0 moves work onto the UI thread; any other code advances the promotion carousel one page
 * and schedules the next step in 3 seconds.
 */
public final class WorkoutTimerTask implements Runnable {
    public final int action;
    public final ExercisesActivity activity;

    @Override
    public final void run() {
        int action = this.action;
        ExercisesActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.runOnUiThread(new UiTaskRunnable(this, 16));
                break;
            default:
                // Wraps around to the start: with 4 items the index runs 1, 2, 3, then back to 0.
                if (++activity.pendingIndex
                        >= activity.horizontalRecyclerView.getAdapter().getItemCount()) {
                    activity.pendingIndex = 0;
                }
                activity.pageIndicator.setSelection(activity.pendingIndex);
                activity.horizontalRecyclerView.smoothScrollToPosition(
                        activity.pendingIndex);
                // One rotator instance is reused, so there is only a single runnable to remove
                // from sliderHandler.
                if (activity.autoScrollTask == null) {
                    activity.autoScrollTask = new WorkoutTimerTask(activity, 1);
                }
                // Every step reposts autoScrollTask, so the loop keeps running every 3 seconds
                // until that runnable is removed from sliderHandler.
                activity.sliderHandler.
                        postDelayed(activity.autoScrollTask, 3000L);
                break;
        }
    }

    public WorkoutTimerTask(ExercisesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
