package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Fullscreen callbacks for several hosts; kind fixes the host type, so host must match it or the
 * cast fails.
 */
public final class FullscreenToggleListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.c {

    public final int kind;
    public final KeyEvent.Callback host;

    public FullscreenToggleListener(KeyEvent.Callback obj, int i) {
        this.kind = i;
        this.host = obj;
    }

    // Shows the page content again and releases the landscape lock
    @Override
    public final void e() {
        // Kind 0 returns to unspecified orientation, while kinds 1 and 2 lock back to portrait.
        switch (this.kind) {
            case 0:
                CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) this.host;
                AppUiUtils.setViewsVisible(courseDetailsActivity.contentLayout);
                courseDetailsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                courseDetailsActivity.fullScreenHelper.exitFullScreen();
                return;
            case 1:
                LessonsActivity playerActivity = (LessonsActivity) this.host;
                AppUiUtils.setViewsVisible(playerActivity.contentLayout);
                playerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                playerActivity.fullScreenHelper.exitFullScreen();
                return;
            case 2:
                FcGymVideoActivity videoActivity = (FcGymVideoActivity) this.host;
                AppUiUtils.setViewsVisible(videoActivity.contentLayout);
                videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                videoActivity.fullScreenHelper.exitFullScreen();
                return;
            // Any other kind treats host as the player view itself and delegates to its inner
            // component.
            default:
                ((YouTubePlayerView) this.host).b.c0();
        }
    }

    // Hides the page content and switches to landscape
    @Override
    public final void f() {

        // Content is hidden before rotating to landscape so only the player fills the screen.
        switch (this.kind) {
            case 0:
                CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) this.host;
                AppUiUtils.hideViews(courseDetailsActivity.contentLayout);
                courseDetailsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                courseDetailsActivity.fullScreenHelper.enterFullScreen();
                return;
            case 1:
                LessonsActivity playerActivity = (LessonsActivity) this.host;
                AppUiUtils.hideViews(playerActivity.contentLayout);
                playerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                playerActivity.fullScreenHelper.enterFullScreen();
                return;
            case 2:
                FcGymVideoActivity videoActivity = (FcGymVideoActivity) this.host;
                AppUiUtils.hideViews(videoActivity.contentLayout);
                videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                videoActivity.fullScreenHelper.enterFullScreen();
                return;
            default:
                ((YouTubePlayerView) this.host).b.Z();
        }
    }
}
