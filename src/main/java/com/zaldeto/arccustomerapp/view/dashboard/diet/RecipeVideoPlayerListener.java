package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

// Full-screen handling for the recipe video players.
public final class RecipeVideoPlayerListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener {
    public final int mode;
    public final RecipeDetailsActivity activity;

    public RecipeVideoPlayerListener(RecipeDetailsActivity recipeDetailsActivity, int i) {
        this.mode = i;
        this.activity = recipeDetailsActivity;
    }

    @Override
    public final void onExitFullscreen() {
        RecipeDetailsActivity recipeDetailsActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Flag 1024 is FLAG_FULLSCREEN. Height -1 is MATCH_PARENT and orientation 1 is
                // portrait.
                recipeDetailsActivity.getWindow().clearFlags(1024);
                recipeDetailsActivity.youTubePlayerView.getLayoutParams().height = -1;
                recipeDetailsActivity.setRequestedOrientation(1);
                recipeDetailsActivity.exitFullscreen = null;
                return;
            default:
                AppUiUtils.restoreLayoutAfterFullScreen(recipeDetailsActivity.youTubePlayerView, recipeDetailsActivity.navBarLayout);
                recipeDetailsActivity.setRequestedOrientation(1);
                recipeDetailsActivity.viewAction.exitFullscreen();
                return;
        }
    }

    @Override
    public final void onEnterFullscreen(View fullscreenView, kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen) {
        RecipeDetailsActivity recipeDetailsActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The window goes full screen and the player height becomes WRAP_CONTENT (-2).
                // Orientation 0 is landscape.
                recipeDetailsActivity.getWindow().addFlags(1024);
                recipeDetailsActivity.youTubePlayerView.getLayoutParams().height = -2;
                recipeDetailsActivity.setRequestedOrientation(0);
                recipeDetailsActivity.exitFullscreen = exitFullscreen;
                return;
            default:
                AppUiUtils.prepareLayoutForFullScreen(recipeDetailsActivity.youTubePlayerView, recipeDetailsActivity.navBarLayout);
                recipeDetailsActivity.setRequestedOrientation(0);
                recipeDetailsActivity.viewAction.enterFullscreen();
                return;
        }
    }
}
