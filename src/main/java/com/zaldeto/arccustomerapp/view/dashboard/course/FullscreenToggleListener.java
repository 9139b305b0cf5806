/*
 * Responds to the YouTube player's fullscreen events for three screens, chosen by kind: 0 for
 * CourseDetailsActivity, 1 for LessonsActivity and 2 for FcGymVideoActivity. Entering fullscreen
 * hides that screen's back or close control, forces landscape and tells the screen's layout helper
 * to enter fullscreen. It also keeps the player's exit callback on the activity. Exiting reverses
 * these steps and clears the callback. The host passed in must match the kind, or the cast throws.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;

public final class FullscreenToggleListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener {

    /**
     * Any value other than 0, 1 or 2 makes both methods do nothing.
     */
    public final int kind;
    public final KeyEvent.Callback host;

    public FullscreenToggleListener(KeyEvent.Callback host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    // Shows the page content again and releases the landscape lock
    @Override
    public final void onExitFullscreen() {
        switch (this.kind) {
            case 0:
                CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) this.host;
                AppUiUtils.setViewsVisible(courseDetailsActivity.backButtonLayout);
                // Course details goes back to UNSPECIFIED, letting the device choose the
                // orientation, while the other two screens are forced back to portrait.
                courseDetailsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                courseDetailsActivity.viewAction.exitFullscreen();
                // Cleared so the activity no longer holds the player's exit callback once
                // fullscreen has ended.
                courseDetailsActivity.exitFullscreen = null;
                return;
            case 1:
                LessonsActivity playerActivity = (LessonsActivity) this.host;
                AppUiUtils.setViewsVisible(playerActivity.backBtnLayout);
                playerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                playerActivity.mOnScroll.exitFullscreen();
                playerActivity.exitFullscreen = null;
                return;
            case 2:
                FcGymVideoActivity videoActivity = (FcGymVideoActivity) this.host;
                AppUiUtils.setViewsVisible(videoActivity.closeButton);
                videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                videoActivity.layoutHelper.exitFullscreen();
                videoActivity.exitFullscreen = null;
                return;
        }
    }

    // Hides the page content and switches to landscape
    @Override
    public final void onEnterFullscreen(android.view.View fullscreenView, kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen) {

        switch (this.kind) {
            case 0:
                CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) this.host;
                AppUiUtils.hideViews(courseDetailsActivity.backButtonLayout);
                courseDetailsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                courseDetailsActivity.viewAction.enterFullscreen();
                // Kept on the activity so it can later leave fullscreen by invoking this
                // player-supplied function.
                courseDetailsActivity.exitFullscreen = exitFullscreen;
                return;
            case 1:
                LessonsActivity playerActivity = (LessonsActivity) this.host;
                AppUiUtils.hideViews(playerActivity.backBtnLayout);
                playerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                playerActivity.mOnScroll.enterFullscreen();
                playerActivity.exitFullscreen = exitFullscreen;
                return;
            case 2:
                FcGymVideoActivity videoActivity = (FcGymVideoActivity) this.host;
                AppUiUtils.hideViews(videoActivity.closeButton);
                videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                videoActivity.layoutHelper.enterFullscreen();
                videoActivity.exitFullscreen = exitFullscreen;
                return;
        }
    }
}
