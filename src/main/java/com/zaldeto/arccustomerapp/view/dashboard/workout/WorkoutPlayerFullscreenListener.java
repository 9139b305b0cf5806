/*
 * Reacts to the YouTube player view entering and leaving fullscreen on WorkoutDetailsActivity,
 * with two layouts chosen by the constructor's int. Mode 0 only hides the nav bar, rotates the
 * screen and notifies backPressHandler. Any other mode also hides the detail views, sets the
 * window fullscreen flag and changes the player height. On entry the library's exitFullscreen
 * function is stored on the activity, and every exit path sets it back to null, so a non-null
 * value means fullscreen is active.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class WorkoutPlayerFullscreenListener
        implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener {

    public final int mode;
    public final WorkoutDetailsActivity activity;

    public WorkoutPlayerFullscreenListener(final WorkoutDetailsActivity workoutDetailsActivity, final int mode) {
        this.mode = mode;
        activity = workoutDetailsActivity;
    }

    // Leaving fullscreen: restore the portrait layout
    @Override
    public void onExitFullscreen() {
        switch (mode) {
            case 0:
                AppUiUtils.setViewsVisible(activity.navBarLayout);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // backPressHandler is told about the exit as well as the entry, which keeps its
                // calls paired with enterFullscreen.
                activity.backPressHandler.exitFullscreen();
                activity.exitFullscreen = null;
                break;
            default:
                AppUiUtils.setViewsVisible(activity.navBarLayout);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The details are bound again before the height goes back to MATCH_PARENT; nothing
                // else in this branch makes visible the views that were hidden on entry.
                activity.bindWorkoutDetails(activity.workoutDetails);
                activity.youtubePlayerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                activity.exitFullscreen = null;
                break;
        }
    }

    // Entering fullscreen: hide the surrounding views and switch to landscape
    @Override
    public void onEnterFullscreen(android.view.View fullscreenView, kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen) {
        switch (mode) {
            case 0:
                AppUiUtils.hideViews(activity.navBarLayout);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                activity.backPressHandler.enterFullscreen();
                // Storing the library's callback lets activity code end fullscreen by invoking it,
                // and it stays set until onExitFullscreen clears it.
                activity.exitFullscreen = exitFullscreen;
                break;
            default:
                AppUiUtils.hideViews(activity.woName, activity.woBodyPart, activity.woType, activity.divider);
                AppUiUtils.hideViews(activity.woImage, activity.woGif, activity.woVideo, activity.woVideoLabel,
                        activity.woDescription, activity.woDescriptionLabel, activity.woInstruction,
                        activity.woInstructionLabel, activity.woTips, activity.woTipsLabel, activity.woBenefits,
                        activity.woBenefitsLabel, activity.navBarLayout);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.youtubePlayerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                activity.exitFullscreen = exitFullscreen;
                break;
        }
    }
}
