/*
 * Handles full-screen changes of the recipe screen's YouTube players, with the mode fixed at
 * construction. Mode 0 itself toggles the window's full-screen flag, the player height and the
 * orientation, and keeps the library's exit callback on the activity. Any other mode hands the
 * layout to AppUiUtils and notifies the activity's viewAction. In both cases, entering forces
 * landscape and leaving forces portrait.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

// Full-screen handling for the recipe video players.
public final class RecipeVideoPlayerListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener {
    public final int mode;
    public final RecipeDetailsActivity activity;

    public RecipeVideoPlayerListener(RecipeDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onExitFullscreen() {
        RecipeDetailsActivity recipeDetailsActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Exiting reverses onEnterFullscreen step by step: the flag is cleared, the height
                // goes back to MATCH_PARENT, portrait is set and the stored exit callback is
                // dropped.
                recipeDetailsActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                recipeDetailsActivity.youTubePlayerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                recipeDetailsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                recipeDetailsActivity.exitFullscreen = null;
                return;
            default:
                AppUiUtils.restoreLayoutAfterFullScreen(recipeDetailsActivity.youTubePlayerView, recipeDetailsActivity.navBarLayout);
                // Portrait is set outright rather than restoring whatever orientation was held
                // before full screen.
                recipeDetailsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                recipeDetailsActivity.viewAction.exitFullscreen();
                return;
        }
    }

    @Override
    public final void onEnterFullscreen(View fullscreenView, kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen) {
        RecipeDetailsActivity recipeDetailsActivity = this.activity;
        switch (this.mode) {
            case 0:
                recipeDetailsActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                recipeDetailsActivity.youTubePlayerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recipeDetailsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // The library's exit function is kept on the activity while full screen lasts, and
                // onExitFullscreen resets it to null.
                recipeDetailsActivity.exitFullscreen = exitFullscreen;
                return;
            default:
                // Modes other than 0 ignore fullscreenView and exitFullscreen and leave the layout
                // to AppUiUtils, passing it the player and the nav bar layout.
                AppUiUtils.prepareLayoutForFullScreen(recipeDetailsActivity.youTubePlayerView, recipeDetailsActivity.navBarLayout);
                recipeDetailsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                recipeDetailsActivity.viewAction.enterFullscreen();
                return;
        }
    }
}
