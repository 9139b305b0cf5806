/*
 * Drives an auto-advancing carousel on the profile statistics screen. A task built with a non-zero
 * action moves to the next item, wrapping to the first after the last. It updates the page
 * indicator, scrolls the horizontal list there and reposts itself every 3 seconds through the
 * activity's handler, so the loop runs until that task is removed from the handler. Action 0
 * instead schedules a UiTaskRunnable after half a second.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Handler;

import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;

public final class ProfileStatisticsSlideRunnable implements Runnable {

    public final int actionId;
    public final ProfileStatisticsActivity activity;

    public ProfileStatisticsSlideRunnable(ProfileStatisticsActivity profileStatisticsActivity, int actionId) {
        this.actionId = actionId;
        this.activity = profileStatisticsActivity;
    }

    @Override
    public final void run() {

        if (this.actionId != 0) {
            // Advance the carousel, wrap around at the end and schedule the next step
            ProfileStatisticsActivity profileStatisticsActivity = activity;
            profileStatisticsActivity.currentVideoPosition = profileStatisticsActivity.currentVideoPosition + 1;
            // With three items, position 2 becomes 3, reaches the item count and wraps to 0.
            if (profileStatisticsActivity.currentVideoPosition >= profileStatisticsActivity.horizontalRecycler.getAdapter().getItemCount()) {
                profileStatisticsActivity.currentVideoPosition = 0;
            }
            profileStatisticsActivity.pageIndicator.setSelection(profileStatisticsActivity.currentVideoPosition);
            profileStatisticsActivity.horizontalRecycler.smoothScrollToPosition(profileStatisticsActivity.currentVideoPosition);
            // Created once and reused, so every repost goes through the same instance and removing
            // that instance from the handler stops the loop.
            if (profileStatisticsActivity.autoScrollTask == null) {
                profileStatisticsActivity.autoScrollTask = new ProfileStatisticsSlideRunnable(profileStatisticsActivity, 1);
            }
            profileStatisticsActivity.handler.postDelayed(profileStatisticsActivity.autoScrollTask, 3000L);

        } else {
            // A Handler made with no arguments binds to the calling thread's looper.
            new Handler().postDelayed(new UiTaskRunnable(this, 12), 500L);
        }
    }
}
