/*
 * Reacts to the YouTube player view's fullscreen callbacks on AutoPlayExerciseScreenActivity,
 * changing the layout and orientation in one of two styles chosen by listenerType. On entry it
 * stores the library's exit callback in the activity's exitFullscreen field, and on exit it resets
 * that field to null. The field is therefore non-null only while the player is fullscreen, and the
 * activity can invoke it to leave fullscreen on its own.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class FullscreenListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener {
    /**
     * 0 selects the style that hides the nav bar and hands the rest to actionHelper; any other
     * value uses the window fullscreen flag and resizes the player view.
     */
    public final int listenerType;
    public final AutoPlayExerciseScreenActivity activity;

    public FullscreenListener(AutoPlayExerciseScreenActivity activity, int listenerType) {
        this.listenerType = listenerType;
        this.activity = activity;
    }

    // Entering fullscreen
    @Override
    public final void onEnterFullscreen(android.view.View fullscreenView, kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen) {
        AutoPlayExerciseScreenActivity activity = this.activity;
        switch (listenerType) {
            // Style 0 does not touch window flags or the player's size; it forces landscape and
            // lets actionHelper.enterFullscreen do the remaining layout work.
            case 0:
                AppUiUtils.hideViews(activity.navBarLayout);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                activity.actionHelper.enterFullscreen();
                activity.exitFullscreen = exitFullscreen;
                return;
            default:
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The height is edited in place on the existing LayoutParams; onExitFullscreen
                // sets it back to MATCH_PARENT.
                activity.youTubePlayerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                activity.exitFullscreen = exitFullscreen;
                return;
        }
    }

    // Leaving fullscreen
    @Override
    public final void onExitFullscreen() {
        AutoPlayExerciseScreenActivity activity = this.activity;
        switch (listenerType) {
            case 0:
                AppUiUtils.setViewsVisible(activity.navBarLayout);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                activity.actionHelper.exitFullscreen();
                // Both exit paths reset the field, so exitFullscreen is set only between an enter
                // and its matching exit.
                activity.exitFullscreen = null;
                return;
            default:
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.youTubePlayerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                activity.exitFullscreen = null;
                return;
        }
    }
}
